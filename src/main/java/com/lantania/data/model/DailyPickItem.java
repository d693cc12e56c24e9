/*
 * Carries a daily pick: an episode and its series, a cover, a blurb, a like count and a
 * call-to-action text and type. Gson fills it from JSON, and it is sent between Android components
 * as a Parcel. The Parcel constructor reads exactly what writeToParcel writes, in the same order,
 * after the Item part handled by the superclass.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DailyPickItem extends Item {
    @SerializedName("episode_id")
    private long episodeId;
    @SerializedName("episode_title")
    private String episodeTitle;
    @SerializedName("series_id")
    private long seriesId;
    @SerializedName("series_title")
    private String seriesTitle;
    @SerializedName("scene")
    private int scene;
    @SerializedName("books")
    private boolean books;
    @SerializedName("blurb")
    private String blurb;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("like_cnt")
    private int likeCnt;
    @SerializedName("cta")
    private String cta;
    @SerializedName("cta_type")
    private String ctaType;
    /**
     * Has no SerializedName, so Gson matches it by its field name under whatever naming policy the
     * Gson instance uses.
     */
    private String xref;

    /**
     * Field order here mirrors writeToParcel: the longs, strings, ints and the byte flag must line
     * up, because a Parcel stores no field names and one misread type corrupts the rest.
     */
    public DailyPickItem(Parcel in) {
        super(in);
        episodeId = in.readLong();
        episodeTitle = in.readString();
        seriesId = in.readLong();
        seriesTitle = in.readString();
        scene = in.readInt();
        books = in.readByte() == 1;
        blurb = in.readString();
        coverUrl = in.readString();
        likeCnt = in.readInt();
        cta = in.readString();
        ctaType = in.readString();
        xref = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(episodeId);
        dest.writeString(episodeTitle);
        dest.writeLong(seriesId);
        dest.writeString(seriesTitle);
        dest.writeInt(scene);
        // A true books flag is stored as byte 1 and false as byte 0.
        dest.writeByte((byte) (books ? 1 : 0));
        dest.writeString(blurb);
        dest.writeString(coverUrl);
        dest.writeInt(likeCnt);
        dest.writeString(cta);
        dest.writeString(ctaType);
        dest.writeString(xref);
    }

    public static final Parcelable.Creator<DailyPickItem> CREATOR = new Parcelable.Creator<DailyPickItem>() {
        @Override
        public DailyPickItem createFromParcel(Parcel in) {
            return new DailyPickItem(in);
        }

        @Override
        public DailyPickItem[] newArray(int size) {
            return new DailyPickItem[size];
        }
    };
}
