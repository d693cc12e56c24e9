/*
 * Maps GotInkType ordinals to switch labels 1 to 7 in this order: PURCHASE, CAMPAIGN, INVITE,
 * REWARDED_VIDEO, OFFER_WALL, UNCLAIMED, READING_CAMPAIGN.
 */
package announcement;

import com.lantania.model.ads.GotInkType;

public abstract class GotInkTypeMap {
    public static final int[] $SwitchMap$com$lantania$model$ads$GotInkType;

    static {
        // The array is sized from values().length, so every ordinal has a slot, and any constant
        // not listed below keeps the default label 0.
        int[] is = new int[GotInkType.values().length];
        try {
            is[GotInkType.PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GotInkType.CAMPAIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GotInkType.INVITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GotInkType.REWARDED_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GotInkType.OFFER_WALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GotInkType.UNCLAIMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GotInkType.READING_CAMPAIGN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$ads$GotInkType = is;
    }
}
