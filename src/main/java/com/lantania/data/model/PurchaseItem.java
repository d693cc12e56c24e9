/*
 * Holds a purchasable product entry, with price, coin amount and offer details, that can be sorted
 * by offer type and sent through an Android Parcel. The Parcel constructor and writeToParcel
 * handle the Item superclass part first, then this class's fields in one shared order. CREATOR
 * rebuilds instances through that constructor. Lombok generates the accessors, and its equals and
 * hashCode also include the superclass fields.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseItem extends Item implements Comparable<PurchaseItem> {

    /**
     * These are the offerType values that get their own sort position; any other string sorts
     * together with NONE.
     */
    public static final String NONE = "NONE";
    public static final String ONETIME = "ONETIME";
    public static final String TIME_LIMIT = "TIME_LIMIT";

    /**
     * Source retention means only compile-time tooling checks OfferType, so offerType can still
     * hold any string at runtime.
     */
    @StringDef({NONE, ONETIME, TIME_LIMIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType {
    }

    private String name;
    private String productId;
    private String description;
    private String iconPath;
    private String specialLabel;
    private String priceText;
    @OfferType
    private String offerType;
    private Date offerClosingDate;
    private int coinAmount;
    private long price;
    private int displayOrder;
    private boolean special;
    private boolean noAd;

    public PurchaseItem() {
    }

    // Orders by offer type: time-limited first, then one-time, then the rest
    @Override
    public int compareTo(@NonNull PurchaseItem o) {
        int typeA = getOfferCode(offerType);
        int typeB = getOfferCode(o.getOfferType());
        // Example: TIME_LIMIT (code 0) against ONETIME (code 1) gives -1, so the time-limited item
        // sorts first; NONE against an unknown type gives 0.
        return (typeA < typeB) ? -1 : ((typeA == typeB) ? 0 : 1);
    }

    /**
     * A null type throws NullPointerException here, because Java's switch on a String dereferences
     * it.
     */
    private int getOfferCode(@OfferType String type) {
        switch (type) {
            case TIME_LIMIT:
                return 0;
            case ONETIME:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Reads must mirror writeToParcel exactly in order and type, or every later field is read from
     * the wrong position.
     */
    public PurchaseItem(Parcel in) {
        super(in);
        name = in.readString();
        productId = in.readString();
        description = in.readString();
        iconPath = in.readString();
        specialLabel = in.readString();
        priceText = in.readString();
        offerType = in.readString();
        offerClosingDate = (Date) in.readSerializable();
        coinAmount = in.readInt();
        price = in.readLong();
        displayOrder = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false.
        special = in.readByte() == (byte) 1;
        noAd = in.readByte() == (byte) 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(productId);
        dest.writeString(description);
        dest.writeString(iconPath);
        dest.writeString(specialLabel);
        dest.writeString(priceText);
        dest.writeString(offerType);
        dest.writeSerializable(offerClosingDate);
        dest.writeInt(coinAmount);
        dest.writeLong(price);
        dest.writeInt(displayOrder);
        dest.writeByte((byte) (special ? 1 : 0));
        dest.writeByte((byte) (noAd ? 1 : 0));
    }

    public static final Parcelable.Creator<PurchaseItem> CREATOR = new Parcelable.Creator<PurchaseItem>() {
        @Override
        public PurchaseItem createFromParcel(Parcel in) {
            return new PurchaseItem(in);
        }

        @Override
        public PurchaseItem[] newArray(int size) {
            return new PurchaseItem[size];
        }
    };
}
