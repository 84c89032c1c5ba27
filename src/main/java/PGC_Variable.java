/*
 * Plain record of one named variable: public flags mark its roles, alongside its coordinates,
 * expression, index and plotting Vector.
 */
import java.util.Vector;

class PGC_Variable {
    public String name;
    public boolean is_input = false;
    public boolean is_function = false;
    public boolean is_autoplot_var = false;
    public boolean is_autoincr_var = false;
    public boolean is_displayed = false;
    public Complex coordinates;
    public String expression;
    public int index;
    public Vector plotting_vec;
}
