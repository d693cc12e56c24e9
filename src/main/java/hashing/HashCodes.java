package hashing;

/**
 * Helper for the hashCode() of value classes: one step of result = (result + hash(value)) * 31.
 */
public final class HashCodes {

    private HashCodes() {}

    public static int combine(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }
}
