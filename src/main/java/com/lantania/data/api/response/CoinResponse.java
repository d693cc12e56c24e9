/*
 * Carries the coin balance returned by the server, a watch-to-earn timer and a status, and can
 * pass through an Android Parcel. Lombok generates accessors, equality, toString and a no-argument
 * constructor for deserialization. The Parcel constructor reads fields in the exact order
 * writeToParcel writes them. Changing either one alone would mix up fields when a parcel is read
 * back.
 */
package com.lantania.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.data.model.Status;
import com.lantania.data.model.Timer;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class CoinResponse implements Parcelable {
    private boolean hasFriendCodeReward;
    private int currentBalance;
    private long inAppPurchaseId;
    private Timer watchToEarnTimer;
    private Status status;

    protected CoinResponse(Parcel in) {
        // Parcel has no boolean primitive here, so the flag travels as one byte: 1 means true and
        // any other value reads as false.
        hasFriendCodeReward = in.readByte() == 1;
        currentBalance = in.readInt();
        inAppPurchaseId = in.readLong();
        // Nested parcelables need their class loader to be rebuilt; a null timer or status written
        // on the other side reads back as null.
        watchToEarnTimer = in.readParcelable(Timer.class.getClassLoader());
        status = in.readParcelable(Status.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasFriendCodeReward ? 1 : 0));
        dest.writeInt(currentBalance);
        dest.writeLong(inAppPurchaseId);
        dest.writeParcelable(watchToEarnTimer, flags);
        dest.writeParcelable(status, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by its name when it unparcels a CoinResponse, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<CoinResponse> CREATOR = new Creator<CoinResponse>() {
        @Override
        public CoinResponse createFromParcel(Parcel in) {
            return new CoinResponse(in);
        }

        @Override
        public CoinResponse[] newArray(int size) {
            return new CoinResponse[size];
        }
    };
}
