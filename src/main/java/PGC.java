import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Vector;

//=============================================================================================
//
//   Class:       PGC
//   Parent:      None
//   Parameters:  None
//
//   Purpose:     Starts the program and owns it all: the variables,
//                  the main window with the graph and its controls,
//                  and the details window.
//
//=============================================================================================

class PGC {

//////////////////////////////////////////////
// LAYOUT CONSTANTS:                        //
//////////////////////////////////////////////

    // A height of -1 keeps the height that the AWT computes.
    public static Dimension component_number_text_size = new Dimension(120, -1);
    public static Dimension component_wide_text_size = new Dimension(272, -1);
    public static Dimension component_full_text_size = new Dimension(384, -1);

    public static Color color_3d_dark = Color.gray;
    public static Color color_3d_light = Color.white;

//////////////////////////////////////////////
// OPERATIONS:                              //
//////////////////////////////////////////////

    // The last label, user-defined, has no expression of its own: f is what the f field says.
    public static final String[] op_labels = {
        "f = a + b", "f = a - b", "f = a * b", "f = a / b", "f = a ^ b", "user-defined"
    };
    /**
     * This array is one shorter than op_labels. SetOp treats any index past its end as the
     * user-defined entry.
     */
    public static final String[] op_expressions = { "a + b", "a - b", "a * b", "a / b", "a ^ b" };

//////////////////////////////////////////////
// VARIABLES:                               //
//////////////////////////////////////////////

    // Index in variables of f, the first function, of g and h, and of t, which follows the last.
    public static final int var_f = 4;
    public static final int var_g = 5;
    public static final int var_h = 6;
    /**
     * These indices follow the letters of names in the constructor. The rows of DetailsFields and
     * the colours of PGC_Graph are indexed the same way.
     */
    public static final int var_t = 10;

    public PGC_Variable[] variables;
    public PGC_Evaluator evaluator;

    // The parametric range and the number of points plotted over it.
    public double t_min = 0;
    public double t_max = 2 * Math.PI;
    public int t_rep = 100;

    // Blank when every function computes.
    public String error_message = "";

    public PGC_Frame frame;
    public PGC_Graph graph;
    public PGC_ChoiceOp choice_op;
    public PGC_ButtonFixed btn_details;
    public PGC_TextFieldFixed txt_f;
    public PGC_TextFieldFixed txt_g;
    public PGC_DetailsFrame details;

    // A focused text field's input method listens to its window, and a window with a listener
    // gets no 1.0 events: this hands the close request on to the window's handleEvent.
    private static final WindowAdapter window_closing = new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
            e.getWindow().postEvent(new Event(e.getWindow(), Event.WINDOW_DESTROY, null));
        }
    };

    public static void main(String[] args) {
        new PGC();
    }

    //===========================================================
    //
    //  Class:          PGC
    //  Return type:    (constructor)
    //  Parameters:     None
    //
    //  Purpose:        Builds the variables and shows the main
    //                    window on f = a + b.
    //
    //===========================================================

    public PGC() {
        // a to d are inputs 0 to 3, f, g, h, k, m and n are functions 4 to 9, and t is 10.
        // Changing this string moves every var_ index.
        String names = "abcdfghkmnt";
        variables = new PGC_Variable[names.length()];
        for (int i = 0; i < variables.length; i++) {
            PGC_Variable v = new PGC_Variable();
            v.index = i;
            v.name = names.substring(i, i + 1);
            v.is_input = i < var_f;
            v.is_function = i >= var_f && i < var_t;
            v.is_autoplot_var = i == var_t;
            // Functions start hidden; Recompute shows each one that gets a single point.
            v.is_displayed = v.is_input;
            v.expression = "";
            variables[i] = v;
        }
        variables[0].coordinates = new Complex(1, 1);
        variables[1].coordinates = new Complex(2, -1);
        variables[2].coordinates = new Complex(-1, 2);
        variables[3].coordinates = new Complex(-2, -1);
        // The evaluator shares this array, so coordinates written later are what it reads.
        evaluator = new PGC_Evaluator(variables);

        frame = new PGC_Frame(this, "Complex plane");
        frame.addWindowListener(window_closing);
        graph = new PGC_Graph(this);
        frame.add("Center", graph);

        Panel controls = StdPanel();
        frame.add("South", controls);
        choice_op = new PGC_ChoiceOp(this);
        for (String label : op_labels) {
            choice_op.add(label);
        }
        controls.add(choice_op, StdConstraints());
        btn_details = new PGC_ButtonFixed("Details");
        controls.add(btn_details, StdConstraintsNewLine());
        controls.add(new PGC_LabelFixed("f =", new Dimension(30, -1)), StdConstraints());
        txt_f = new PGC_TextFieldFixed(this, component_wide_text_size);
        controls.add(txt_f, StdConstraintsNewLine());
        controls.add(new PGC_LabelFixed("g =", new Dimension(30, -1)), StdConstraints());
        txt_g = new PGC_TextFieldFixed(this, component_wide_text_size);
        controls.add(txt_g, StdConstraintsNewLine(new Insets(0, 0, 5, 0)));

        // Recompute writes into txt_f and txt_g and repaints the graph, so this comes only after
        // all of them exist. Index 0 is a + b.
        SetOp(0);
        frame.pack();
        frame.setVisible(true);
    }

//////////////////////////////////////////////
// LAYOUT ROUTINES:                         //
//////////////////////////////////////////////

    public static Panel StdPanel() {
        return new Panel(new GridBagLayout());
    }

    // A cell that goes on along the row, left-aligned.
    public static GridBagConstraints StdConstraints() {
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        return c;
    }

    // A cell that ends its row.
    public static GridBagConstraints StdConstraintsNewLine() {
        GridBagConstraints c = StdConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
        return c;
    }

    public static GridBagConstraints StdConstraintsNewLine(Insets insets) {
        GridBagConstraints c = StdConstraintsNewLine();
        c.insets = insets;
        return c;
    }

//////////////////////////////////////////////
// OPERATIONS AND INPUT:                    //
//////////////////////////////////////////////

    // The index of an operation's label in op_labels.
    public static int OpEvalChoiceLabel(String label) {
        // Gives -1 for a label that is not in the list.
        return Arrays.asList(op_labels).indexOf(label);
    }

    public void SetOp(int index) {
        // The user-defined entry takes whatever the f field holds at that moment.
        variables[var_f].expression = index < op_expressions.length ? op_expressions[index] : txt_f.getText();
        Recompute();
    }

    //===========================================================
    //
    //  Method:         TextFieldsInput
    //  Return type:    void
    //  Parameters:     field
    //                    The field that was entered, or null.
    //
    //  Purpose:        Reads every editable field, then
    //                    recomputes and writes the values back.
    //                    Text that is no number keeps the old value.
    //
    //===========================================================

    public void TextFieldsInput(PGC_TextFieldFixed field) {
        // FieldsUpdate writes the expression back into txt_f, so equal text means f was not edited
        // and the chosen operation stays.
        if (!txt_f.getText().equals(variables[var_f].expression)) {
            variables[var_f].expression = txt_f.getText();
            // The last label is user-defined.
            choice_op.select(op_labels.length - 1);
        }
        variables[var_g].expression = txt_g.getText();
        if (details != null) {
            PGC_TextFieldFixed[][] fields = DetailsFields();
            // Only the coordinates of a to d are read; those of f to n are read-only and computed.
            for (int i = 0; i < var_f; i++) {
                Complex old = variables[i].coordinates;
                Double x = PGC_Utility.DoubleValue(fields[i][0].getText());
                Double y = PGC_Utility.DoubleValue(fields[i][1].getText());
                // Each part falls back on its own. A y of "abc" keeps the old y, and FieldsUpdate
                // then writes that value back.
                variables[i].coordinates = new Complex(x != null ? x : old.re, y != null ? y : old.im);
            }
            // f and g come from the main window's fields; only h to n take their expressions from
            // here.
            for (int i = var_h; i < var_t; i++) {
                variables[i].expression = fields[i][2].getText();
            }
            Double min = PGC_Utility.DoubleValue(details.txt_t_min.getText());
            Double max = PGC_Utility.DoubleValue(details.txt_t_max.getText());
            Integer rep = PGC_Utility.IntegerValue(details.txt_t_rep.getText());
            t_min = min != null ? min : t_min;
            t_max = max != null ? max : t_max;
            // A t_rep of 0 or less leaves a function of t with an empty plotting_vec.
            t_rep = rep != null ? rep : t_rep;
        }
        Recompute();
    }

    //===========================================================
    //
    //  Method:         Recompute
    //  Return type:    void
    //  Parameters:     None
    //
    //  Purpose:        Computes f, g, h, k, m and n in that order,
    //                    each from the input points and the
    //                    functions before it. A function that uses
    //                    t is computed for t_rep values of t into
    //                    its plotting_vec. Then repaints and writes
    //                    the fields.
    //
    //===========================================================

    public void Recompute() {
        PGC_Variable t = variables[var_t];
        error_message = "";
        for (int i = var_f; i < var_t; i++) {
            // Clearing every function first makes a function that names itself or a later one fail
            // with "has no value", instead of reading a stale value.
            variables[i].coordinates = null;
            variables[i].plotting_vec = null;
        }
        for (int i = var_f; i < var_t; i++) {
            PGC_Variable v = variables[i];
            // t gets t_min before the first Eval, so an expression that uses t computes and sets
            // autoplot_used.
            t.coordinates = new Complex(t_min, 0);
            Complex value = evaluator.Eval(v.expression);
            // A function of t keeps null coordinates: it is drawn only as a curve, and its x and y
            // fields stay blank.
            if (value != null && evaluator.autoplot_used) {
                v.plotting_vec = new Vector();
                for (int j = 0; j < t_rep; j++) {
                    // For t_min 0, t_max 1 and t_rep 3 this gives t = 0, 0.5 and 1. The max keeps
                    // a t_rep of 1 from dividing by zero and gives t_min alone.
                    t.coordinates = new Complex(t_min + (t_max - t_min) * j / Math.max(1, t_rep - 1), 0);
                    v.plotting_vec.addElement(evaluator.Eval(v.expression));
                }
            } else {
                v.coordinates = value;
            }
            v.is_displayed = v.coordinates != null;
            // Only the first error is kept. A later function that fails because of it, or for its
            // own reason, does not replace it.
            if (evaluator.error_message != null && error_message.length() == 0) {
                error_message = "Error in " + v.name + ": " + evaluator.error_message;
            }
        }
        // t has a value only during Recompute, so outside it t is neither shown nor given a value
        // in any row.
        t.coordinates = null;
        graph.repaint();
        FieldsUpdate();
    }

    // Writes the expressions, the coordinates, the t range and the error line into the fields.
    private void FieldsUpdate() {
        txt_f.setText(variables[var_f].expression);
        txt_g.setText(variables[var_g].expression);
        if (details == null) {
            return;
        }
        PGC_TextFieldFixed[][] fields = DetailsFields();
        // t has no row, so the loop stops before var_t.
        for (int i = 0; i < var_t; i++) {
            Complex c = variables[i].coordinates;
            fields[i][0].setText(c == null ? "" : String.valueOf(c.re));
            fields[i][1].setText(c == null ? "" : String.valueOf(c.im));
        }
        for (int i = var_h; i < var_t; i++) {
            fields[i][2].setText(variables[i].expression);
        }
        details.txt_t_min.setText(String.valueOf(t_min));
        details.txt_t_max.setText(String.valueOf(t_max));
        details.txt_t_rep.setText(String.valueOf(t_rep));
        details.lbl_error_message.setText(error_message);
    }

    // The details window's fields of a to n in the order of variables: x, y and, from h on, the
    // expression.
    private PGC_TextFieldFixed[][] DetailsFields() {
        // Rows are in the order of variables. Only h to n have the third, expression field.
        PGC_DetailsFrame d = details;
        return new PGC_TextFieldFixed[][] {
            {d.txt_a_x, d.txt_a_y}, {d.txt_b_x, d.txt_b_y}, {d.txt_c_x, d.txt_c_y},
            {d.txt_d_x, d.txt_d_y}, {d.txt_f_x, d.txt_f_y}, {d.txt_g_x, d.txt_g_y},
            {d.txt_h_x, d.txt_h_y, d.txt_h_expr}, {d.txt_k_x, d.txt_k_y, d.txt_k_expr},
            {d.txt_m_x, d.txt_m_y, d.txt_m_expr}, {d.txt_n_x, d.txt_n_y, d.txt_n_expr}
        };
    }

//////////////////////////////////////////////
// WINDOWS:                                 //
//////////////////////////////////////////////

    //===========================================================
    //
    //  Method:         action
    //  Return type:    boolean
    //  Parameters:     evt, obj
    //                    The action event that reached the main
    //                    window, and its argument.
    //
    //  Purpose:        "Details" opens the details window, or
    //                    brings the open one to the front.
    //
    //===========================================================

    public boolean action(Event evt, Object obj) {
        // Returning false leaves other action events to the frame's own handling.
        if (evt.target != btn_details) {
            return false;
        }
        if (details == null) {
            details = new PGC_DetailsFrame(this, "Details");
            details.init();
            details.addWindowListener(window_closing);
            PGC_TextFieldFixed[][] fields = DetailsFields();
            // f to n are computed, so their coordinate fields are not editable, and
            // TextFieldsInput reads only a to d.
            for (int i = var_f; i < var_t; i++) {
                fields[i][0].setEditable(false);
                fields[i][1].setEditable(false);
            }
            // A new window is filled from the variables and the t range, so reopening it shows the
            // values held in PGC.
            FieldsUpdate();
        }
        details.setVisible(true);
        details.toFront();
        return true;
    }

    public void FrameDestroy(Frame closed) {
        closed.dispose();
        // With details null, the next Details press builds a new window, and input and
        // FieldsUpdate skip the details fields.
        details = null;
    }

    // With no window left the AWT stops and the program ends.
    public void MainFrameClose() {
        if (details != null) {
            // The details window is disposed first, so no window remains to keep the AWT running.
            FrameDestroy(details);
        }
        frame.dispose();
    }

    public void GraphFocus() {
        graph.requestFocus();
    }
}
