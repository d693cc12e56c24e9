/*
 * Holds key counts, a pay flag and a timer for a key pack, and can be written to and rebuilt from
 * a Parcel; the Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.lantania.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.data.model.Timer;

import lombok.Data;

@Data
public class KeyResponse implements Parcelable {

    private long keyPackId;
    private int unusedKeyCnt;
    private int remainingFreeKeyCnt;
    private int remainingKeyCnt;
    private boolean mustPay;
    private Timer wopKeyTimer;

    public KeyResponse() {}

    /**
     * Reads must follow writeToParcel's order, or two int reads that are swapped would silently
     * swap those counts.
     */
    protected KeyResponse(Parcel in) {
        keyPackId = in.readLong();
        unusedKeyCnt = in.readInt();
        remainingFreeKeyCnt = in.readInt();
        remainingKeyCnt = in.readInt();
        // The flag is stored as a byte: 1 for true and 0 for false, matching the write below.
        mustPay = in.readByte() == 1;
        wopKeyTimer = in.readParcelable(Timer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(keyPackId);
        dest.writeInt(unusedKeyCnt);
        dest.writeInt(remainingFreeKeyCnt);
        dest.writeInt(remainingKeyCnt);
        dest.writeByte((byte) (mustPay ? 1 : 0));
        dest.writeParcelable(wopKeyTimer, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<KeyResponse> CREATOR = new Creator<KeyResponse>() {
        @Override
        public KeyResponse createFromParcel(Parcel in) {
            return new KeyResponse(in);
        }

        @Override
        public KeyResponse[] newArray(int size) {
            return new KeyResponse[size];
        }
    };
}
