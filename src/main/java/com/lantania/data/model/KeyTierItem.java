/*
 * Holds one key pricing tier (key count, retail and selling price, discount rate) and carries it
 * across Android Parcels. writeToParcel writes the four ints in a fixed order, and CREATOR
 * rebuilds an instance by passing the Parcel to the constructor.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class KeyTierItem implements Parcelable {
    private int keyCnt;
    private int retailPrice;
    private int sellingPrice;
    private int discountRate;

    /**
     * Reads the ints in exactly the order writeToParcel writes them; reordering only one side
     * would silently shift values into the wrong fields.
     */
    public KeyTierItem(Parcel in) {
        keyCnt = in.readInt();
        retailPrice = in.readInt();
        sellingPrice = in.readInt();
        discountRate = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keyCnt);
        dest.writeInt(retailPrice);
        dest.writeInt(sellingPrice);
        dest.writeInt(discountRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyTierItem> CREATOR = new Creator<KeyTierItem>() {
        @Override
        public KeyTierItem createFromParcel(Parcel in) {
            return new KeyTierItem(in);
        }

        @Override
        public KeyTierItem[] newArray(int size) {
            return new KeyTierItem[size];
        }
    };
}
