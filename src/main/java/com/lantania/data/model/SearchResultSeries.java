/*
 * Carries one series entry from a search result as extra fields on top of Item, and moves it
 * across Android Parcels. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, after Item's own fields, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode; callSuper makes equality also compare
 * Item's fields.
 */
@Data @EqualsAndHashCode(callSuper = true)
public class SearchResultSeries extends Item {
    private List<User> creators;
    private String type, thumbUrl, bookCoverUrl;
    private int subscribeCnt, likeCnt, reviewCnt;
    private float reviewRating;

    /**
     * Needed for building instances by setters, because declaring the Parcel constructor removes
     * Java's implicit no-argument one.
     */
    public SearchResultSeries() {
    }

    public SearchResultSeries(Parcel in) {
        super(in);
        // super(in) has already consumed Item's fields, so this read lines up with writeTypedList
        // in writeToParcel; reordering either side shifts every later field.
        creators = in.createTypedArrayList(User.CREATOR);
        type = in.readString();
        thumbUrl = in.readString();
        bookCoverUrl = in.readString();
        subscribeCnt = in.readInt();
        likeCnt = in.readInt();
        reviewCnt = in.readInt();
        reviewRating = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(creators);
        dest.writeString(type);
        dest.writeString(thumbUrl);
        dest.writeString(bookCoverUrl);
        dest.writeInt(subscribeCnt);
        dest.writeInt(likeCnt);
        dest.writeInt(reviewCnt);
        dest.writeFloat(reviewRating);
    }

    public static final Parcelable.Creator<SearchResultSeries> CREATOR = new Parcelable.Creator<SearchResultSeries>() {
        @Override
        public SearchResultSeries createFromParcel(Parcel source) {
            return new SearchResultSeries(source);
        }

        @Override
        public SearchResultSeries[] newArray(int size) {
            return new SearchResultSeries[size];
        }
    };
}
