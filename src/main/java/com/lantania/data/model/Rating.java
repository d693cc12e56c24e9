package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A series' review rating: the average rating over cnt reviews, with a page of the reviews.
 */
@Data
@NoArgsConstructor
public class Rating implements Parcelable {

    private long id;
    private int cnt;
    private float rating;
    private Pagination pagination;
    private List<Review> reviews = new ArrayList<>();

    protected Rating(Parcel in) {
        this.id = in.readLong();
        this.cnt = in.readInt();
        this.rating = in.readFloat();
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
        this.reviews = in.createTypedArrayList(Review.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.cnt);
        dest.writeFloat(this.rating);
        dest.writeParcelable(this.pagination, flags);
        dest.writeTypedList(this.reviews);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel source) {
            return new Rating(source);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
