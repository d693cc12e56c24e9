/*
 * Extends Item with feed-card content and view and like counters, and carries it in a Parcel. The
 * Item fields go first, written by super.writeToParcel and read by super(in), and then the feed
 * fields follow in one fixed order on both sides.
 */
package com.lantania.data.model;

import android.os.Parcel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Feed extends Item {

    private String type;
    private Long sourceId;
    private String link;
    private String label;
    private String headline;
    private String description;
    private String cta;
    private List<String> imageUrls;
    private int viewCnt;
    private int likeCnt;
    private Series series;

    public Feed(Parcel in) {
        super(in);
        this.type = in.readString();
        // sourceId is a boxed Long written with writeValue, so a null id survives the round trip.
        this.sourceId = (Long) in.readValue(Long.class.getClassLoader());
        this.link = in.readString();
        this.label = in.readString();
        this.headline = in.readString();
        this.description = in.readString();
        this.cta = in.readString();
        // The reads here must keep the exact order of writeToParcel, because reading one field out
        // of place shifts every later value.
        this.imageUrls = in.createStringArrayList();
        this.viewCnt = in.readInt();
        this.likeCnt = in.readInt();
        // Series is read with its own class loader and may come back null, since writeParcelable
        // records a marker for a null series.
        this.series = in.readParcelable(Series.class.getClassLoader());
    }

    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeValue(this.sourceId);
        dest.writeString(this.link);
        dest.writeString(this.label);
        dest.writeString(this.headline);
        dest.writeString(this.description);
        dest.writeString(this.cta);
        dest.writeStringList(this.imageUrls);
        dest.writeInt(this.viewCnt);
        dest.writeInt(this.likeCnt);
        dest.writeParcelable(this.series, flags);
    }

}
