/*
 * Holds one coin transaction (an amount, descriptive strings, two dates and a starter-coin flag)
 * as an Item subtype that can travel between Android components as a Parcel. The Parcel
 * constructor and writeToParcel handle the fields in the same order, after the Item fields, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CoinTransaction extends Item {
    private int amount;
    private String description;
    private String seriesTitle;
    private String sourceType;
    private String creatorName;
    private Date createdDate;
    private Date expirationDate;
    private boolean starterCoin;

    /**
     * Reads the Item fields first, then this class's fields in the order writeToParcel wrote them;
     * reordering either side shifts every later read.
     */
    protected CoinTransaction(Parcel in) {
        super(in);
        amount = in.readInt();
        description = in.readString();
        seriesTitle = in.readString();
        sourceType = in.readString();
        creatorName = in.readString();
        createdDate = (Date) in.readSerializable();
        expirationDate = (Date) in.readSerializable();
        starterCoin = in.readByte() == 1;
    }

    public CoinTransaction() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(amount);
        dest.writeString(description);
        dest.writeString(seriesTitle);
        dest.writeString(sourceType);
        dest.writeString(creatorName);
        // Dates go through Serializable, so a null date is written and read back as null.
        dest.writeSerializable(createdDate);
        dest.writeSerializable(expirationDate);
        dest.writeByte((byte) (starterCoin ? 1 : 0));
    }

    public static final Parcelable.Creator<CoinTransaction> CREATOR = new Parcelable.Creator<CoinTransaction>() {
        @Override
        public CoinTransaction createFromParcel(Parcel in) {
            return new CoinTransaction(in);
        }

        @Override
        public CoinTransaction[] newArray(int size) {
            return new CoinTransaction[size];
        }
    };
}
