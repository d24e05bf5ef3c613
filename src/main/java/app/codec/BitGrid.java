/*
 * Stores a two-dimensional grid of bits packed into ints, rowSize ints per row, with bit x of a
 * row held at bit x & 31 of word x / 32. No constructor fills the public fields, so callers set
 * width, height, rowSize and a bits array of at least rowSize * height ints before use. setRegion
 * only turns bits on, get reads them, and toString draws the grid through get.
 */
package app.codec;

import java.util.Arrays;

public final class BitGrid implements Cloneable {
    public int[] bits;
    public int height;
    /**
     * Ints per row; it must be at least (width + 31) / 32, or a high x would reach into the next
     * row's words.
     */
    public int rowSize;
    public int width;

    public boolean get(int x, int y) {
        // Example: rowSize 2, x 37 and y 2 give word 2 * 2 + 37 / 32 = 5, and bit 37 & 31 = 5
        // within it.
        int offset = (this.rowSize * y) + (x / 32);
        return ((this.bits[offset] >>> (x & 31)) & 1) != 0;
    }

    public void setRegion(int left, int top, int width, int height) {
        if (top < 0 || left < 0) {
            throw new IllegalArgumentException("Left and top must be nonnegative");
        }
        if (height < 1 || width < 1) {
            throw new IllegalArgumentException("Height and width must be at least 1");
        }
        int right = left + width;
        int bottom = top + height;
        // right and bottom are exclusive, so a region ending exactly at the edge passes.
        if (bottom > this.height || right > this.width) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        int y = top;
        while (y < bottom) {
            int offset = y * this.rowSize;
            for (int x = left; x < right; x++) {
                int i = (x / 32) + offset;
                int[] iArr = this.bits;
                iArr[i] = iArr[i] | (1 << (x & 31));
            }
            y++;
        }
    }

    public Object clone() {
        int[] clonedBits = (int[]) this.bits.clone();
        BitGrid copy = new BitGrid();
        copy.width = this.width;
        copy.height = this.height;
        copy.rowSize = this.rowSize;
        copy.bits = clonedBits;
        return copy;
    }

    public boolean equals(Object o) {
        if (!(o instanceof BitGrid)) {
            return false;
        }
        BitGrid other = (BitGrid) o;
        return this.width == other.width && this.height == other.height && this.rowSize == other.rowSize && Arrays.equals(this.bits, other.bits);
    }

    public int hashCode() {
        int hash = (((((this.width * 31) + this.width) * 31) + this.height) * 31 + this.rowSize) * 31;
        return hash + Arrays.hashCode(this.bits);
    }

    public String toString() {
        StringBuilder result = new StringBuilder(this.height * (this.width + 1));
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                result.append(get(x, y) ? "X " : "  ");
            }
            result.append("\n");
        }
        return result.toString();
    }
}
