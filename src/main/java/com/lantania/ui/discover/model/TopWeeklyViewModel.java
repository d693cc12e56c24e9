/*
 * Wraps a weekly top list for the discover screen, taking id, title, blurb and cross-reference
 * from a DiscoverLayout and rendering it with item_discover_top_weekly. When parceled it writes
 * Item's fields, then blurb, xref and the typed item list, and the Parcel constructor reads them
 * back in that same order.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.Item;
import com.lantania.data.model.TopWeeklyItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TopWeeklyViewModel extends Item {

    private String blurb, xref;
    /**
     * Starts non-null so the Parcel constructor can fill it in place; the layout constructor
     * replaces it with the caller's list.
     */
    private List<TopWeeklyItem> items = new ArrayList<>();

    public TopWeeklyViewModel(DiscoverLayout layout, List<TopWeeklyItem> items) {
        setId(layout.getId());
        setResource(R.layout.item_discover_top_weekly);
        setTitle(layout.getTitle());
        setBlurb(layout.getBlurb());
        setXref(layout.getXref());
        this.items = items;
    }

    public TopWeeklyViewModel(Parcel in) {
        super(in);
        blurb = in.readString();
        xref = in.readString();
        // Field initializers run after super(in), so items already exists here to receive the
        // entries.
        in.readTypedList(items, TopWeeklyItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(blurb);
        dest.writeString(xref);
        dest.writeTypedList(items);
    }

    public static final Parcelable.Creator<TopWeeklyViewModel> CREATOR = new Parcelable.Creator<TopWeeklyViewModel>() {
        @Override
        public TopWeeklyViewModel createFromParcel(Parcel in) {
            return new TopWeeklyViewModel(in);
        }

        @Override
        public TopWeeklyViewModel[] newArray(int size) {
            return new TopWeeklyViewModel[size];
        }
    };
}
