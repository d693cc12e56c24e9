/*
 * Carries a promotion item that Gson fills from JSON and Android passes between components as a
 * Parcelable, extending Item so that Item's parcel data comes first. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and CREATOR links the two.
 * updateLastReadEpUnlockState derives the unlocked flag from freeSeries, unlockedEpIds and
 * lastReadEpId, so it gives a current answer only after those are set.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DiscoverPromotionItem extends Item {
    @SerializedName("type")
    private String type;

    @SerializedName("cta_type")
    private String ctaType;

    @SerializedName("series_id")
    private long seriesId;

    @SerializedName("cta_target_id")
    private long ctaTargetId;

    @SerializedName("cta_target_link")
    private String link;

    @SerializedName("free_episode_cnt")
    private int freeEpCnt;

    @SerializedName("label")
    private String label;

    @SerializedName("headline")
    private String headline;

    @SerializedName("blurb")
    private String blurb;

    @SerializedName("cta_label")
    private String ctaLabel;

    @SerializedName("asset_url")
    private List<String> assetUrls = new ArrayList<>();

    @SerializedName("unlocked_ep_ids")
    private List<Long> unlockedEpIds = new ArrayList<>();

    @SerializedName("carousel")
    private boolean carousel;

    @SerializedName("like_cnt")
    private int likeCnt;

    @SerializedName("claimed")
    private boolean claimed;

    @SerializedName("nu")
    private boolean nu;

    @SerializedName("free_series")
    private boolean freeSeries;

    private long lastReadEpId;
    /**
     * Scene numbers start at 1. The setter below clamps input, but the parcel constructor assigns
     * this field directly, so a parceled value keeps whatever was written.
     */
    private int lastReadEpScene = 1;
    private boolean lastReadEpUnlocked = false;
    private String xref;

    /**
     * Each read must match writeToParcel in order and type, or every later value shifts. super(in)
     * first consumes Item's share of the parcel.
     */
    public DiscoverPromotionItem(Parcel in) {
        super(in);
        type = in.readString();
        ctaType = in.readString();
        seriesId = in.readLong();
        ctaTargetId = in.readLong();
        link = in.readString();
        freeEpCnt = in.readInt();
        label = in.readString();
        headline = in.readString();
        blurb = in.readString();
        ctaLabel = in.readString();
        // Field initializers run after super(in) returns, so assetUrls and unlockedEpIds are
        // already empty lists here, and these reads append into them.
        in.readStringList(assetUrls);
        in.readList(unlockedEpIds, Long.class.getClassLoader());
        likeCnt = in.readInt();
        // Each boolean travels as one byte, with 1 for true. Any other byte reads back as false.
        claimed = in.readByte() == 1;
        nu = in.readByte() == 1;
        freeSeries = in.readByte() == 1;
        lastReadEpId = in.readLong();
        lastReadEpScene = in.readInt();
        lastReadEpUnlocked = in.readByte() == 1;
        xref = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Item's data goes first so that super(in) in the parcel constructor reads it back at the
        // same position.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(ctaType);
        dest.writeLong(seriesId);
        dest.writeLong(ctaTargetId);
        dest.writeString(link);
        dest.writeInt(freeEpCnt);
        dest.writeString(label);
        dest.writeString(headline);
        dest.writeString(blurb);
        dest.writeString(ctaLabel);
        dest.writeStringList(assetUrls);
        dest.writeList(unlockedEpIds);
        dest.writeInt(likeCnt);
        dest.writeByte((byte) (claimed ? 1 : 0));
        dest.writeByte((byte) (nu ? 1 : 0));
        dest.writeByte((byte) (freeSeries ? 1 : 0));
        dest.writeLong(lastReadEpId);
        dest.writeInt(lastReadEpScene);
        dest.writeByte((byte) (lastReadEpUnlocked ? 1 : 0));
        dest.writeString(xref);
    }

    /**
     * Marks the last read episode as unlocked when the series is free, the unlocked list is missing,
     * or the unlocked list contains the last read episode id.
     */
    public void updateLastReadEpUnlockState() {
        if (freeSeries) {
            setLastReadEpUnlocked(true);
        } else {
            // For example, with unlockedEpIds [3, 7], a lastReadEpId of 7 gives true and 5 gives
            // false. A null list counts as unlocked. The long is boxed to Long, so contains
            // compares by value.
            setLastReadEpUnlocked(unlockedEpIds == null || unlockedEpIds.contains(lastReadEpId));
        }
    }

    public void setLastReadEpScene(int scene) {
        if (scene <= 0) {
            scene = 1;
        }
        this.lastReadEpScene = scene;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a parcel through the Parcel constructor.
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DiscoverPromotionItem> CREATOR = new Parcelable.Creator<DiscoverPromotionItem>() {
        @Override
        public DiscoverPromotionItem createFromParcel(Parcel source) {
            return new DiscoverPromotionItem(source);
        }

        @Override
        public DiscoverPromotionItem[] newArray(int size) {
            return new DiscoverPromotionItem[size];
        }
    };
}
