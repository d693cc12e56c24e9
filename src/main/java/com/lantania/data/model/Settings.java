/*
 * Holds app-wide settings values and serializes them to and from an Android Parcel. The protected
 * constructor reads the same fields, in the same order, that writeToParcel writes, and CREATOR
 * calls it to rebuild instances.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class Settings implements Parcelable {
    private int welcomeCoinAmount;
    private boolean friendCodeOn;
    private int friendCodeReward;
    private int interstitialAdSeriesCount;
    private Version playStoreVersion;
    private String amazonMerchLink;

    protected Settings(Parcel in) {
        welcomeCoinAmount = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false; any other byte value reads
        // back as false.
        friendCodeOn = in.readByte() == 1;
        friendCodeReward = in.readInt();
        interstitialAdSeriesCount = in.readInt();
        // Version is resolved with its own class loader, and a null written by writeParcelable
        // comes back as null.
        playStoreVersion = in.readParcelable(Version.class.getClassLoader());
        amazonMerchLink = in.readString();
    }

    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(welcomeCoinAmount);
        dest.writeByte((byte) (friendCodeOn ? 1 : 0));
        dest.writeInt(friendCodeReward);
        dest.writeInt(interstitialAdSeriesCount);
        dest.writeParcelable(playStoreVersion, flags);
        dest.writeString(amazonMerchLink);
    }
}
