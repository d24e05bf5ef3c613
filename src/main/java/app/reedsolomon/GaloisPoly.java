/*
 * A polynomial over a GaloisField, with coefficients stored from the highest degree first. The
 * constructor strips leading zeros so that coefficients[0] is nonzero, except for the zero
 * polynomial [0]; isZero and getDegree depend on this. Addition is a coefficient-wise XOR after
 * aligning the constant terms. toString writes each coefficient as a power of the generator a.
 */
package app.reedsolomon;

public final class GaloisPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPoly(GaloisField galoisField, int[] values) {
        int length = values.length;
        // An empty array has no degree and is rejected.
        if (length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        // A single-element array, or one that already starts nonzero, is stored by reference
        // without a copy, so later writes to the caller's array change this polynomial.
        if (length <= 1 || values[0] != 0) {
            this.coefficients = values;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        // For example, [0, 0, 5, 3] gives i = 2 and becomes [5, 3], while [0, 0] runs to the end
        // and becomes [0].
        while (i < length && values[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - i];
        this.coefficients = trimmed;
        System.arraycopy(values, i, trimmed, 0, trimmed.length);
    }

    public GaloisPoly addOrSubtract(GaloisPoly galoisPoly) {
        // GaloisField does not override equals, so the operands must share the same field
        // instance.
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            // Returns the other operand itself, with no copy.
            return galoisPoly;
        }
        if (galoisPoly.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = galoisPoly.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        // The longer array's extra high-order terms are copied, and the rest are XORed with the
        // shorter array. For example, [1, 2, 3] + [4, 5] gives [1, 2^4, 3^5] = [1, 6, 6].
        int[] sum = new int[larger.length];
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, length);
        for (int i = length; i < larger.length; i++) {
            sum[i] = smaller[i - length] ^ larger[i];
        }
        // Going back through the constructor strips any leading zeros from cancellation, so [3, 1]
        // + [3, 2] gives [0, 3], which becomes [3].
        return new GaloisPoly(this.field, sum);
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // This is correct only because the constructor guarantees that a nonzero polynomial has a
        // nonzero leading coefficient.
        return this.coefficients[0] == 0;
    }

    public String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coeffs = this.coefficients;
            // The term of degree d is stored at index length-1-d, because the array starts at the
            // highest degree.
            int i = coeffs[(coeffs.length - 1) - degree];
            if (i != 0) {
                if (i < 0) {
                    if (degree == getDegree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left out before x but printed for the constant term.
                if (degree == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as a power of the generator using the field's log
                    // table. For example, in the 256 field [1, 29] prints as "x + a^8".
                    int exponent = galoisField.logTable[i];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
