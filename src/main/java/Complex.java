//=============================================================================================
//
//   Class:       Complex
//   Parent:      None
//   Parameters:  re, im
//                  The real and the imaginary part.
//
//   Purpose:     A point of the complex plane and the arithmetic
//                  that the evaluator applies to it.
//
//=============================================================================================
// Every operation returns a new Complex and leaves its operands alone.

class Complex {

    public double re;
    public double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public Complex Add(Complex z) {
        return new Complex(re + z.re, im + z.im);
    }

    public Complex Sub(Complex z) {
        return new Complex(re - z.re, im - z.im);
    }

    public Complex Mul(Complex z) {
        return new Complex(re * z.re - im * z.im, re * z.im + im * z.re);
    }

    public Complex Div(Complex z) {
        // d is the squared modulus of z. For (1+i)/(1-i), d = 2, giving (0/2, 2/2) = i. Dividing
        // by a zero z gives NaN or infinite parts rather than an exception.
        double d = z.re * z.re + z.im * z.im;
        return new Complex((re * z.re + im * z.im) / d, (im * z.re - re * z.im) / d);
    }

    // The principal power exp(z log this); a power of 0 is 0.
    public Complex Pow(Complex z) {
        // Log of 0 has a real part of minus infinity, so zero is answered here before Log is
        // reached.
        if (re == 0 && im == 0) {
            return new Complex(0, 0);
        }
        return z.Mul(Log()).Exp();
    }

    public Complex Sqrt() {
        double r = Math.sqrt(Math.hypot(re, im));
        // Halving the principal angle keeps the root in the right half-plane. For -4: modulus 4, r
        // = 2, atan2(0, -4) = pi, a = pi/2, giving 2i.
        double a = Math.atan2(im, re) / 2;
        return new Complex(r * Math.cos(a), r * Math.sin(a));
    }

    public Complex Exp() {
        double r = Math.exp(re);
        return new Complex(r * Math.cos(im), r * Math.sin(im));
    }

    public Complex Log() {
        // atan2 gives the principal angle in (-pi, pi], so log(-1) is i*pi.
        return new Complex(Math.log(Math.hypot(re, im)), Math.atan2(im, re));
    }

    public Complex Sin() {
        return new Complex(Math.sin(re) * Math.cosh(im), Math.cos(re) * Math.sinh(im));
    }

    public Complex Cos() {
        return new Complex(Math.cos(re) * Math.cosh(im), -Math.sin(re) * Math.sinh(im));
    }
}
