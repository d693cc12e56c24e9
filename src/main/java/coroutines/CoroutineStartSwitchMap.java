/*
 * Maps each CoroutineStart ordinal to a switch case number from 1 to 4. The table is built once,
 * when the class loads.
 */
package coroutines;

/** Ordinal lookup table for switches over {@link CoroutineStart}. */
public abstract class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$coroutines$CoroutineStart;

    static {
        int[] ordinals = new int[CoroutineStart.values().length];
        try {
            // The case numbers follow the order DEFAULT, ATOMIC, UNDISPATCHED, LAZY rather than
            // the declaration order, so LAZY, declared second, gets 4. Each catch leaves a slot at
            // 0 if its constant is missing.
            ordinals[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coroutines$CoroutineStart = ordinals;
    }
}
