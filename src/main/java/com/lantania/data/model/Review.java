package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A user's review of a series: point is the rating given.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Review extends Item {

    private int point;
    private String text;
    private User user;
    private Date createdDate;

    protected Review(Parcel in) {
        super(in);
        this.point = in.readInt();
        this.text = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.point);
        dest.writeString(this.text);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel source) {
            return new Review(source);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}
