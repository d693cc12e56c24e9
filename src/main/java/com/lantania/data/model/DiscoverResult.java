/*
 * Bundles one page of results holding either series or creators, plus optional pagination, and
 * makes it Parcelable. getItems returns whichever list is non-empty, preferring series. It throws
 * IllegalStateException when both lists are null or empty, so callers need at least one item. The
 * raw-list constructor picks the target list from the runtime type of the first element.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DiscoverResult implements Parcelable {
    private Pagination pagination;
    private List<Series> series = new ArrayList<>();
    private List<CreatorItem> creators = new ArrayList<>();

    public List getItems() {
        if (series != null && !series.isEmpty()) return series;
        else if (creators != null && !creators.isEmpty()) return creators;
        // Reached, for example, for an instance built from an empty list, where both lists keep
        // their empty defaults.
        throw new IllegalStateException("DiscoverResult child items are empty!");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creators stays an empty list, and series is replaced by the response's list.
     */
    public DiscoverResult(PaginationResponse paginationResponse) {
        pagination = paginationResponse.getPagination();
        series = paginationResponse.getSeries();
    }

    // The list holds either series or creators, decided by its first element
    @SuppressWarnings("unchecked")
    public DiscoverResult(List list) {
        pagination = null;
        // An empty list, or one whose first element is neither type, keeps both empty defaults, so
        // getItems will then throw.
        if (!list.isEmpty()) {
            if (list.get(0) instanceof Series) {
                series = list;
            } else if (list.get(0) instanceof CreatorItem) {
                creators = list;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is pagination, series, creators, which the Parcel constructor reads back in the
        // same order.
        dest.writeParcelable(pagination, flags);
        dest.writeTypedList(series);
        dest.writeTypedList(creators);
    }

    protected DiscoverResult(Parcel in) {
        pagination = in.readParcelable(Pagination.class.getClassLoader());
        // Fills the empty lists created by the field initializers.
        in.readTypedList(series, Series.CREATOR);
        in.readTypedList(creators, CreatorItem.CREATOR);
    }

    public static final Parcelable.Creator<DiscoverResult> CREATOR = new Parcelable.Creator<DiscoverResult>() {
        @Override
        public DiscoverResult createFromParcel(Parcel source) {
            return new DiscoverResult(source);
        }

        @Override
        public DiscoverResult[] newArray(int size) {
            return new DiscoverResult[size];
        }
    };
}
