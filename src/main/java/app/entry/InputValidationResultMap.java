/*
 * Maps each InputValidationResult ordinal to a switch case number. The table is built once, when
 * the class loads.
 */
package app.entry;

/**
 * Ordinal lookup table for switches over {@link InputValidationResult}.
 */
public abstract class InputValidationResultMap {
    public static final int[] $SwitchMap$entry$InputValidationResult;

    static {
        int[] ordinals = new int[InputValidationResult.values().length];
        try {
            // LessThanMinimum gets case 1 and HasNotEnough gets case 2. NoInput keeps 0, so a
            // switch lands on its default branch. A NoSuchFieldError is caught per entry and
            // leaves that slot at 0.
            ordinals[InputValidationResult.LessThanMinimum.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InputValidationResult.HasNotEnough.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$entry$InputValidationResult = ordinals;
    }
}
