package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A genre with its artwork and its series (comics; ugc for the community's).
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
    private List<Series> series = new ArrayList<>();
    private List<Series> ugcSeries = new ArrayList<>();

    protected Genre(Parcel in) {
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        this.artworkUrl = in.readString();
        this.ugcArtworkUrl = in.readString();
        this.books = in.readByte() != 0;
        this.series = in.createTypedArrayList(Series.CREATOR);
        this.ugcSeries = in.createTypedArrayList(Series.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.artworkUrl);
        dest.writeString(this.ugcArtworkUrl);
        dest.writeByte(this.books ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.series);
        dest.writeTypedList(this.ugcSeries);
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
