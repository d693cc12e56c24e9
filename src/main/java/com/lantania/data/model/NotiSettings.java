/*
 * Holds a user id and six notification on/off flags and carries them across Android Parcels for
 * passing between components. writeToParcel and the protected Parcel constructor must agree on
 * field order, with CREATOR tying them together.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class NotiSettings implements Parcelable {
    private long userId;
    private boolean readingListUpdates;
    private boolean inboxMessages;
    private boolean freeKeysEarned;
    private boolean dailySnack;
    private boolean timerKeyReminder;
    private boolean discoverNotification;

    /**
     * The long id comes first, then one byte per flag; any nonzero byte reads back as true, and
     * writeToParcel only ever writes 1 or 0.
     */
    protected NotiSettings(Parcel in) {
        userId = in.readLong();
        readingListUpdates = in.readByte() != 0;
        inboxMessages = in.readByte() != 0;
        freeKeysEarned = in.readByte() != 0;
        dailySnack = in.readByte() != 0;
        timerKeyReminder = in.readByte() != 0;
        discoverNotification = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeByte((byte) (readingListUpdates ? 1 : 0));
        dest.writeByte((byte) (inboxMessages ? 1 : 0));
        dest.writeByte((byte) (freeKeysEarned ? 1 : 0));
        dest.writeByte((byte) (dailySnack ? 1 : 0));
        dest.writeByte((byte) (timerKeyReminder ? 1 : 0));
        dest.writeByte((byte) (discoverNotification ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<NotiSettings> CREATOR = new Creator<NotiSettings>() {
        @Override
        public NotiSettings createFromParcel(Parcel in) {
            return new NotiSettings(in);
        }

        @Override
        public NotiSettings[] newArray(int size) {
            return new NotiSettings[size];
        }
    };
}
