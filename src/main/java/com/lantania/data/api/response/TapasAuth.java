/*
 * Holds a user id, an auth token and a newbie flag, and can be written to and rebuilt from a
 * Parcel, with the Parcel constructor reading fields in the order writeToParcel writes them.
 */
package com.lantania.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class TapasAuth implements Parcelable {
    private long userId;
    private String authToken;
    private boolean newbie;

    /**
     * The field order here must match writeToParcel: a long, then a string, then the flag byte.
     */
    protected TapasAuth(Parcel in) {
        userId = in.readLong();
        authToken = in.readString();
        newbie = in.readByte() == 1;
    }

    public TapasAuth() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(authToken);
        // True is stored as 1 and false as 0.
        dest.writeByte((byte) (newbie ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TapasAuth> CREATOR = new Creator<TapasAuth>() {
        @Override
        public TapasAuth createFromParcel(Parcel in) {
            return new TapasAuth(in);
        }

        @Override
        public TapasAuth[] newArray(int size) {
            return new TapasAuth[size];
        }
    };
}
