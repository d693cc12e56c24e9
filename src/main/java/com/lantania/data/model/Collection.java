package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A collection of series.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Collection extends Item {

    private String type;
    private String description;
    private String bannerUrl;
    private boolean hasBanner;
    private boolean bookCoverType;
    private int primaryColor;
    private List<Series> series = new ArrayList<>();

    protected Collection(Parcel in) {
        super(in);
        this.type = in.readString();
        this.description = in.readString();
        this.bannerUrl = in.readString();
        this.hasBanner = in.readByte() != 0;
        this.bookCoverType = in.readByte() != 0;
        this.primaryColor = in.readInt();
        this.series = in.createTypedArrayList(Series.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeString(this.bannerUrl);
        dest.writeByte(this.hasBanner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bookCoverType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.primaryColor);
        dest.writeTypedList(this.series);
    }

    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel source) {
            return new Collection(source);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };
}
