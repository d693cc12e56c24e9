/*
 * Describes one horizontal series row in Discover, always drawn with the default row layout and
 * backed by a DiscoverResult. There are three constructors: a row built from a layout, a
 * staff-pick row whose title depends on whether the result has creators, and a staff-pick series
 * row coloured for books or comics. Parcelling writes Item's fields, then every local field, with
 * the result written as a nested Parcelable.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;

import com.lantania.R;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DefaultSeriesRowViewModel extends Item {

    private String blurb;
    private String xref;
    private boolean hasMore;
    /**
     * Rows built from a layout or by the creator-aware constructor keep this default colour; only
     * the books/comics constructor replaces it.
     */
    @ColorRes private int colorPrimary = R.color.tapas_quince;

    private DiscoverResult result;


    public DefaultSeriesRowViewModel(DiscoverLayout layout, DiscoverResult result) {
        setId(layout.getId());
        setTitle(layout.getTitle());
        setBlurb(layout.getBlurb());
        setXref(layout.getXref());
        setHasMore(layout.isHasMore());
        setResource(R.layout.item_discover_row_default);
        this.result = result;
    }

    public DefaultSeriesRowViewModel(DiscoverResult result) {
        // Example: a result with two creators gets the staff-pick creator title, while a null or
        // empty creator list falls back to the series title.
        setTitleRes(result.getCreators()!=null && !result.getCreators().isEmpty() ? R.string.title_discover_staff_pick_creator : R.string.title_discover_staff_pick_series);
        setResource(R.layout.item_discover_row_default);
        setHasMore(false);
        this.result = result;
    }

    /**
     * Unlike the constructor above, this one always uses the series title no matter whether the
     * result has creators.
     */
    public DefaultSeriesRowViewModel(boolean isBooks, DiscoverResult result) {
        setTitleRes(R.string.title_discover_staff_pick_series);
        setResource(R.layout.item_discover_row_default);
        setHasMore(false);
        setColorPrimary(isBooks ? R.color.tapas_books : R.color.tapas_comics);
        this.result = result;
    }

    public static final Parcelable.Creator<DefaultSeriesRowViewModel> CREATOR = new Parcelable.Creator<DefaultSeriesRowViewModel>() {
        public DefaultSeriesRowViewModel createFromParcel(Parcel in) {
            return new DefaultSeriesRowViewModel(in);
        }

        public DefaultSeriesRowViewModel[] newArray(int size) {
            return new DefaultSeriesRowViewModel[size];
        }
    };

    /**
     * Field order must mirror writeToParcel exactly: Item, blurb, xref, hasMore, colorPrimary, result.
     */
    public DefaultSeriesRowViewModel(Parcel in) {
        super(in);
        blurb = in.readString();
        xref = in.readString();
        // Only the exact byte 1 reads as true, which matches what writeToParcel writes for true.
        hasMore = in.readByte() == 1;
        colorPrimary = in.readInt();
        result = in.readParcelable(DiscoverResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(blurb);
        dest.writeString(xref);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeInt(colorPrimary);
        dest.writeParcelable(result, flags);
    }
}
