package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A tag: it links to a series, an episode, a collection or a url.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class TagItem extends Item {

    private long seriesId;
    private long episodeId;
    private long collectionId;
    private String name;
    private String url;
    private String refId;
    private String xref;

    protected TagItem(Parcel in) {
        super(in);
        this.seriesId = in.readLong();
        this.episodeId = in.readLong();
        this.collectionId = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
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
        dest.writeString(this.refId);
        dest.writeString(this.xref);
    }

    public static final Creator<TagItem> CREATOR = new Creator<TagItem>() {
        @Override
        public TagItem createFromParcel(Parcel source) {
            return new TagItem(source);
        }

        @Override
        public TagItem[] newArray(int size) {
            return new TagItem[size];
        }
    };
}
