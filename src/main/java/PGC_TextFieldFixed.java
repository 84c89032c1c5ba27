import java.awt.Dimension;
import java.awt.Event;
import java.awt.TextField;

//=============================================================================================
//
//   Class:       PGC_TextFieldFixed
//   Parent:      TextField
//   Parameters:  oner, string
//                  oner is the owner and string is the label).
//
//   Purpose:     New class derived from the TextField class.  
//                  Passes the entered text to the owner on Return
//                  or when the field loses the focus.
//
//=============================================================================================
// TextField redefinition.

class PGC_TextFieldFixed extends TextField {

    private PGC      owner;
    private Dimension dimension;

    //===========================================================
    //
    //  Class:          PGC_TextFieldFixed
    //  Return type:    (constructor)
    //  Parameters:     oner, string
    //                    oner is the owner and string is the label.
    //
    //  Purpose:        Constructor
    //
    //===========================================================
    
    public PGC_TextFieldFixed(PGC oner) {
        super();
        owner = oner;
    }

    public PGC_TextFieldFixed(PGC oner, String s) {
        super(s);
        owner = oner;
    }


    public PGC_TextFieldFixed(PGC oner, Dimension dim) {
        super();
        setMinimumSize(dim);
        owner = oner;
    }

    public PGC_TextFieldFixed(PGC oner, String s, Dimension dim) {
        super(s);
        setMinimumSize(dim);
        owner = oner;
    }


    /**
     * This only stores the object, so later changes to the caller's Dimension show up in the next
     * size query.
     */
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

    /**
     * Every size query ends here, so min, max and preferred are all equal and the field keeps a
     * fixed size. A field left at -1 keeps the width or height computed by the AWT.
     */
    public Dimension minimumSize() {
        Dimension modDimension = super.minimumSize();
        if (dimension != null) {
            if (dimension.width != -1) {
                modDimension.width = dimension.width;
            }
            if (dimension.height != -1) {
                modDimension.height = dimension.height;
            }
        }
        return modDimension;
    }
        
    //===========================================================
    //
    //  Method:         setText
    //  Return type:    void
    //  Parameters:     s
    //                    The new String to be set.
    //
    //  Purpose:        We only want to set the text if it's 
    //                    different from what we currently have.
    //
    //===========================================================
    
    public void setText(String s) {
        // A null s throws a NullPointerException here. An equal string leaves the field untouched,
        // so the caret and selection stay put when the same value is written back.
        if (!s.equals(super.getText())) {
            super.setText(s);
        }
    }

    //===========================================================
    //
    //  Method:         keyDown
    //  Return type:    boolean
    //  Parameters:     evt
    //                    The Event that occurred.
    //                  key
    //                    The keycode of the pressed key.
    //
    //  Purpose:        When a Return key is pressed, the text
    //                    field is passed to the owner for input.
    //
    //                  We also watch for the escape key, and if it is
    //                    hit, we set focus back to the graph canvas.
    //
    //                  All other keys are handled as usual.
    //
    //===========================================================
    
    public boolean keyDown(Event evt, int key) {
        boolean result;
        // Return and Escape are both consumed, so the TextField never sees them.
        if (key == Event.ENTER) {
            // Unlike lostFocus, this path does not check owner. A field built with a null owner
            // throws here on Return or Escape.
            owner.TextFieldsInput(this);
            result = true;
        } else if (key == Event.ESCAPE) {
            owner.GraphFocus();
            result = true;
        } else {
            result = super.keyDown(evt,key);
        }
        return result;
    }

    //===========================================================
    //
    //  Method:         gotFocus
    //  Return type:    boolean
    //  Parameters:     evt
    //                    The Event that occurred.
    //                  arg
    //                    The Object received.
    //
    //  Purpose:        Manages focus.
    //
    //===========================================================

    public boolean gotFocus(Event evt, Object arg) {
        // This passes straight to TextField and adds no behaviour of its own.
        return super.gotFocus(evt, arg);
    }

    //===========================================================
    //
    //  Method:         lostFocus
    //  Return type:    boolean
    //  Parameters:     evt
    //                    The Event that occurred.
    //                  arg
    //                    The Object received.
    //
    //  Purpose:        Passes the text field to the owner when
    //                    losing focus.
    //
    //===========================================================
    
    public boolean lostFocus(Event evt, Object arg) {
        // Losing focus reports the text again, so a Return followed by a focus change calls
        // TextFieldsInput twice. It must cope with the same value arriving twice.
        if (owner != null) {
            owner.TextFieldsInput(this);  // Losing the focus counts as input, like Return.
        }
        return super.lostFocus(evt, arg);
    }
}
