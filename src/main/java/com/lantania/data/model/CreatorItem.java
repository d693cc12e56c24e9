/*
 * Describes a creator with names, image URLs, series info, two counts and a flag, filled from JSON
 * keys through Gson's SerializedName and passed between components as a Parcel. Equality and
 * hashing include the inherited Item fields.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreatorItem extends Item {

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    @SerializedName("series_title")
    private String seriesTitle;

    @SerializedName("series_thumb_url")
    private String seriesThumbUrl;

    @SerializedName("subscriber_cnt")
    private int subscriberCnt;

    @SerializedName("tipper_cnt")
    private int tipperCnt;

    @SerializedName("lantania_creator")
    private boolean lantaniaCreator;

    /**
     * Must read Item's fields first and then these seven in writeToParcel's order; any mismatch
     * misaligns every following value.
     */
    public CreatorItem(Parcel in) {
        super(in);
        displayName = in.readString();
        profilePicUrl = in.readString();
        seriesTitle = in.readString();
        seriesThumbUrl = in.readString();
        subscriberCnt = in.readInt();
        tipperCnt = in.readInt();
        // The flag travels as one byte, and any value other than 1, including 0, reads back as
        // false.
        lantaniaCreator = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(displayName);
        dest.writeString(profilePicUrl);
        dest.writeString(seriesTitle);
        dest.writeString(seriesThumbUrl);
        // Counts are plain ints, so they round-trip unchanged, negative values included.
        dest.writeInt(subscriberCnt);
        dest.writeInt(tipperCnt);
        dest.writeByte((byte) (lantaniaCreator ? 1 : 0));
    }

    public static final Parcelable.Creator<CreatorItem> CREATOR = new Parcelable.Creator<CreatorItem>() {
        @Override
        public CreatorItem createFromParcel(Parcel in) {
            return new CreatorItem(in);
        }

        @Override
        public CreatorItem[] newArray(int size) {
            return new CreatorItem[size];
        }
    };
}
