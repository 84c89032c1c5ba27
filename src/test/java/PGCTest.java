/*
 * Runs the whole program as a user would, one PGC per test, on the event thread: it types text
 * into fields with Return, posts button and window events, then checks the recomputed variables
 * and the text written back. The input points start at a = 1 + i and b = 2 - i, which the worked
 * values use. Each later test ends with MainFrameClose, because the first test checks every frame
 * the JVM holds.
 */
import static org.junit.Assert.*;

import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;
import org.junit.Test;

// The jobs as a user does them: the events go through the program's own components, on the
// event thread as in the program, so that no focus event comes in between the steps.
public class PGCTest {

    /**
     * invokeAndWait wraps a failed assertion in an InvocationTargetException; rethrowing the cause
     * lets JUnit report the AssertionError itself.
     */
    private static void OnEventThread(Runnable steps) throws Throwable {
        try {
            EventQueue.invokeAndWait(steps);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Types text into a field and presses Return.
    private static void Enter(PGC_TextFieldFixed field, String text) {
        field.setText(text);
        // The assertions after each Enter expect the fields to have been read and the values
        // recomputed once postEvent returns.
        field.postEvent(new Event(field, 0, Event.KEY_PRESS, 0, 0, Event.ENTER, 0));
    }

    private static PGC_DetailsFrame OpenDetails(PGC pgc) {
        pgc.btn_details.postEvent(new Event(pgc.btn_details, Event.ACTION_EVENT, "Details"));
        return pgc.details;
    }

    private static void assertPoint(double re, double im, Complex z) {
        assertEquals(re, z.re, 1e-9);
        assertEquals(im, z.im, 1e-9);
    }

    @Test
    public void mainOpensTheGraphAndClosingItEndsEveryWindow() throws Throwable {
        OnEventThread(() -> {
            PGC.main(new String[0]);
            PGC_Frame frame = null;
            for (Frame f : Frame.getFrames()) {
                if (f instanceof PGC_Frame && f.isShowing()) {
                    frame = (PGC_Frame) f;
                }
            }
            assertTrue(frame.getComponent(0) instanceof PGC_Graph);
            // Component 1 of the frame is the South controls panel, added after the graph, and its
            // component 1 is the Details button, added after the choice.
            PGC_ButtonFixed details = (PGC_ButtonFixed) ((Panel) frame.getComponent(1)).getComponent(1);
            details.postEvent(new Event(details, Event.ACTION_EVENT, "Details"));

            // Closing the main window must also dispose the details window opened just before.
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            for (Frame f : Frame.getFrames()) {
                assertFalse(f.isDisplayable());
            }
        });
    }

    @Test
    public void choiceSetsTheOperationAndOtherTextInFMakesItUserDefined() throws Throwable {
        OnEventThread(() -> {
            PGC pgc = new PGC();
            pgc.choice_op.select("f = a * b");
            pgc.choice_op.postEvent(new Event(pgc.choice_op, Event.ACTION_EVENT, "f = a * b"));
            // a * b = (1 + i)(2 - i) = (2 + 1) + (-1 + 2)i = 3 + i.
            assertPoint(3, 1, pgc.variables[PGC.var_f].coordinates);
            assertEquals("a * b", pgc.txt_f.getText());

            // 2a - b = (2 + 2i) - (2 - i) = 3i; text unlike the chosen operation's expression
            // turns the choice to user-defined.
            Enter(pgc.txt_f, "2*a - b");
            assertEquals("user-defined", pgc.choice_op.getSelectedItem());
            assertPoint(0, 3, pgc.variables[PGC.var_f].coordinates);
            Enter(pgc.txt_g, "2*");
            assertFalse(pgc.variables[PGC.var_g].is_displayed);
            pgc.MainFrameClose();
        });
    }

    @Test
    public void detailsReadsCoordinatesShowsTheFirstErrorAndKeepsValuesWhenReopened() throws Throwable {
        OnEventThread(() -> {
            PGC pgc = new PGC();
            PGC_DetailsFrame details = OpenDetails(pgc);
            Enter(details.txt_a_x, "3");
            Enter(details.txt_a_y, "0");
            assertEquals("5.0", details.txt_f_x.getText());
            assertEquals("-1.0", details.txt_f_y.getText());
            // Text that is no number keeps the old y, and the write-back shows it as 0.0.
            Enter(details.txt_a_y, "abc");
            assertEquals("0.0", details.txt_a_y.getText());

            Enter(details.txt_k_expr, "sin(");
            Enter(details.txt_m_expr, "z");
            // k is computed before m, so k's message is the one shown and m's unknown name z is
            // not reported.
            assertEquals("Error in k: expression ends too soon", details.lbl_error_message.getText());
            Enter(details.txt_k_expr, "sin(a)");
            Enter(details.txt_m_expr, "");
            assertEquals("", details.lbl_error_message.getText());
            // Escape that reaches the window itself, not a field, is taken by its keyDown.
            assertTrue(details.postEvent(new Event(details, 0, Event.KEY_PRESS, 0, 0, Event.ESCAPE, 0)));

            // Reopening builds a new details window, so the values checked after it come back from
            // the variables, not from the closed window's fields.
            details.dispatchEvent(new WindowEvent(details, WindowEvent.WINDOW_CLOSING));
            assertFalse(details.isDisplayable());
            details = OpenDetails(pgc);
            assertEquals("3.0", details.txt_a_x.getText());
            assertEquals("sin(a)", details.txt_k_expr.getText());
            pgc.MainFrameClose();
        });
    }

    @Test
    public void aFunctionOfTIsPlottedFromOneEndOfTheRangeToTheOther() throws Throwable {
        OnEventThread(() -> {
            PGC pgc = new PGC();
            PGC_DetailsFrame details = OpenDetails(pgc);
            // The range fields are only set, not entered; the Enter on k reads them along with
            // every other field.
            details.txt_t_min.setText("0");
            details.txt_t_max.setText("1");
            details.txt_t_rep.setText("3");
            Enter(details.txt_k_expr, "a + t*(b - a)");
            Vector points = pgc.variables[PGC.var_h + 1].plotting_vec;
            assertEquals(3, points.size());
            // With t_rep 3 the step is (1 - 0) / 2, so t is 0, 0.5 and 1, and k runs from a
            // through 1.5 + 0i to b.
            assertPoint(1, 1, (Complex) points.elementAt(0));
            assertPoint(1.5, 0, (Complex) points.elementAt(1));
            assertPoint(2, -1, (Complex) points.elementAt(2));
            // A function of t gets a curve but no point, so its x field stays empty.
            assertEquals("", details.txt_k_x.getText());
            pgc.MainFrameClose();
        });
    }
}
