package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A series in the home spotlight.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SpotlightSeries extends Item {

    private String type;
    private String link;
    private String description;
    private String bookCoverUrl;
    private String backgroundUrl;
    private long seriesId;
    private Image thumb;
    private Rating reviewRating;

    protected SpotlightSeries(Parcel in) {
        super(in);
        this.type = in.readString();
        this.link = in.readString();
        this.description = in.readString();
        this.bookCoverUrl = in.readString();
        this.backgroundUrl = in.readString();
        this.seriesId = in.readLong();
        this.thumb = in.readParcelable(Image.class.getClassLoader());
        this.reviewRating = in.readParcelable(Rating.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.link);
        dest.writeString(this.description);
        dest.writeString(this.bookCoverUrl);
        dest.writeString(this.backgroundUrl);
        dest.writeLong(this.seriesId);
        dest.writeParcelable(this.thumb, flags);
        dest.writeParcelable(this.reviewRating, flags);
    }

    public static final Creator<SpotlightSeries> CREATOR = new Creator<SpotlightSeries>() {
        @Override
        public SpotlightSeries createFromParcel(Parcel source) {
            return new SpotlightSeries(source);
        }

        @Override
        public SpotlightSeries[] newArray(int size) {
            return new SpotlightSeries[size];
        }
    };
}
