package app.comic.pages;

import app.resources20.VisibilityAction;

/**
 * Ordinal-to-case table for VisibilityAction. SHOW maps to 1, HIDE to 2, and anything else to 0.
 */
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$app$resources20$VisibilityAction;

    static {
        int[] actions = new int[VisibilityAction.values().length];
        try {
            actions[VisibilityAction.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[VisibilityAction.HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resources20$VisibilityAction = actions;
    }
}
