/*
 * Holds a bit sequence that grows as bits are appended, packing bit i into word i / 32 at position
 * i & 31. size counts the bits in use while bits may hold spare capacity; appendBit and appendBits
 * both call ensureCapacity before writing, and since new words start at zero they only need to set
 * the one-bits.
 */
package app.codec;

import java.util.Arrays;

public final class GrowableBitArray implements Cloneable {
    public static final int[] EMPTY_BITS = new int[0];
    public int[] bits;
    public int size;

    public GrowableBitArray() {
        this.size = 0;
        this.bits = EMPTY_BITS;
    }

    public int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits give (9 + 7) / 8 = 2.
        return (this.size + 7) / 8;
    }

    public void ensureCapacity(int size) {
        // Grows to about a third more than requested, rounded up to whole ints: size 33 gives
        // ceil(33 / 0.75) = 44 bits, then (44 + 31) / 32 = 2 ints.
        if (size > this.bits.length * 32) {
            int newBitsLength = (((int) Math.ceil(size / 0.75f)) + 31) / 32;
            int[] newBits = new int[newBitsLength];
            int[] iArr = this.bits;
            System.arraycopy(iArr, 0, newBits, 0, iArr.length);
            this.bits = newBits;
        }
    }

    public boolean getBit(int i) {
        return ((this.bits[i / 32] >>> (i & 31)) & 1) != 0;
    }

    public void appendBit(boolean bit) {
        int newBitSize = this.size + 1;
        ensureCapacity(newBitSize);
        if (bit) {
            int i = this.size;
            int[] iArr = this.bits;
            iArr[i / 32] = (1 << (i & 31)) | iArr[i / 32];
        }
        this.size = newBitSize;
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int nextSize = this.size;
        ensureCapacity(nextSize + numBits);
        // Takes the low numBits of value from the highest bit down, so value 0b101 with numBits 3
        // appends 1, 0, 1.
        for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
            if (((value >> numBitsLeft) & 1) == 1) {
                int[] iArr = this.bits;
                int i = nextSize / 32;
                iArr[i] = (1 << (nextSize & 31)) | iArr[i];
            }
            nextSize++;
        }
        this.size = nextSize;
    }

    public Object clone() {
        int[] clonedBits = (int[]) this.bits.clone();
        int size = this.size;
        GrowableBitArray copy = new GrowableBitArray(0);
        copy.bits = clonedBits;
        copy.size = size;
        return copy;
    }

    public boolean equals(Object o) {
        if (!(o instanceof GrowableBitArray)) {
            return false;
        }
        GrowableBitArray other = (GrowableBitArray) o;
        return this.size == other.size && Arrays.equals(this.bits, other.bits);
    }

    public int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(this.size + 1 + (this.size / 8));
        for (int i = 0; i < this.size; i++) {
            // A space precedes every group of eight bits, including the first.
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; clone() fills them in afterwards.
    public GrowableBitArray(int unused) {
    }
}
