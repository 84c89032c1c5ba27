//=============================================================================================
//
//   Class:       PGC_Evaluator
//   Parent:      None
//   Parameters:  vars
//                  The variables whose names an expression may use.
//
//   Purpose:     Computes an expression string to a Complex.
//
//=============================================================================================
// Grammar, by rising precedence:  sum = term {(+|-) term},  term = unary {(*|/) unary},
// unary = -unary | power,  power = primary [^ unary],  primary = number | i | pi | name |
// function(sum) | (sum).

class PGC_Evaluator {

    // Null when the last Eval found no error.
    public String error_message;
    // True when the last Eval read the parametric variable.
    public boolean autoplot_used;

    private PGC_Variable[] variables;
    private String text;
    private int pos;

    public PGC_Evaluator(PGC_Variable[] vars) {
        variables = vars;
    }

    //===========================================================
    //
    //  Method:         Eval
    //  Return type:    Complex
    //  Parameters:     expression
    //                    The text to compute.
    //
    //  Purpose:        Gives the value, or null with error_message
    //                    set. An empty expression gives null and
    //                    no message.
    //
    //===========================================================

    public Complex Eval(String expression) {
        error_message = null;
        autoplot_used = false;
        text = expression;
        pos = 0;
        // Empty or blank text gives null with error_message still null; Recompute then shows no
        // point and no error.
        if (Peek() == 0) {
            return null;
        }
        try {
            Complex value = Sum();
            if (Peek() != 0) {
                // Peek returned nonzero, so pos is inside the text. "1 2" stops here with
                // "unexpected 2".
                throw new IllegalArgumentException("unexpected " + text.charAt(pos));
            }
            return value;
        } catch (IllegalArgumentException e) {
            error_message = e.getMessage();
            return null;
        }
    }

    // Skips blanks and gives the next character, 0 at the end.
    private char Peek() {
        while (pos < text.length() && text.charAt(pos) == ' ') {
            pos++;
        }
        return pos >= text.length() ? 0 : text.charAt(pos);
    }

    private void Expect(char c) {
        if (Peek() != c) {
            throw new IllegalArgumentException("missing " + c);
        }
        pos++;
    }

    // A parenthesised sum, as after a function name.
    private Complex Argument() {
        Expect('(');
        Complex value = Sum();
        Expect(')');
        return value;
    }

    private Complex Sum() {
        Complex value = Term();
        while (Peek() == '+' || Peek() == '-') {
            // Peek has already skipped the blanks, so charAt(pos) is the operator. The loop makes
            // the operators left-associative: 1 - 2 - 3 is -4.
            value = text.charAt(pos++) == '+' ? value.Add(Term()) : value.Sub(Term());
        }
        return value;
    }

    private Complex Term() {
        Complex value = Unary();
        while (Peek() == '*' || Peek() == '/') {
            value = text.charAt(pos++) == '*' ? value.Mul(Unary()) : value.Div(Unary());
        }
        return value;
    }

    private Complex Unary() {
        if (Peek() == '-') {
            pos++;
            // Minus binds looser than ^, so -2^2 is -(2^2) = -4.
            return new Complex(0, 0).Sub(Unary());
        }
        Complex value = Primary();
        if (Peek() == '^') {
            pos++;
            // The exponent is a Unary, which makes ^ right-associative and allows a sign: 2^3^2 is
            // 2^9 = 512, and 2^-1 is 0.5.
            value = value.Pow(Unary());
        }
        return value;
    }

    private Complex Primary() {
        char c = Peek();
        int start = pos;
        if (c == '(') {
            return Argument();
        }
        if (Character.isDigit(c) || c == '.') {
            // Digits and dots are taken together, so "1.2.3" is read whole and rejected as a bad
            // number. Neither an exponent nor a sign is part of a number.
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            try {
                return new Complex(Double.parseDouble(text.substring(start, pos)), 0);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad number " + text.substring(start, pos));
            }
        }
        if (!Character.isLetter(c)) {
            // A c of 0 means the text ended where an operand was needed, as in "2*".
            throw new IllegalArgumentException(c == 0 ? "expression ends too soon" : "unexpected " + c);
        }
        while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) {
            pos++;
        }
        String name = text.substring(start, pos);
        // i and pi are matched before the variables.
        if (name.equals("i")) {
            return new Complex(0, 1);
        }
        if (name.equals("pi")) {
            return new Complex(Math.PI, 0);
        }
        for (PGC_Variable v : variables) {
            if (v.name.equals(name)) {
                // Null coordinates mean a function not yet computed in this pass, one that failed,
                // or t outside Recompute.
                if (v.coordinates == null) {
                    throw new IllegalArgumentException(name + " has no value");
                }
                // Any single reference to t marks the whole expression as a function of t.
                autoplot_used |= v.is_autoplot_var;
                return v.coordinates;
            }
        }
        // Variable names are matched before function names. A function name needs a parenthesis
        // after it: "sin 2" fails with "missing (".
        switch (name) {
            case "sqrt": return Argument().Sqrt();
            case "exp":  return Argument().Exp();
            case "log":  return Argument().Log();
            case "sin":  return Argument().Sin();
            case "cos":  return Argument().Cos();
            default:     throw new IllegalArgumentException("unknown name " + name);
        }
    }
}
