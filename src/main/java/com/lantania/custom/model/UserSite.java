/*
 * Describes a site entry with display order and timestamps, and makes it Parcelable so Android can
 * pass it between components. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, since Parcel values are read back by position. CREATOR is the static
 * hook Android uses to rebuild instances and arrays.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;

@Data
public class UserSite implements Parcelable {

    private long id;
    private String url;
    private String shortName;
    private String kind;
    private int displayOrder;
    private Date updatedDate;
    private Date createdDate;

    /**
     * Empty constructor, separate from the Parcel constructor used by CREATOR.
     */
    public UserSite() {}

    UserSite(Parcel parcel) {
        this.id = parcel.readLong();
        this.url = parcel.readString();
        this.shortName = parcel.readString();
        this.kind = parcel.readString();
        this.displayOrder = parcel.readInt();
        // Dates travel as epoch milliseconds, and -1 marks a null date, matching writeToParcel.
        long time = parcel.readLong();
        this.updatedDate = time == -1 ? null : new Date(time);
        time = parcel.readLong();
        this.createdDate = time == -1 ? null : new Date(time);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so no special flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(url);
        parcel.writeString(shortName);
        parcel.writeString(kind);
        parcel.writeInt(displayOrder);
        parcel.writeLong(updatedDate != null ? updatedDate.getTime() : -1);
        parcel.writeLong(createdDate != null ? createdDate.getTime() : -1);
    }

    public static final Parcelable.Creator<UserSite> CREATOR = new Parcelable.Creator<UserSite>() {
        @Override
        public UserSite createFromParcel(Parcel in) {
            return new UserSite(in);
        }

        @Override
        public UserSite[] newArray(int size) {
            return new UserSite[size];
        }
    };
}
