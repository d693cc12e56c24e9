/*
 * Extends Episode with its series' number, id, title, type, URL, thumbnail, bookmark flag and
 * creators, and round-trips the result through Android Parcels. Episode's fields go first via
 * super, then these fields in a fixed order that the protected Parcel constructor reads back
 * identically; CREATOR calls that constructor.
 */
package com.lantania.data.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data @EqualsAndHashCode(callSuper = true)
public class SnackEpisode extends Episode {
    private int num;
    private long seriesId;
    private String seriesTitle, seriesType, seriesHumanUrl;
    private Image seriesThumb;
    private boolean bookmarked;
    /**
     * Starts empty so a setter-built instance has a non-null list; the Parcel constructor replaces
     * it, giving null if a null list was written.
     */
    private List<User> creators = new ArrayList<>();

    public SnackEpisode() {
    }

    protected SnackEpisode(Parcel in) {
        super(in);
        num = in.readInt();
        seriesId = in.readLong();
        seriesTitle = in.readString();
        seriesType = in.readString();
        seriesHumanUrl = in.readString();
        // Image is resolved with its own class loader; a null thumbnail survives the round trip as
        // null.
        seriesThumb = in.readParcelable(Image.class.getClassLoader());
        bookmarked = in.readByte() == 1;
        creators = in.createTypedArrayList(User.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(num);
        dest.writeLong(seriesId);
        dest.writeString(seriesTitle);
        dest.writeString(seriesType);
        dest.writeString(seriesHumanUrl);
        dest.writeParcelable(seriesThumb, flags);
        dest.writeByte((byte) (bookmarked ? 1 : 0));
        // writeTypedList stores the count, then each User through its own writeToParcel, which
        // createTypedArrayList mirrors.
        dest.writeTypedList(creators);
    }

    public static final Creator<SnackEpisode> CREATOR = new Creator<SnackEpisode>() {
        @Override
        public SnackEpisode createFromParcel(Parcel in) {
            return new SnackEpisode(in);
        }

        @Override
        public SnackEpisode[] newArray(int size) {
            return new SnackEpisode[size];
        }
    };
}
