package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * An inbox message; a daily snack message carries the snack's id.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Message extends Item {

    private String subject;
    private long dailySnackId;
    private Image thumb;
    private boolean viewed;
    private Date createdDate;
    private String body;
    private List<Gift> gifts;
    private Date expirationDate;

    /** Written out (as Lombok would) for InboxFragment's Kotlin, which doesn't see Lombok's accessors. */
    public List<Gift> getGifts() {
        return gifts;
    }

    protected Message(Parcel in) {
        super(in);
        this.subject = in.readString();
        this.dailySnackId = in.readLong();
        this.thumb = in.readParcelable(Image.class.getClassLoader());
        this.viewed = in.readByte() != 0;
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        this.body = in.readString();
        this.gifts = in.createTypedArrayList(Gift.CREATOR);
        long tmpExpirationDate = in.readLong();
        this.expirationDate = tmpExpirationDate == -1 ? null : new Date(tmpExpirationDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.subject);
        dest.writeLong(this.dailySnackId);
        dest.writeParcelable(this.thumb, flags);
        dest.writeByte(this.viewed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeString(this.body);
        dest.writeTypedList(this.gifts);
        dest.writeLong(this.expirationDate != null ? this.expirationDate.getTime() : -1);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
