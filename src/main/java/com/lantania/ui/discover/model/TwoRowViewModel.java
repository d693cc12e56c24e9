/*
 * Pairs a comics result and a novels result under one discover layout entry, choosing between two
 * row layouts by the layout's vue type. writeToParcel and the Parcel constructor share one order:
 * Item's fields, then blurb, xref, comics and novels.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TwoRowViewModel extends Item {

    private String blurb, xref;
    private DiscoverResult comics, novels;

    public TwoRowViewModel(DiscoverLayout layout, DiscoverResult comics, DiscoverResult novels) {
        setId(layout.getId());
        // Only the exact vue type SMALL_BOTH_ROW selects item_discover_both_row; any other value,
        // including a different letter case, falls back to item_discover_default_tab. The layout
        // must supply a non-null vue type.
        setResource(layout.getVueType().equals("SMALL_BOTH_ROW")
                ? R.layout.item_discover_both_row
                : R.layout.item_discover_default_tab);
        setTitle(layout.getTitle());
        this.blurb = layout.getBlurb();
        this.xref = layout.getXref();
        this.comics = comics;
        this.novels = novels;
    }

    public TwoRowViewModel(Parcel in) {
        super(in);
        blurb = in.readString();
        xref = in.readString();
        // Parcel's readParcelable returns null for a result that was written as null.
        comics = in.readParcelable(DiscoverResult.class.getClassLoader());
        novels = in.readParcelable(DiscoverResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(blurb);
        dest.writeString(xref);
        dest.writeParcelable(comics, flags);
        dest.writeParcelable(novels, flags);
    }

    public static final Parcelable.Creator<TwoRowViewModel> CREATOR = new Parcelable.Creator<TwoRowViewModel>() {
        @Override
        public TwoRowViewModel createFromParcel(Parcel in) {
            return new TwoRowViewModel(in);
        }

        @Override
        public TwoRowViewModel[] newArray(int size) {
            return new TwoRowViewModel[size];
        }
    };
}
