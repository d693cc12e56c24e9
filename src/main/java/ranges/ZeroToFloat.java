/*
 * Float range from 0.0 up to value inclusive. Equality and hashing treat every empty range alike,
 * where empty means value is below 0 or NaN.
 */
package ranges;

public final class ZeroToFloat {
    public final float value;


    public ZeroToFloat(float endInclusive) {
        this.value = endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroToFloat) {
            float other = value;
            // A value of -1 and a value of NaN are equal because both ranges are empty, while 2.0
            // equals only 2.0.
            if (!(0.0f <= other) && !(0.0f <= ((ZeroToFloat) obj).value) || other == ((ZeroToFloat) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float value = this.value;
        // Empty ranges hash to -1. Others combine the hash of 0.0 times 31 with the hash of value.
        if (!(0.0f <= value)) {
            return -1;
        }
        int x = Float.hashCode(0.0f);
        return Float.hashCode(value) + (x * 31);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.value;
    }

}
