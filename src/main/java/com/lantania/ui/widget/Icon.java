/*
 * Immutable holder for three ints, bgColor, iconResId and iconColor, whose equals, hashCode and
 * toString each use all three. It lacks GidamooIcon's iconLargeResId and never equals one.
 */
package com.lantania.ui.widget;

import com.google.android.gms.internal.measurement.ToStringHelper;

import hashing.HashCodes;

public final class Icon extends BaseIcon {

    // region Fields
    public final int bgColor;
    public final int iconResId;
    public final int iconColor;
    // endregion


    // region Initialize
    public Icon(int bgColor, int iconResId, int iconColor) {
        this.bgColor = bgColor;
        this.iconResId = iconResId;
        this.iconColor = iconColor;
    }
    // endregion


    // region Inherit Methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and any other BaseIcon subtype before the cast below.
        if (!(obj instanceof Icon)) {
            return false;
        }
        Icon icon = (Icon) obj;
        if (this.bgColor != icon.bgColor) {
            return false;
        }
        if (this.iconResId != icon.iconResId) {
            return false;
        }
        return this.iconColor == icon.iconColor;
    }

    @Override
    public int hashCode() {
        // bgColor times 31 and iconResId go through one combine call, and then iconColor is added;
        // no field that equals ignores enters the hash.
        return Integer.hashCode(this.iconColor) + HashCodes.combine(this.iconResId, Integer.hashCode(this.bgColor) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Icon(bgColor=");
        sb.append(this.bgColor);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", iconColor=");
        return ToStringHelper.finishWithInt(sb, this.iconColor, ')');
    }
    // endregion


}
