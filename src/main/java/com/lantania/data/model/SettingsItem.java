/*
 * Adds a key, a drawable icon, a profile URL, hint and error text, two flags and a length limit to
 * Item, and copies the whole object through Android Parcels. writeToParcel writes these after
 * Item's fields, and the Parcel constructor used by CREATOR reads them back in the same order.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.support.annotation.DrawableRes;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include Item's fields as well as these.
 */
@Data @EqualsAndHashCode(callSuper = true)
public class SettingsItem extends Item {
    private String key;
    @DrawableRes private int iconResId;
    private String profileUrl;
    private String hint, error;
    private boolean state, valid;
    private int maxLength;

    public SettingsItem() {
    }

    public SettingsItem(Parcel in) {
        super(in);
        key = in.readString();
        iconResId = in.readInt();
        profileUrl = in.readString();
        hint = in.readString();
        error = in.readString();
        // state and valid each take one byte in this order; swapping the reads or the writes alone
        // would silently exchange the two flags.
        state = in.readByte() == 1;
        valid = in.readByte() == 1;
        maxLength = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(key);
        dest.writeInt(iconResId);
        dest.writeString(profileUrl);
        dest.writeString(hint);
        dest.writeString(error);
        dest.writeByte((byte) (state ? 1 : 0));
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeInt(maxLength);
    }

    public static final Creator<SettingsItem> CREATOR = new Creator<SettingsItem>() {
        @Override
        public SettingsItem createFromParcel(Parcel in) {
            return new SettingsItem(in);
        }

        @Override
        public SettingsItem[] newArray(int size) {
            return new SettingsItem[size];
        }
    };
}
