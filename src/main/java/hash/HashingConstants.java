/*
 * Exposes a shared SEED, set to zero when the class loads.
 */
package hash;

public abstract class HashingConstants {
    public static final int SEED;

    public HashingConstants() {
    }

    static {
        SEED = 0;
        System.currentTimeMillis();
    }
}
