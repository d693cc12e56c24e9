package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A genre with its artwork and the series each artwork credits (ugc: the community's).
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Genre extends Item {

    private String name;
    private String description;
    private String artworkUrl;
    private String ugcArtworkUrl;
    private boolean books;
    private Series series;
    private Series ugcSeries;

    protected Genre(Parcel in) {
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        this.artworkUrl = in.readString();
        this.ugcArtworkUrl = in.readString();
        this.books = in.readByte() != 0;
        this.series = in.readParcelable(Series.class.getClassLoader());
        this.ugcSeries = in.readParcelable(Series.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.artworkUrl);
        dest.writeString(this.ugcArtworkUrl);
        dest.writeByte(this.books ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.series, flags);
        dest.writeParcelable(this.ugcSeries, flags);
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel source) {
            return new Genre(source);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };
}
