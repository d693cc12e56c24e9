/*
 * Maps each AppBadge constant's ordinal to a fixed case number from 1 to 7, filled once when the
 * class loads. Each entry sits in its own try, so a constant missing at run time leaves only its
 * own slot at 0.
 */
package app.resources5;

import com.lantania.model.app.AppBadge;

public abstract class AppBadgeOrdinals {
    public static final int[] $SwitchMap$com$lantania$model$app$AppBadge;

    static {
        // Sized from values() so every ordinal is a valid index; slots that are never assigned
        // stay 0.
        int[] ordinals = new int[AppBadge.values().length];
        try {
            ordinals[AppBadge.LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBadge.INBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBadge.MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBadge.INBOX_GIFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBadge.INBOX_MSG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBadge.INBOX_ACTIVITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBadge.PROMOTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$app$AppBadge = ordinals;
    }
}
