/*
 * Parcelable model for one day's entry in a weekly listing: a day string, its Series list, a
 * count, a short label and a today flag, written after Item's parcel fields.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TopWeeklyItem extends Item {

    @Retention(RetentionPolicy.SOURCE)
    @interface DayType {
    }

    private String day;
    private List<Series> series = new ArrayList<>();
    private int moreCnt;
    private String shortLabel;
    private boolean today;

    public TopWeeklyItem(Parcel in) {
        super(in);
        day = in.readString();
        // Rebuilds each element with Series.CREATOR, which replaces the empty list from the field
        // initializer; it yields null if a null list was written.
        series = in.createTypedArrayList(Series.CREATOR);
        moreCnt = in.readInt();
        shortLabel = in.readString();
        // The flag is stored as one byte, 1 for true and 0 for false, to match writeToParcel.
        today = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(day);
        dest.writeTypedList(series);
        dest.writeInt(moreCnt);
        dest.writeString(shortLabel);
        dest.writeByte((byte) (today ? 1 : 0));
    }

    public static final Parcelable.Creator<TopWeeklyItem> CREATOR = new Parcelable.Creator<TopWeeklyItem>() {
        @Override
        public TopWeeklyItem createFromParcel(Parcel in) {
            return new TopWeeklyItem(in);
        }

        @Override
        public TopWeeklyItem[] newArray(int size) {
            return new TopWeeklyItem[size];
        }
    };
}
