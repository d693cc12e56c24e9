/*
 * A value type for an icon's background colour, icon colour and drawable resource id, used as one
 * SeriesItem variant. equals compares all three fields, hashCode mixes them through HashCombiner,
 * and toString renders them with the prefix "Icon(".
 */
package app.ui;

import app.lantania.coroutine.BindingStrings;

import com.google.android.gms.internal.measurement.ToStringHelper;

import hashing.HashCombiner;

public final class IconStyle extends SeriesItem {
    public final long bgColor;
    public final long iconColor;
    public final int iconResId;

    public IconStyle(long bgColor, long iconColor, int iconResId) {
        this.bgColor = bgColor;
        this.iconColor = iconColor;
        this.iconResId = iconResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconStyle)) {
            return false;
        }
        IconStyle iconStyle = (IconStyle) obj;
        // Colours are compared as raw longs, so two styles are equal only when all three fields
        // match exactly.
        if (this.bgColor != iconStyle.bgColor) {
            return false;
        }
        if (this.iconColor != iconStyle.iconColor) {
            return false;
        }
        return this.iconResId == iconStyle.iconResId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(bgColor) is multiplied by 31 and passed, together with 31 and iconColor,
        // to HashCombiner.combine; the hash of iconResId is then added to the result.
        return Integer.hashCode(this.iconResId) + HashCombiner.combine(Long.hashCode(this.bgColor) * 31, 31, this.iconColor);
    }

    @Override
    public final String toString() {
        StringBuilder n = new StringBuilder("Icon(bgColor=");
        // Each appendValue call receives one field's value and the label text for the field that
        // follows it.
        BindingStrings.appendValue(this.bgColor, ", iconColor=", n);
        BindingStrings.appendValue(this.iconColor, ", iconResId=", n);
        // finishWithInt receives the builder, the resource id and the closing ')'.
        return ToStringHelper.finishWithInt(n, this.iconResId, ')');
    }
}
