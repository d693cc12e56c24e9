/*
 * Carries key counts, a fingerprint and a list of KeyTierItem tiers across a Parcel, reading the
 * fields in the same order writeToParcel writes them.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class KeyTier implements Parcelable {

    private int unusedKeyCnt;
    private int remainingKeyCntToBuy;
    private String fingerprint;
    private List<KeyTierItem> keyTierItems;

    public KeyTier(Parcel in) {
        unusedKeyCnt = in.readInt();
        remainingKeyCntToBuy = in.readInt();
        fingerprint = in.readString();
        // The tier list is rebuilt through KeyTierItem.CREATOR, and a null list written by
        // writeTypedList reads back as null rather than empty.
        keyTierItems = in.createTypedArrayList(KeyTierItem.CREATOR);
    }

    public static final Creator<KeyTier> CREATOR = new Creator<KeyTier>() {
        @Override
        public KeyTier createFromParcel(Parcel in) {
            return new KeyTier(in);
        }

        @Override
        public KeyTier[] newArray(int size) {
            return new KeyTier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(unusedKeyCnt);
        dest.writeInt(remainingKeyCntToBuy);
        dest.writeString(fingerprint);
        dest.writeTypedList(keyTierItems);
    }

}
