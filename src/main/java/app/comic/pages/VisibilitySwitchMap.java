package app.comic.pages;

import app.resources20.ToggleState;

/**
 * Ordinal-to-case table for ToggleState. SHOW maps to 1, HIDE to 2, and anything else to 0.
 */
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$app$resources20$VisibilityAction;

    static {
        int[] actions = new int[ToggleState.values().length];
        try {
            actions[ToggleState.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ToggleState.HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resources20$VisibilityAction = actions;
    }
}
