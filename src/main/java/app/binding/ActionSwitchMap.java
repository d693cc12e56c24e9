package app.binding;

import listheader.HeaderAction;

/**
 * Ordinal-to-case table for switches over HeaderAction. SEE_ALL maps to 1, CLEAR to 2, and
 * anything else to 0.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$listheader$HeaderAction;

    static {
        int[] actions = new int[HeaderAction.values().length];
        try {
            actions[HeaderAction.SEE_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[HeaderAction.CLEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$listheader$HeaderAction = actions;
    }
}
