/*
 * Describes a gift item with a type, message, amount and optional series. It is built either from
 * its three main fields or from a Parcel, with Item's fields parcelled before the gift's own.
 */
package com.lantania.data.model;

import android.os.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Gift extends Item {

    private String type;
    private String message;
    private int amount;
    private Series series;

    /** Written out (as Lombok would) for InboxFragment's Kotlin, which doesn't see Lombok's accessors. */
    public String getType() {
        return type;
    }

    /**
     * Item's no-arg constructor runs first, so id stays zero and series stays null.
     */
    public Gift(String type, String message, int amount) {
        this.type = type;
        this.message = message;
        this.amount = amount;
    }

    protected Gift(Parcel in) {
        super(in);
        this.type = in.readString();
        this.message = in.readString();
        this.amount = in.readInt();
        // This read must stay last to mirror writeToParcel, and a null series reads back as null.
        this.series = in.readParcelable(Series.class.getClassLoader());
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeInt(this.amount);
        dest.writeParcelable(this.series, flags);
    }

}
