package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An announcement: the action button opens actionLink, as linkType says.
 */
@Data
@NoArgsConstructor
public class Announcement implements Parcelable {

    private long id;
    private String title;
    private String body;
    private String imageUrl;
    private String actionBtnLabel;
    private String dismissBtnLabel;
    private String linkType;
    private String actionLink;
    private Date endDate;

    protected Announcement(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.body = in.readString();
        this.imageUrl = in.readString();
        this.actionBtnLabel = in.readString();
        this.dismissBtnLabel = in.readString();
        this.linkType = in.readString();
        this.actionLink = in.readString();
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.imageUrl);
        dest.writeString(this.actionBtnLabel);
        dest.writeString(this.dismissBtnLabel);
        dest.writeString(this.linkType);
        dest.writeString(this.actionLink);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };
}
