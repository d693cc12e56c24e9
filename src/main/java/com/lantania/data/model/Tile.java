package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A home tile: type says what link opens (url, genre, series, episode, collection, profile).
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Tile extends Item {

    private String type;
    private String link;
    private String bannerUrl;
    private String bookCoverUrl;
    private String backgroundUrl;
    private long seriesId;
    private Image thumb;

    protected Tile(Parcel in) {
        super(in);
        this.type = in.readString();
        this.link = in.readString();
        this.bannerUrl = in.readString();
        this.bookCoverUrl = in.readString();
        this.backgroundUrl = in.readString();
        this.seriesId = in.readLong();
        this.thumb = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.link);
        dest.writeString(this.bannerUrl);
        dest.writeString(this.bookCoverUrl);
        dest.writeString(this.backgroundUrl);
        dest.writeLong(this.seriesId);
        dest.writeParcelable(this.thumb, flags);
    }

    public static final Creator<Tile> CREATOR = new Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel source) {
            return new Tile(source);
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}
