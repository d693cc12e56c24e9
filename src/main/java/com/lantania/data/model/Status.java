package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A coin balance: the total, and how much of it was purchased, earned and given as bonus.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Status extends Item {

    private int total;
    private int purchased;
    private int earned;
    private int bonus;

    protected Status(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.purchased = in.readInt();
        this.earned = in.readInt();
        this.bonus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeInt(this.purchased);
        dest.writeInt(this.earned);
        dest.writeInt(this.bonus);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
