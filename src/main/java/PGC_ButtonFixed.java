/*
 * Pins a Button's reported size for layout: the minimum, preferred and maximum size queries all
 * return minimumSize, which starts from the button's normal minimum and swaps in the width and
 * height of a dimension set through the constructor or setMinimumSize.
 */
import java.awt.Button;
import java.awt.Dimension;

class PGC_ButtonFixed extends Button {

    private Dimension dimension;

    public PGC_ButtonFixed() {
        super();
    }

    public PGC_ButtonFixed(String text) {
        super(text);
    }
    
    public PGC_ButtonFixed(Dimension dim) {
        super();
        this.setMinimumSize(dim);
    }

    public PGC_ButtonFixed(String text, Dimension dim) {
        super(text);
        this.setMinimumSize(dim);
    }
    
    public void setMinimumSize(Dimension dim) {
        dimension = dim;
    }
    
    public Dimension getMinimumSize() {
        return minimumSize();
    }

    public Dimension getMaximumSize() {
        return minimumSize();
    }
    
    public Dimension getPreferredSize() {
        return minimumSize();
    }

    public Dimension preferredSize() {
        return minimumSize();
    }

    public Dimension minimumSize() {
        Dimension modDimension = super.minimumSize();
        if (dimension != null) {
            // A -1 coordinate keeps the normal value, so (80, -1) gives width 80 with the button's
            // own height.
            if (dimension.width != -1) {
                modDimension.width = dimension.width;
            }
            if (dimension.height != -1) {
                modDimension.height = dimension.height;
            }
        }
        return modDimension;
    }
    
} // PGC_ButtonFixed
