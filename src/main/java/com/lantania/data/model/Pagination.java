/*
 * Holds paging state (a since value, page number, sort key and whether a next page exists) and
 * carries it across Android Parcels. The Parcel constructor reads fields in the same order
 * writeToParcel writes them.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class Pagination implements Parcelable {
    private long since;
    private int page;
    private String sort;
    private boolean hasNext;

    public Pagination(Parcel in) {
        since = in.readLong();
        page = in.readInt();
        // Parcel's string methods accept null, so a null sort round-trips as null.
        sort = in.readString();
        // Only a byte equal to 1 reads as true, matching the 1 or 0 written below.
        hasNext = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(since);
        dest.writeInt(page);
        dest.writeString(sort);
        dest.writeByte((byte) (hasNext ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };
}
