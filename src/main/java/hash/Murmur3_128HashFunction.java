/*
 * Stateless descriptor of the murmur3_128 hash with seed zero: any two instances are equal, share
 * one hash code and print the same text.
 */
package hash;

import java.io.Serializable;

import r8.AbstractHashFunction;

public final class Murmur3_128HashFunction extends AbstractHashFunction implements Serializable {
    public static final int seed;
    private static final long serialVersionUID = 0;

    static {
        seed = 0;
        // Touches the shared constants so their class gets loaded.
        int sharedSeed = HashingConstants.SEED;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Murmur3_128HashFunction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the class object keeps hashCode consistent with equals, which matches on type
        // alone.
        return Murmur3_128HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        // The seed 0 is written as a literal, not read from the seed field.
        return new StringBuilder("Hashing.murmur3_128(").append(0).append(")").toString();
    }
}
