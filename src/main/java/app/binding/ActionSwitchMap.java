package app.binding;

import app.resources9.SearchHeaderAction;

/**
 * Ordinal-to-case table for switches over SearchHeaderAction. SEE_ALL maps to 1, CLEAR to 2, and
 * anything else to 0.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$listheader$HeaderAction;

    static {
        int[] actions = new int[SearchHeaderAction.values().length];
        try {
            actions[SearchHeaderAction.SEE_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[SearchHeaderAction.CLEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$listheader$HeaderAction = actions;
    }
}
