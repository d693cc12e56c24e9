/*
 * Separate switch table with the same mapping: Visible to 1, PreEnter to 2, PostExit to 3, and 0
 * for anything else. Each slot is set inside its own NoSuchFieldError guard, so one missing
 * constant does not stop the others.
 */
package animation2;

public abstract class EnterExitStateSwitchMap2 {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EnterExitState.values().length];
        try {
            iArr[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }

}
