/*
 * Immutable holder for four int fields, with equals, hashCode and toString each built from all
 * four. It extends BaseIcon alongside Icon. Both classes are final and equals checks its own
 * class, so a GidamooIcon never equals an Icon, even when bgColor, iconResId and iconColor match.
 */
package com.lantania.ui.widget;

import com.google.android.gms.internal.measurement.ToStringHelper;

import hashing.HashCodes;

public final class GidamooIcon extends BaseIcon {

    // region Fields
    public final int bgColor;
    public final int iconResId;
    public final int iconLargeResId;
    public final int iconColor;
    // endregion


    // region Initialize
    public GidamooIcon(int bgColor, int iconResId, int iconLargeResId, int iconColor) {
        this.bgColor = bgColor;
        this.iconResId = iconResId;
        this.iconLargeResId = iconLargeResId;
        this.iconColor = iconColor;
    }
    // endregion


    // region Inherit Methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GidamooIcon)) {
            return false;
        }
        GidamooIcon gidamooIcon = (GidamooIcon) obj;
        // Fields are compared in declaration order and the first mismatch returns false; once the
        // other three match, iconColor decides the result.
        if (this.bgColor != gidamooIcon.bgColor) {
            return false;
        }
        if (this.iconResId != gidamooIcon.iconResId) {
            return false;
        }
        if (this.iconLargeResId != gidamooIcon.iconLargeResId) {
            return false;
        }
        return this.iconColor == gidamooIcon.iconColor;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields that equals compares. bgColor times 31 seeds the innermost
        // combine, iconResId and then iconLargeResId are folded in, and iconColor is added last.
        return Integer.hashCode(this.iconColor) + HashCodes.combine(this.iconLargeResId, HashCodes.combine(this.iconResId, Integer.hashCode(this.bgColor) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The output starts with "IconWithGidamoo(", not with the class name.
        StringBuilder sb = new StringBuilder("IconWithGidamoo(bgColor=");
        sb.append(this.bgColor);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", iconLargeResId=");
        sb.append(this.iconLargeResId);
        sb.append(", iconColor=");
        return ToStringHelper.finishWithInt(sb, this.iconColor, ')');
    }
    // endregion


}
