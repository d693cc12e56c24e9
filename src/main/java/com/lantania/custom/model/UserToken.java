/*
 * Carries a token with its ability string, user, unread count, newbie flag and via value, and
 * makes it Parcelable for Android. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class UserToken implements Parcelable {

    private String token;
    private String ability;
    private User user;
    private int unreadCnt;
    private boolean newbie;
    private String via;

    public UserToken() {}

    UserToken(Parcel parcel) {
        // User must itself be Parcelable, and its class loader is passed so the nested object can
        // be created on read.
        this.user = parcel.readParcelable(User.class.getClassLoader());
        this.token = parcel.readString();
        this.ability = parcel.readString();
        this.via = parcel.readString();
        this.unreadCnt = parcel.readInt();
        // The boolean travels as a byte: 1 for true, 0 for false, and any nonzero byte reads back
        // as true.
        this.newbie = (parcel.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags 0 means no special write options for the nested user.
        parcel.writeParcelable(user, 0);
        parcel.writeString(token);
        parcel.writeString(ability);
        parcel.writeString(via);
        parcel.writeInt(unreadCnt);
        parcel.writeByte((byte) (newbie ? 1 : 0));
    }

    public static final Parcelable.Creator<UserToken> CREATOR = new Parcelable.Creator<UserToken>() {

        @Override
        public UserToken createFromParcel(Parcel parcel) {
            return new UserToken(parcel);
        }

        @Override
        public UserToken[] newArray(int size) {
            return new UserToken[size];
        }
    };
}
