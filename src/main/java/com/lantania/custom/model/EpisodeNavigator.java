/*
 * Holds an episode's neighbours for paging: the first, last, previous and next episodes, plus
 * flags for position and for whether a previous or next episode exists. It carries them across
 * components as a Parcelable.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

public class EpisodeNavigator implements Parcelable {
    @Getter @Setter
    private Episode first;
    @Getter @Setter
    private Episode last;
    @Getter @Setter
    private Episode prev;
    @Getter @Setter
    private Episode next;
    /**
     * These two flags have no accessors here; they are only parcelled and restored.
     */
    private boolean isFirst;
    private boolean isLast;
    @Getter @Setter
    private boolean hasPrev;
    @Getter @Setter
    private boolean hasNext;

    EpisodeNavigator(Parcel in) {
        super();
        readFromParcel(in);
    }

    public EpisodeNavigator() {}

    public static final Creator<EpisodeNavigator> CREATOR = new Creator<EpisodeNavigator>() {
        public EpisodeNavigator createFromParcel(Parcel in) {
            return new EpisodeNavigator(in);
        }

        public EpisodeNavigator[] newArray(int size) {
            return new EpisodeNavigator[size];
        }
    };

    /**
     * Returns the stored flag as set by the setter or the parcel; it is not derived from whether
     * prev or next is null.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public boolean hasPrev() {
        return hasPrev;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each episode is written with its class name and may be null; the flag 0 passes no write
        // options.
        dest.writeParcelable(first, 0);
        dest.writeParcelable(last, 0);
        dest.writeParcelable(prev, 0);
        dest.writeParcelable(next, 0);
        dest.writeByte((byte) (isFirst ? 1 : 0));
        dest.writeByte((byte) (isLast ? 1 : 0));
        dest.writeByte((byte) (hasPrev ? 1 : 0));
        dest.writeByte((byte) (hasNext ? 1 : 0));
    }

    private void readFromParcel(Parcel in) {
        // Episode's class loader is needed to find the class named in the parcel; the four reads
        // follow the write order first, last, prev, next.
        first = in.readParcelable(Episode.class.getClassLoader());
        last = in.readParcelable(Episode.class.getClassLoader());
        prev = in.readParcelable(Episode.class.getClassLoader());
        next = in.readParcelable(Episode.class.getClassLoader());
        isFirst = in.readByte() != 0;
        isLast = in.readByte() != 0;
        hasPrev = in.readByte() != 0;
        hasNext = in.readByte() != 0;
    }
}
