/*
 * Parcelable model that pairs a User with an int coin amount and a Date, stacked on Item's parcel
 * data; Lombok supplies the accessors, and its equality includes Item's fields.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class Tipper extends Item {

    private User user;
    private int coinAmount;
    private Date latestDate;

    public Tipper(Parcel in) {
        // Item's fields come first in the parcel, so this read must run before the others and
        // follow writeToParcel's order exactly.
        super(in);
        user = in.readParcelable(User.class.getClassLoader());
        coinAmount = in.readInt();
        // The Date travels as a Serializable and comes back null if null was written.
        latestDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(user, flags);
        dest.writeInt(coinAmount);
        dest.writeSerializable(latestDate);
    }

    public static final Parcelable.Creator<Tipper> CREATOR = new Parcelable.Creator<Tipper>() {
        @Override
        public Tipper createFromParcel(Parcel in) {
            return new Tipper(in);
        }

        @Override
        public Tipper[] newArray(int size) {
            return new Tipper[size];
        }
    };
}
