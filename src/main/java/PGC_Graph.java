import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

//=============================================================================================
//
//   Class:       PGC_Graph
//   Parent:      Canvas
//   Parameters:  oner
//                  The owning PGC instance.
//
//   Purpose:     The graph of the complex plane: axes through the
//                  origin, a dot for each displayed variable and a
//                  curve for each plotted function.
//
//=============================================================================================

class PGC_Graph extends Canvas {

    // Pixels per unit of the plane.
    public static final int scale = 50;

    // Indexed like PGC.variables: the input points and t in black, each function in a colour of
    // its own.
    private static final Color[] colors = {
        Color.black, Color.black, Color.black, Color.black,
        Color.red, Color.blue, new Color(0, 140, 0), Color.magenta, Color.orange, Color.cyan,
        Color.black
    };

    private PGC      owner;

    public PGC_Graph(PGC oner) {
        owner = oner;
        setPreferredSize(new Dimension(480, 480));
        setBackground(Color.white);
    }

    //===========================================================
    //
    //  Method:         paint
    //  Return type:    void
    //  Parameters:     g
    //                    The Graphics to draw on.
    //
    //  Purpose:        Draws the plane with the origin at the
    //                    centre and y upwards.
    //
    //===========================================================

    public void paint(Graphics g) {
        // Computed on every paint, so after a resize the origin stays at the centre.
        int ox = getSize().width / 2;
        int oy = getSize().height / 2;
        g.setColor(Color.lightGray);
        g.drawLine(0, oy, getSize().width, oy);
        g.drawLine(ox, 0, ox, getSize().height);
        for (PGC_Variable v : owner.variables) {
            // colors is indexed by variable index, so it needs one entry per variable.
            g.setColor(colors[v.index]);
            if (v.plotting_vec != null) {
                // Each step joins two neighbouring points; fewer than two points draws nothing.
                for (int i = 1; i < v.plotting_vec.size(); i++) {
                    Complex p = (Complex) v.plotting_vec.elementAt(i - 1);
                    Complex q = (Complex) v.plotting_vec.elementAt(i);
                    // Screen y grows downwards, so im is subtracted. On 480 by 480 pixels, the
                    // point 1 + i lands at (290, 190).
                    g.drawLine(ox + (int) (p.re * scale), oy - (int) (p.im * scale),
                               ox + (int) (q.re * scale), oy - (int) (q.im * scale));
                }
            }
            // For functions, is_displayed is true only when Recompute gave them coordinates;
            // inputs always have them.
            if (v.is_displayed) {
                int x = ox + (int) (v.coordinates.re * scale);
                int y = oy - (int) (v.coordinates.im * scale);
                // A 7-pixel dot centred on the point.
                g.fillOval(x - 3, y - 3, 7, 7);
                g.drawString(v.name, x + 5, y - 5);
            }
        }
    }
}
