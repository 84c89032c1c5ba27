/*
 * Checks the evaluator against just two names: a, worth 1 + 2i, and g, which has no value.
 * assertValue makes sure no error came before it reads the value; assertError expects null and the
 * exact message.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PGC_EvaluatorTest {

    private final PGC_Variable[] variables = { Variable("a", new Complex(1, 2)), Variable("g", null) };
    private final PGC_Evaluator evaluator = new PGC_Evaluator(variables);

    private static PGC_Variable Variable(String name, Complex value) {
        PGC_Variable v = new PGC_Variable();
        v.name = name;
        v.coordinates = value;
        return v;
    }

    private void assertValue(double re, double im, String expression) {
        Complex z = evaluator.Eval(expression);
        assertNull(expression, evaluator.error_message);
        assertEquals(expression, re, z.re, 1e-9);
        assertEquals(expression, im, z.im, 1e-9);
    }

    private void assertError(String message, String expression) {
        assertNull(expression, evaluator.Eval(expression));
        assertEquals(expression, message, evaluator.error_message);
    }

    @Test
    public void operatorsKeepTheirPrecedence() {
        assertValue(14, 0, "2 + 3*4");
        // Unary minus takes the whole power, -(2^2), and ^ groups to the right, 2^(3^2) = 2^9.
        assertValue(-4, 0, "-2^2");
        assertValue(512, 0, "2^3^2");
        assertValue(1, 0, "1/(1 - 3) + 1.5");
        assertValue(2, 0, "(1 + i)*(1 - i)");
        // (1 + 2i)^2 = 1 - 4 + 4i.
        assertValue(-3, 4, "a*a");
    }

    @Test
    public void functionsTakeTheirPrincipalValue() {
        assertValue(0, 2, "sqrt(-4)");
        assertValue(-1, 0, "exp(i*pi)");
        assertValue(0, Math.PI, "log(-1)");
        assertValue(0, Math.sinh(1), "sin(i)");
        assertValue(-1, 0, "cos(pi)");
        // log(-1) = πi, halved to πi/2, whose exp is i.
        assertValue(0, 1, "(-1)^0.5");
        assertValue(0, 0, "0^2");
    }

    @Test
    public void aMalformedExpressionGivesNoValueAndSaysWhy() {
        assertError("expression ends too soon", "2*");
        assertError("missing )", "(1 + 2");
        // sin is not a variable, so it must be followed by (.
        assertError("missing (", "sin 2");
        assertError("unexpected 2", "1 2");
        assertError("unexpected #", "#");
        assertError("bad number 1.2.3", "1.2.3");
        assertError("unknown name z", "z + 1");
        assertError("g has no value", "a + g");
        // Blanks alone give no value and leave no message.
        assertError(null, "  ");
    }
}
