package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A search result row: a series or a user; top marks the best matches.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SearchItem extends Item {

    private SearchResultSeries series;
    private User user;
    private boolean top;

    protected SearchItem(Parcel in) {
        super(in);
        this.series = in.readParcelable(SearchResultSeries.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.top = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.series, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel source) {
            return new SearchItem(source);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };
}
