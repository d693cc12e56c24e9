package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A home banner: it links to a series, an episode, a collection or a url.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Banner extends Item {

    private long seriesId;
    private long episodeId;
    private long collectionId;
    private String name;
    private String url;
    private String imageUrl;
    private String refId;
    private String xref;

    protected Banner(Parcel in) {
        super(in);
        this.seriesId = in.readLong();
        this.episodeId = in.readLong();
        this.collectionId = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.refId = in.readString();
        this.xref = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.seriesId);
        dest.writeLong(this.episodeId);
        dest.writeLong(this.collectionId);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeString(this.refId);
        dest.writeString(this.xref);
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
