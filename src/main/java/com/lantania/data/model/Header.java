package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A list section header: its title (or title text resource), colour scheme and optional button, whose
 * action tells the screen what the button opens.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Header extends Item {

    private boolean dark;
    private int titleResId;
    private boolean buttonExist;
    private String buttonTitle;
    private int buttonIconResId;
    private int buttonAction;

    protected Header(Parcel in) {
        super(in);
        this.dark = in.readByte() != 0;
        this.titleResId = in.readInt();
        this.buttonExist = in.readByte() != 0;
        this.buttonTitle = in.readString();
        this.buttonIconResId = in.readInt();
        this.buttonAction = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.dark ? (byte) 1 : (byte) 0);
        dest.writeInt(this.titleResId);
        dest.writeByte(this.buttonExist ? (byte) 1 : (byte) 0);
        dest.writeString(this.buttonTitle);
        dest.writeInt(this.buttonIconResId);
        dest.writeInt(this.buttonAction);
    }

    public static final Creator<Header> CREATOR = new Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel source) {
            return new Header(source);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };
}
