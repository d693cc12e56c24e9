package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An image file on the server: its url, size in pixels and bytes.
 */
@Data
@NoArgsConstructor
public class Image implements Parcelable {

    private String fileUrl;
    private int width;
    private int height;
    private long fileSize;

    protected Image(Parcel in) {
        this.fileUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.fileSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
