package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A menu row: its type tells the screen what it does; iconRes is its icon drawable.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Menu extends Item {

    private int type;
    private int iconRes;

    protected Menu(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.iconRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeInt(this.iconRes);
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };
}
