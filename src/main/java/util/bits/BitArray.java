/*
 * Growable sequence of bits packed 32 to an int, with bit i kept at position i mod 32 of bits[i /
 * 32]. Bits are only appended, either singly or as the low bits of an int, most significant first.
 * The backing array grows to exactly the needed length when size would exceed its capacity.
 */
package util.bits;

import java.util.Arrays;

/**
 * <p>A simple, fast array of bits, represented compactly by an array of ints internally.</p>
 */
public final class BitArray implements Cloneable {

    /**
     * Count of appended bits; positions at and past it stay 0.
     */
    public int size;
    public int[] bits;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public void ensureCapacity(int size) {
        if (size > bits.length << 5) {
            // New length is the ceiling of size / 32; for example, size 33 needs 2 ints.
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    /**
     * Appends the lowest numBits bits of value, most significant first.
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // Example: value 5 with numBits 4 appends 0, 1, 0, 1.
            appendBit((value >> (numBitsLeft - 1) & 0x01) == 1);
        }
    }

    @Override
    public Object clone() {
        int[] bits = this.bits.clone();
        int size = this.size;

        BitArray array = new BitArray(0);
        array.bits = bits;
        array.size = size;
        return array;
    }

    /**
     * @param i bit to get
     * @return true iff bit i is set
     */
    public boolean getBit(int i) {
        // No check against size: an index below capacity but at or past size reads false, and one
        // past capacity throws ArrayIndexOutOfBoundsException.
        return (bits[i / 32] & 1 << (i & 0x1F)) != 0;
    }

    public int getSizeInBytes() {
        return (size + 7) / 8;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray))
            return false;
        BitArray array = (BitArray) o;
        // Arrays.equals also compares backing-array lengths, so equal bits with different
        // capacities are unequal.
        return size == array.size && Arrays.equals(bits, array.bits);
    }

    @Override
    public int hashCode() {
        int hash = 31 * size;
        return hash + Arrays.hashCode(bits);
    }

    @Override
    public String toString() {
        // Puts a space before each group of 8 bits, starting at bit 0, then writes X for set and .
        // for clear; for example, bits 1, 0, 1 give " X.X".
        StringBuilder result = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    // Leaves the fields unset; used by clone.
    public BitArray(int ignored) {
    }

}
