/*
 * Maps each EnterExitState ordinal to a fixed case number for switch statements: Visible is 1,
 * PreEnter is 2, PostExit is 3. Any unlisted constant stays 0. Each assignment is guarded, so a
 * constant missing at run time is skipped.
 */
package animation2;

public abstract class EnterExitStateSwitchMap {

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
