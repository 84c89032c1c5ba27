import java.awt.Event;
import java.awt.Frame;

//=============================================================================================
//
//   Class:       PGC_Frame
//   Parent:      Frame
//   Parameters:  None
//
//   Purpose:     New class derived from the Frame class.
//
//=============================================================================================
// Redefinition of the Frame class that defines the main window's Frame, and all actions 
// received are redirected to the PGC class methods.

class PGC_Frame extends Frame {

    private PGC      owner;


    //===========================================================
    //
    //  Class:          PGC_Frame
    //  Return type:    (constructor)
    //  Parameters:     oner
    //                    The owning PGC instance.
    //
    //  Purpose:        Constructor.
    //
    //===========================================================
    
    public PGC_Frame(PGC oner, String label) {
        super(label);
        owner = oner;
    }
    

    //===========================================================
    //
    //  Method:         handleEvent
    //  Return type:    boolean
    //  Parameters:     evt
    //                    The event that occurred.
    //
    //  Purpose:        Called by awt when there's an event. 
    //                    We're particularly interested in 
    //                    detecting the WINDOW_DESTROY event
    //                    and handle it by calling the 
    //                    owner's MainFrameClose method.
    //
    //===========================================================

    public boolean handleEvent(Event evt) {
        // WINDOW_DESTROY is always consumed, even with no owner. The frame never falls through to
        // the default handling of a window close.
        if (evt.id == Event.WINDOW_DESTROY)  {
            if (owner != null) {
                owner.MainFrameClose();
            }
            return true;
        }
        return super.handleEvent(evt);
    }

    //===========================================================
    //
    //  Method:         action
    //  Return type:    boolean
    //  Parameters:     evt
    //                    The event that occurred.
    //                  obj
    //                    The object that caused the event.
    //
    //  Purpose:        Called by awt upon action events.
    //                    We call the method in the owning
    //                    PGC class with this information
    //                    as returned by awt.
    //
    //===========================================================

    public boolean action(Event evt, Object obj) {
        // Every action event reaching the frame goes to the owner. The owner's return value
        // decides whether it counts as handled.
        if (owner != null) {
            return owner.action(evt, obj);
        }
        // This is reached only when no owner was given. The Frame then keeps its usual behaviour.
        return super.action(evt, obj);
    }
}
