/*
 * Carries one episode's listing data: title, dates, thumbnail, counters, read and coming-soon
 * flags, and two on/off switches. It is parcelled by hand, with writeToParcel and readFromParcel
 * sharing one field order. The nsfw and locked switches reduce to booleans through isNsfw and
 * isLocked. The sharing overrides return false or null, since no creator, thumbnail URL, place or
 * link is carried.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.custom.model.enums.OnOffSwitch;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EpisodeList implements Share {
    private long id;

    private String publishedDate;
    private String thumbFilePath;

    private String title;
    private OnOffSwitch nsfwKind;
    private OnOffSwitch locked;
    private long bgmId;

    private int scene;
    private int orgScene;

    private int commentCnt;
    private int thumbsupCnt;
    private int popularCnt;
    private int shareCnt;
    private boolean isComingSoon;

    private boolean isRead;

    /**
     * Used only by CREATOR to rebuild an instance from a parcel.
     */
    EpisodeList(Parcel in) {
        super();
        readFromParcel(in);
    }

    public EpisodeList() {}

    public static final Parcelable.Creator<EpisodeList> CREATOR = new Parcelable.Creator<EpisodeList>() {
        public EpisodeList createFromParcel(Parcel in) {
            return new EpisodeList(in);
        }

        public EpisodeList[] newArray(int size) {
            return new EpisodeList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(thumbFilePath);
        dest.writeString(publishedDate);
        dest.writeInt(scene);
        dest.writeInt(orgScene);
        // A null switch is stored as -1 and any other value as its enum ordinal, so OnOffSwitch
        // must have the same constant order on the writing and reading sides.
        dest.writeInt(nsfwKind == null ? -1 : nsfwKind.ordinal());
        dest.writeLong(bgmId);
        dest.writeInt(locked == null ? -1 : locked.ordinal());
        dest.writeInt(popularCnt);
        dest.writeInt(thumbsupCnt);
        dest.writeInt(shareCnt);
        dest.writeInt(commentCnt);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (isComingSoon? 1: 0));
    }

    /**
     * Must read exactly the sequence writeToParcel writes: a long, three strings, two ints, the
     * nsfw index, a long, the locked index, four ints and two bytes.
     */
    private void readFromParcel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        thumbFilePath = in.readString();
        publishedDate = in.readString();
        scene = in.readInt();
        orgScene = in.readInt();
        int nsfwKindIndex = in.readInt();
        if (nsfwKindIndex == -1) {
            nsfwKind = null;
        } else {
            // An index other than -1 selects the constant at that ordinal; for example, 0 picks
            // the first declared OnOffSwitch value.
            nsfwKind = OnOffSwitch.values()[nsfwKindIndex];
        }
        bgmId = in.readLong();
        int lockedIndex = in.readInt();
        if (lockedIndex == -1) {
            locked = null;
        } else {
            locked = OnOffSwitch.values()[lockedIndex];
        }
        popularCnt = in.readInt();
        thumbsupCnt = in.readInt();
        shareCnt = in.readInt();
        commentCnt = in.readInt();
        isRead = in.readByte() != 0;
        isComingSoon = in.readByte() != 0;
    }

    /**
     * False for a null switch as well as for any value other than ON.
     */
    public boolean isNsfw() {
        return OnOffSwitch.ON.equals(nsfwKind);
    }

    public boolean isLocked() {
        return OnOffSwitch.ON.equals(locked);
    }

    @Override
    public boolean isSeries() {
        return false;
    }

    @Override
    public String getCreatorName() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public String getWhere() {
        return null;
    }

    @Override
    public String getLink() {
        return null;
    }
}
