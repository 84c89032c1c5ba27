/*
 * Pins a Label's reported size for layout: all size queries return minimumSize, which takes the
 * label's normal minimum and overrides its width and height with the stored dimension when one was
 * given.
 */
import java.awt.Dimension;
import java.awt.Label;

class PGC_LabelFixed extends Label {

    private Dimension dimension;

    public PGC_LabelFixed() {
        super();
    }

    public PGC_LabelFixed(String text) {
        super(text);
    }
    
    public PGC_LabelFixed(Dimension dim) {
        super();
        this.setMinimumSize(dim);
    }

    public PGC_LabelFixed(String text, Dimension dim) {
        super(text);
        this.setMinimumSize(dim);
    }
    
    public void setMinimumSize(Dimension dim) {
        // Only stored here; a null dimension restores the label's normal size.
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
            // -1 leaves that coordinate alone, e.g. (-1, 20) keeps the label's width and fixes
            // height at 20.
            if (dimension.width != -1) {
                modDimension.width = dimension.width;
            }
            if (dimension.height != -1) {
                modDimension.height = dimension.height;
            }
        }
        return modDimension;
    }
        
}  // PGC_LabelFixed
