/*
 * Builds and hosts a fixed-size AWT window of input fields: x/y coordinates for ten named points,
 * four expression lines for h, k, m and n, a range and point count for the parameter t, and a
 * one-line message area. The constructor only stores the owner and title. Calling init builds the
 * component tree in LayoutWindow and attaches it to the frame. Every text field receives the
 * owner, and the fields are public so other code can read and write them directly. Keys and window
 * closing use the AWT 1.0 event methods: Enter and Escape return focus to the graph through the
 * owner, and closing the window hands control to the owner.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

class PGC_DetailsFrame extends Frame {

//////////////////////////////////////////////
// POINT & RELATION LABELS:                 //
//////////////////////////////////////////////

// Points:
	public PGC_LabelFixed lbl_a ;
	/**
	 * One name label plus " x= " and " y= " prompt labels per point. Each stays null until
	 * LayoutWindow creates it.
	 */
	public PGC_LabelFixed lbl_a_x ;
	public PGC_LabelFixed lbl_a_y ;
	public PGC_LabelFixed lbl_b ;
	public PGC_LabelFixed lbl_b_x ;
	public PGC_LabelFixed lbl_b_y ;
	public PGC_LabelFixed lbl_c ;
	public PGC_LabelFixed lbl_c_x ;
	public PGC_LabelFixed lbl_c_y ;
	public PGC_LabelFixed lbl_d ;
	public PGC_LabelFixed lbl_d_x ;
	public PGC_LabelFixed lbl_d_y ;
	public PGC_LabelFixed lbl_f ;
	public PGC_LabelFixed lbl_f_x ;
	public PGC_LabelFixed lbl_f_y ;
	public PGC_LabelFixed lbl_g ;
	public PGC_LabelFixed lbl_g_x ;
	public PGC_LabelFixed lbl_g_y ;


	/**
	 * For h, k, m and n there are also a second name label and a "= " label, both placed on the
	 * expression rows. Separate label objects are needed because an AWT component can have only
	 * one parent, so lbl_h cannot also sit in the expressions panel.
	 */
	public PGC_LabelFixed lbl_h ;
    public PGC_LabelFixed lbl_h_x ;
	public PGC_LabelFixed lbl_h_y ;
	public PGC_LabelFixed lbl_h_def ;
	public PGC_LabelFixed lbl_h_expr ;


	public PGC_LabelFixed lbl_k ;
    public PGC_LabelFixed lbl_k_x ;
	public PGC_LabelFixed lbl_k_y ;
    public PGC_LabelFixed lbl_k_def ;
	public PGC_LabelFixed lbl_k_expr ;


	public PGC_LabelFixed lbl_m ;
    public PGC_LabelFixed lbl_m_x ;
	public PGC_LabelFixed lbl_m_y ;
    public PGC_LabelFixed lbl_m_def ;
	public PGC_LabelFixed lbl_m_expr ;


	public PGC_LabelFixed lbl_n ;
    public PGC_LabelFixed lbl_n_x ;
	public PGC_LabelFixed lbl_n_y ;
    public PGC_LabelFixed lbl_n_def ;
	public PGC_LabelFixed lbl_n_expr ;

	/**
	 * Prompt labels for the t row, created with the texts "t = ", " to " and "plot ".
	 */
	public PGC_LabelFixed lbl_t_min ;
	public PGC_LabelFixed lbl_t_max ;
	public PGC_LabelFixed lbl_t_rep ;

    /**
     * Starts with empty text at full text width, so a message set later has room without the frame
     * being repacked.
     */
    public PGC_LabelFixed lbl_error_message ;

//////////////////////////////////////////////
// COORDINATES TEXT FIELD:                  //
//////////////////////////////////////////////

	public PGC_TextFieldFixed txt_a_x ;
	/**
	 * Coordinate inputs, two per point, all created with component_number_text_size.
	 */
	public PGC_TextFieldFixed txt_a_y ;

	public PGC_TextFieldFixed txt_b_x ;
	public PGC_TextFieldFixed txt_b_y ;

	public PGC_TextFieldFixed txt_c_x ;
	public PGC_TextFieldFixed txt_c_y ;

	public PGC_TextFieldFixed txt_d_x ;
	public PGC_TextFieldFixed txt_d_y ;

	public PGC_TextFieldFixed txt_f_x ;
	public PGC_TextFieldFixed txt_f_y ;

	public PGC_TextFieldFixed txt_g_x ;
	public PGC_TextFieldFixed txt_g_y ;

	public PGC_TextFieldFixed txt_h_x ;
	public PGC_TextFieldFixed txt_h_y ;

	public PGC_TextFieldFixed txt_k_x ;
	public PGC_TextFieldFixed txt_k_y ;

	public PGC_TextFieldFixed txt_m_x ;
	public PGC_TextFieldFixed txt_m_y ;

	public PGC_TextFieldFixed txt_n_x ;
	public PGC_TextFieldFixed txt_n_y ;

	/**
	 * Expression inputs, created with component_wide_text_size so they are wider than the
	 * coordinate fields.
	 */
	public PGC_TextFieldFixed txt_h_expr ;
	public PGC_TextFieldFixed txt_k_expr ;
	public PGC_TextFieldFixed txt_m_expr ;
	public PGC_TextFieldFixed txt_n_expr ;

	/**
	 * Unlike the other fields, these three get explicit pixel widths: 92, 92 and 50.
	 */
	public PGC_TextFieldFixed txt_t_min ;
	public PGC_TextFieldFixed txt_t_max ;
	public PGC_TextFieldFixed txt_t_rep ;

//////////////////////////////////////////////
// OTHER INTERFACE PANELS:                  //
//////////////////////////////////////////////

	public Panel pnl_coordinates ;
	/**
	 * The four section panels are stacked in pnl_root in this order: coordinates, expressions,
	 * parametric, error message.
	 */
	public Panel pnl_expressions ;
	public Panel pnl_parametric ;
	public Panel pnl_error_message ;

//////////////////////////////////////////////
// VARIABLES:                               //
//////////////////////////////////////////////

	private PGC owner ;
    /**
     * Top-level container for all four sections. It becomes the frame's only child when init adds
     * it at BorderLayout Center.
     */
    private Panel pnl_root ;

//////////////////////////////////////////////
// CONSTRUCTORS                             //
//////////////////////////////////////////////

	public PGC_DetailsFrame(PGC owner, String title) {
		// Nothing is laid out here. Until init runs, every label, text field and panel field is
		// still null.
		super(title) ;
		// Kept for the text fields created later, for GraphFocus on Enter or Escape, and for the
		// close callbacks in handleEvent.
		this.owner=owner ;
	}

//////////////////////////////////////////////
// LAYOUT ROUTINES:                         //
//////////////////////////////////////////////


	private void LayoutWindow()
	{
        // Scratch reference, reused for each title holder and each empty row-break panel. Only the
        // components stored in fields stay reachable by name.
        Panel wrk ;

// Create the highest level root panel to serve as a base for the
// Frame contents:

		pnl_root=PGC.StdPanel() ;

//////////////////////////////////////////////
// Coordinates input panel:                 //
//////////////////////////////////////////////

// Panel defined for coordinates interface locations:

		pnl_coordinates=PGC.StdPanel() ;
		// The casts of getLayout to GridBagLayout throughout this method rely on PGC.StdPanel
		// returning a panel with a GridBagLayout. Any other layout would throw ClassCastException
		// at the first cast.
		pnl_root.add(pnl_coordinates) ;
		((GridBagLayout)pnl_root.getLayout()).setConstraints(pnl_coordinates,PGC.StdConstraintsNewLine(new Insets(5,5,5,5))) ;

// Title of panel:

		wrk=PGC.StdPanel() ;
		// The title sits inside its own small panel, so its constraints are set in that panel's
		// layout, not in pnl_coordinates.
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine(new Insets(0,0,5,0))) ;

		PGC_LabelFixed lab_wrk = new PGC_LabelFixed("Point coordinates",PGC.component_full_text_size) ;
		wrk.add(lab_wrk) ;
		((GridBagLayout)wrk.getLayout()).setConstraints(lab_wrk,PGC.StdConstraints()) ;

// Point A:

		wrk=PGC.StdPanel() ;
		// Each point row starts with an empty panel that carries only the new-line constraints.
		// The row's labels and fields are then added straight to pnl_coordinates after it, not
		// inside it.
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        // Width 20 with height -1 gives every point-name label the same column width. The -1
        // height leaves the height to the label itself.
        lbl_a = new PGC_LabelFixed("a",new Dimension(20,-1)) ;
		// Only the name label gets explicit constraints. The prompt labels and text fields after
		// it have none set, so GridBagLayout places them using its default constraints.
		pnl_coordinates.add(lbl_a) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_a,PGC.StdConstraints()) ;

        // The 22-pixel width is the same for every " x= " and " y= " prompt, so the text fields
        // line up in columns across rows.
        lbl_a_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_a_x) ;
		
		// The owner goes into each field's constructor, so every coordinate field is tied to the
		// same PGC instance.
		txt_a_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_a_x) ;

        lbl_a_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_a_y) ;
		
		txt_a_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_a_y) ;

// Point B:

		wrk=PGC.StdPanel() ;
		// Point b follows the same order as a: row break, name label, x prompt, x field, y prompt,
		// y field. Reordering these adds would reorder the row on screen.
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_b = new PGC_LabelFixed("b",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_b) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_b,PGC.StdConstraints()) ;

        lbl_b_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_b_x) ;
		
		txt_b_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_b_x) ;

        lbl_b_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_b_y) ;
		
		txt_b_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_b_y) ;

// Point c:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_c = new PGC_LabelFixed("c",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_c) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_c,PGC.StdConstraints()) ;

        lbl_c_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_c_x) ;
		
		txt_c_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_c_x) ;

        lbl_c_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_c_y) ;
		
		txt_c_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_c_y) ;

// Point D:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_d = new PGC_LabelFixed("d",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_d) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_d,PGC.StdConstraints()) ;

        lbl_d_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_d_x) ;
		
		txt_d_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_d_x) ;

        lbl_d_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_d_y) ;
		
		txt_d_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_d_y) ;

// Point F:

		wrk=PGC.StdPanel() ;
		// The rows run a, b, c, d, f, g, h, k, m, n. There is no row or field for e, i, j or l.
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_f = new PGC_LabelFixed("f",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_f) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_f,PGC.StdConstraints()) ;

        lbl_f_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_f_x) ;
		
		txt_f_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_f_x) ;

        lbl_f_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_f_y) ;
		
		txt_f_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_f_y) ;

// Point G:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_g = new PGC_LabelFixed("g",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_g) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_g,PGC.StdConstraints()) ;

        lbl_g_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_g_x) ;
		
		txt_g_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_g_x) ;

        lbl_g_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_g_y) ;
		
		txt_g_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_g_y) ;

// H:

		wrk=PGC.StdPanel() ;
		// Rows h, k, m and n have coordinate fields here and expression fields in the next
		// section. Both sets use the same letters, but they are separate components.
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_h = new PGC_LabelFixed("h",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_h) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_h,PGC.StdConstraints()) ;

        lbl_h_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_h_x) ;
		
		txt_h_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_h_x) ;

        lbl_h_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_h_y) ;
		
		txt_h_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_h_y) ;

// K:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_k = new PGC_LabelFixed("k",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_k) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_k,PGC.StdConstraints()) ;

        lbl_k_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_k_x) ;
		
		txt_k_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_k_x) ;

        lbl_k_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_k_y) ;
		
		txt_k_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_k_y) ;

// M:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_m = new PGC_LabelFixed("m",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_m) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_m,PGC.StdConstraints()) ;

        lbl_m_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_m_x) ;
		
		txt_m_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_m_x) ;

        lbl_m_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_m_y) ;

		txt_m_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_m_y) ;

// N:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_n = new PGC_LabelFixed("n",new Dimension(20,-1)) ;
		pnl_coordinates.add(lbl_n) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(lbl_n,PGC.StdConstraints()) ;

        lbl_n_x = new PGC_LabelFixed(" x= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_n_x) ;
		
		txt_n_x = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_n_x) ;

        lbl_n_y = new PGC_LabelFixed(" y= ",new Dimension(22,-1)) ;
		pnl_coordinates.add(lbl_n_y) ;
		
		txt_n_y = new PGC_TextFieldFixed(owner,PGC.component_number_text_size) ;
		pnl_coordinates.add(txt_n_y) ;

// Separator line:

		wrk=PGC.StdPanel() ;
		pnl_coordinates.add(wrk) ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

		// The separator is two strips, each holding a 1x1 label so it has a nonzero height. The
		// dark strip comes first, with a 12-pixel top gap, and the light strip sits right under
		// it. Together they draw an etched line. Swapping the colours would invert the effect.
		Panel wrk2=PGC.StdPanel() ;
		pnl_coordinates.add(wrk2) ;
		GridBagConstraints wrkc=PGC.StdConstraintsNewLine(new Insets(12, 0, 0, 0)) ;
		// HORIZONTAL fill stretches each strip to the full cell width. Without it, each strip
		// would shrink to its 1x1 label.
		wrkc.fill=GridBagConstraints.HORIZONTAL ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk2,wrkc) ;
		wrk2.setBackground(PGC.color_3d_dark) ;
		wrk2.add(new PGC_LabelFixed(new Dimension(1,1))) ;
		wrk2=PGC.StdPanel() ;
		pnl_coordinates.add(wrk2) ;
		wrkc=PGC.StdConstraintsNewLine() ;
		wrkc.fill=GridBagConstraints.HORIZONTAL ;
		((GridBagLayout)pnl_coordinates.getLayout()).setConstraints(wrk2,wrkc) ;
		wrk2.setBackground(PGC.color_3d_light) ;
		wrk2.add(new PGC_LabelFixed(new Dimension(1,1))) ;

////////////////////////////////////////////
// Expressions input Panel:               //
////////////////////////////////////////////

        pnl_expressions=PGC.StdPanel() ;
		// Same 5-pixel inset as the coordinates section, so the sections keep even spacing inside
		// pnl_root.
		pnl_root.add(pnl_expressions) ;
		((GridBagLayout)pnl_root.getLayout()).setConstraints(pnl_expressions,PGC.StdConstraintsNewLine(new Insets(5,5,5,5))) ;

// Expression panel title:

		wrk=PGC.StdPanel() ;
		pnl_expressions.add(wrk) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine(new Insets(0,0,5,0))) ;

		// lab_wrk was declared in the coordinates section and is reused for each section title.
		// The earlier title label stays in its own panel.
		lab_wrk = new PGC_LabelFixed("Additional user-defined functions",PGC.component_full_text_size) ;
		wrk.add(lab_wrk) ;
		((GridBagLayout)wrk.getLayout()).setConstraints(lab_wrk,PGC.StdConstraints()) ;

// h expression:

		wrk=PGC.StdPanel() ;
		pnl_expressions.add(wrk) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        // The 20-pixel width matches the point name labels above, so the letters line up across
        // both sections.
        lbl_h_expr = new PGC_LabelFixed("h",new Dimension(20,-1)) ;
		pnl_expressions.add(lbl_h_expr) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(lbl_h_expr,PGC.StdConstraints()) ;

        lbl_h_def = new PGC_LabelFixed("= ",new Dimension(12,-1)) ;
		pnl_expressions.add(lbl_h_def) ;
        // The "= " label is right-aligned in its 12-pixel box, so the sign sits next to the
        // expression field, not next to the letter.
        lbl_h_def.setAlignment(Label.RIGHT) ;
		
		// The wide size gives room for an expression string instead of a single number.
		txt_h_expr = new PGC_TextFieldFixed(owner,PGC.component_wide_text_size) ;
		pnl_expressions.add(txt_h_expr) ;

// K expression:

		wrk=PGC.StdPanel() ;
		pnl_expressions.add(wrk) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_k_expr = new PGC_LabelFixed("k",new Dimension(20,-1)) ;
		pnl_expressions.add(lbl_k_expr) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(lbl_k_expr,PGC.StdConstraints()) ;

        lbl_k_def = new PGC_LabelFixed("= ",new Dimension(12,-1)) ;
		pnl_expressions.add(lbl_k_def) ;
        lbl_k_def.setAlignment(Label.RIGHT) ;

		txt_k_expr = new PGC_TextFieldFixed(owner,PGC.component_wide_text_size) ;
		pnl_expressions.add(txt_k_expr) ;

// M expression:

		wrk=PGC.StdPanel() ;
		pnl_expressions.add(wrk) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_m_expr = new PGC_LabelFixed("m",new Dimension(20,-1)) ;
		pnl_expressions.add(lbl_m_expr) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(lbl_m_expr,PGC.StdConstraints()) ;

        lbl_m_def = new PGC_LabelFixed("= ",new Dimension(12,-1)) ;
		pnl_expressions.add(lbl_m_def) ;
        lbl_m_def.setAlignment(Label.RIGHT) ;
		
		txt_m_expr = new PGC_TextFieldFixed(owner,PGC.component_wide_text_size) ;
		pnl_expressions.add(txt_m_expr) ;

// N expression:

		wrk=PGC.StdPanel() ;
		pnl_expressions.add(wrk) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

        lbl_n_expr = new PGC_LabelFixed("n",new Dimension(20,-1)) ;
		pnl_expressions.add(lbl_n_expr) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(lbl_n_expr,PGC.StdConstraints()) ;

        lbl_n_def = new PGC_LabelFixed("= ",new Dimension(12,-1)) ;
		pnl_expressions.add(lbl_n_def) ;
        lbl_n_def.setAlignment(Label.RIGHT) ;
		
		txt_n_expr = new PGC_TextFieldFixed(owner,PGC.component_wide_text_size) ;
		pnl_expressions.add(txt_n_expr) ;

// Separator line:

		wrk=PGC.StdPanel() ;
		pnl_expressions.add(wrk) ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

		// The same dark-and-light two-strip separator as in the coordinates section, closing off
		// the expressions block.
		wrk2=PGC.StdPanel() ;
		pnl_expressions.add(wrk2) ;
		wrkc=PGC.StdConstraintsNewLine(new Insets(12, 0, 0, 0)) ;
		wrkc.fill=GridBagConstraints.HORIZONTAL ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk2,wrkc) ;
		wrk2.setBackground(PGC.color_3d_dark) ;
		wrk2.add(new PGC_LabelFixed(new Dimension(1,1))) ;
		wrk2=PGC.StdPanel() ;
		pnl_expressions.add(wrk2) ;
		wrkc=PGC.StdConstraintsNewLine() ;
		wrkc.fill=GridBagConstraints.HORIZONTAL ;
		((GridBagLayout)pnl_expressions.getLayout()).setConstraints(wrk2,wrkc) ;
		wrk2.setBackground(PGC.color_3d_light) ;
		wrk2.add(new PGC_LabelFixed(new Dimension(1,1))) ;

/////////////////////////////////////////////////
// Parametric variable input Panel:            //
/////////////////////////////////////////////////

        pnl_parametric=PGC.StdPanel() ;
		// This section has a title row and then one row: t = [min] to [max], a gap, plot [count]
		// points.
		pnl_root.add(pnl_parametric) ;
		((GridBagLayout)pnl_root.getLayout()).setConstraints(pnl_parametric,PGC.StdConstraintsNewLine(new Insets(5,5,5,5))) ;

// pnl_parametric title:

		wrk=PGC.StdPanel() ;
		pnl_parametric.add(wrk) ;
		((GridBagLayout)pnl_parametric.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine(new Insets(0,0,5,0))) ;

		lab_wrk = new PGC_LabelFixed("Parametric variable",PGC.component_full_text_size) ;
		wrk.add(lab_wrk) ;
		((GridBagLayout)wrk.getLayout()).setConstraints(lab_wrk,PGC.StdConstraints()) ;

// t =  from ... to ... plot ... points:

        lbl_t_min = new PGC_LabelFixed("t = ",new Dimension(22,-1)) ;
		pnl_parametric.add(lbl_t_min) ;
		((GridBagLayout)pnl_parametric.getLayout()).setConstraints(lbl_t_min,PGC.StdConstraints()) ;
		
		txt_t_min = new PGC_TextFieldFixed(owner,new Dimension(92,-1)) ;
		pnl_parametric.add(txt_t_min) ;

        lbl_t_max = new PGC_LabelFixed(" to ",new Dimension(18,-1)) ;
		pnl_parametric.add(lbl_t_max) ;
		((GridBagLayout)pnl_parametric.getLayout()).setConstraints(lbl_t_max,PGC.StdConstraints()) ;
        // Centered in its 18-pixel box, so " to " sits evenly between the two range fields.
        lbl_t_max.setAlignment(Label.CENTER) ;

		txt_t_max = new PGC_TextFieldFixed(owner,new Dimension(92,-1)) ;
		pnl_parametric.add(txt_t_max) ;
		
		// Unnamed 15-pixel blank label that acts as a gap between the range and the point count.
		// It is not kept in a field.
		pnl_parametric.add(new PGC_LabelFixed("",new Dimension(15,-1))) ;

        lbl_t_rep = new PGC_LabelFixed("plot ",new Dimension(35,-1)) ;
		pnl_parametric.add(lbl_t_rep) ;
        // Right alignment puts "plot " against the count field that follows.
        lbl_t_rep.setAlignment(Label.RIGHT) ;
		((GridBagLayout)pnl_parametric.getLayout()).setConstraints(lbl_t_rep,PGC.StdConstraints()) ;
		
		// The count field is narrower than the range fields (50 pixels against 92).
		txt_t_rep = new PGC_TextFieldFixed(owner,new Dimension(50,-1)) ;
		pnl_parametric.add(txt_t_rep) ;
		
        // The trailing " points" label is not stored in a field, so other code cannot change its
        // text.
        pnl_parametric.add(new PGC_LabelFixed(" points",new Dimension(60,-1))) ;

		// A final row-break panel closes the t row.
		wrk=PGC.StdPanel() ;
		pnl_parametric.add(wrk) ;
		((GridBagLayout)pnl_parametric.getLayout()).setConstraints(wrk,PGC.StdConstraintsNewLine()) ;

//////////////////////////////////////////////
// Error message Panel:                     //
//////////////////////////////////////////////

        pnl_error_message=PGC.StdPanel() ;
		// The last section holds only lbl_error_message, with the same 5-pixel inset as the other
		// sections.
		pnl_root.add(pnl_error_message) ;
		((GridBagLayout)pnl_root.getLayout()).setConstraints(pnl_error_message,PGC.StdConstraintsNewLine(new Insets(5,5,5,5))) ;

		lbl_error_message = new PGC_LabelFixed("",PGC.component_full_text_size) ;
		pnl_error_message.add(lbl_error_message) ;

// Define the window to not being resized:

		setResizable(false) ;

// Packing:

		pack() ;
	}

	/**
	 * The order matters. LayoutWindow must build pnl_root before it can be added, and
	 * LayoutWindow's own pack ran before pnl_root was attached. So the pack at the end here is the
	 * one that sizes the frame to its content.
	 */
	public void init() {

// Layout the contents:

		LayoutWindow() ;

// add (pnl_root) to window

		setLayout(new BorderLayout()) ;
		// Uses the older add(String, Component) form. With BorderLayout, "Center" gives pnl_root
		// all the space the frame has, and pack then shrinks the frame to fit pnl_root.
		add("Center",pnl_root) ;

// Repack:

		pack() ;
	}

	/**
	 * Enter and Escape both hand focus back to the graph through the owner and consume
	 * the key. Every other key goes to the default handling.
	 */
	public boolean keyDown(Event event,int key) {
		if (key==Event.ENTER || key==Event.ESCAPE) {
			owner.GraphFocus() ;
			return(true) ;
		}
		return(super.keyDown(event,key)) ;
	}

	/**
	 * Closing the window is handled here instead of through a listener. All other events go to
	 * the default handling, which hands key presses to keyDown.
	 */
	public boolean handleEvent(Event event) {
		// In the AWT 1.0 event model, WINDOW_DESTROY is the event that arrives when the user asks
		// to close the window.
		if (event.id == Event.WINDOW_DESTROY) {
			// With this check a frame built with a null owner still closes without a
			// NullPointerException, but the owner callbacks are skipped.
			if (owner!=null) {
				// The owner first gets TextFieldsInput with null, then FrameDestroy with this
				// frame. Their order is kept as written.
				owner.TextFieldsInput(null) ;
				owner.FrameDestroy(this) ;
			}
			// Returning true stops default handling of the close event. No code here hides or
			// disposes the frame, so whatever happens to it afterwards is up to FrameDestroy.
			return(true) ;
		}
		// Every event except WINDOW_DESTROY, including key presses routed on to keyDown, goes to
		// Frame's default dispatch.
		return(super.handleEvent(event)) ;
	}
}
