import java.awt.Choice;
import java.awt.Event;

//=============================================================================================
//
//   Class:       PGC_ChoiceOp
//   Parent:      Choice
//   Parameters:  None
//
//   Purpose:     New class derived from the Choice class.
//
//=============================================================================================
// Choice for the frametype op.

class PGC_ChoiceOp extends Choice {

    private PGC      owner;


    //===========================================================
    //
    //  Class:          PGC_ChoiceOp
    //  Return type:    (constructor)
    //  Parameters:     oner
    //                    The owning PGC instance.
    //
    //  Purpose:        Constructor.
    //
    //===========================================================
    
    public PGC_ChoiceOp(PGC oner) {
        owner = oner;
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
    //  Purpose:        Required method called upon events. 
    //
    //===========================================================
    
    public boolean action(Event evt, Object obj) {
        // Only ACTION_EVENT with a non-null selection is consumed. Anything else goes to Choice so
        // the normal event chain still runs.
        if (evt.id == Event.ACTION_EVENT) {
            if (obj != null) {
                // The selected item's label is mapped to an index through a static method of PGC.
                // The label text must therefore match what OpEvalChoiceLabel expects.
                int findex = PGC.OpEvalChoiceLabel(obj.toString());
                // With no owner the event still counts as handled, so it is not passed on to the
                // parent.
                if (owner != null) {
                    owner.SetOp(findex);
                }
                return true;
            }
        }
        return super.action(evt, obj);
    }
}
