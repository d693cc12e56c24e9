/*
 * Carries the ids, notification text and dialog text of a push notification and moves them through
 * an Android Parcel. writeToParcel writes the four ids, then the seven strings, then the dialog
 * flag. The protected constructor reads them back in that same order, and CREATOR calls that
 * constructor to rebuild instances. Lombok generates the accessors.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PushNotification implements Parcelable {

    private long targetId;
    private long seriesId;
    private long episodeId;
    private long marketingPlanId;
    private String type;
    private String subType;
    private String tickerMsg;
    private String contentTitle;
    private String contentText;
    private String dialogTitle;
    private String dialogMessage;
    private boolean forceDialog;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.targetId);
        dest.writeLong(this.seriesId);
        dest.writeLong(this.episodeId);
        dest.writeLong(this.marketingPlanId);
        dest.writeString(this.type);
        dest.writeString(this.subType);
        dest.writeString(this.tickerMsg);
        dest.writeString(this.contentTitle);
        dest.writeString(this.contentText);
        dest.writeString(this.dialogTitle);
        dest.writeString(this.dialogMessage);
        // forceDialog is stored as one byte; the reader treats any nonzero byte as true.
        dest.writeByte(this.forceDialog ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, since a Parcel carries no
     * field names.
     */
    protected PushNotification(Parcel in) {
        this.targetId = in.readLong();
        this.seriesId = in.readLong();
        this.episodeId = in.readLong();
        this.marketingPlanId = in.readLong();
        this.type = in.readString();
        this.subType = in.readString();
        this.tickerMsg = in.readString();
        this.contentTitle = in.readString();
        this.contentText = in.readString();
        this.dialogTitle = in.readString();
        this.dialogMessage = in.readString();
        this.forceDialog = in.readByte() != 0;
    }

    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(Parcel source) {
            return new PushNotification(source);
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };
}
