/*
 * Builds power and logarithm tables for a binary Galois field GF(size) from a primitive
 * polynomial, so that multiplying two nonzero elements becomes adding their logarithms modulo
 * size-1. Instances are immutable after construction, and GaloisPoly uses the log table to print
 * coefficients.
 */
package app.reedsolomon;

public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD_256;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPoly zeroPoly;

    // Only the field with primitive 285 and size 256 is kept; the other instances are discarded
    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_CODE_FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step multiplies by the generator 2. A value that reaches size is reduced by XOR
        // with the primitive and masked to size-1 bits. For 285 and 256, the value after 128 is
        // 256, and 256 ^ 285 = 29, so expTable[8] = 29.
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value *= 2;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // The loop stops before size-1, so the wrap-around entry does not overwrite logTable[1] =
        // 0. logTable[0] stays 0, and multiply never reads it because of its zero check.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        // For example, in the 256 field multiply(2, 29) is expTable[(1 + 8) % 255] = expTable[9] =
        // 58.
        return this.expTable[(this.logTable[x] + this.logTable[y]) % (this.size - 1)];
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
