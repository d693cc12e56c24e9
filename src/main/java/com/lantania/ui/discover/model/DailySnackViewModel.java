/*
 * Builds the daily-pick Discover section from a layout description and its pick items. It copies
 * id, title, cross-reference and blurb from the layout and uses the snack item layout. The Parcel
 * round trip appends xref, blurb and the item list after Item's own fields, and reads them back in
 * the same order.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.DailyPickItem;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.Item;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DailySnackViewModel extends Item {

    private String xref;
    private String blurb;
    private List<DailyPickItem> items;

    public DailySnackViewModel(DiscoverLayout layout,List<DailyPickItem> list) {
        setResource(R.layout.item_discover_snack);
        // Id and title are stored in Item; xref goes through the Lombok setter and blurb is
        // assigned directly, with the same effect.
        setId(layout.getId());
        setTitle(layout.getTitle());
        setXref(layout.getXref());
        this.blurb = layout.getBlurb();
        this.items = list;
    }


    public static final Parcelable.Creator<DailySnackViewModel> CREATOR = new Parcelable.Creator<DailySnackViewModel>() {
        public DailySnackViewModel createFromParcel(Parcel in) {
            return new DailySnackViewModel(in);
        }

        public DailySnackViewModel[] newArray(int size) {
            return new DailySnackViewModel[size];
        }
    };

    public DailySnackViewModel(Parcel in) {
        super(in);
        this.xref = in.readString();
        this.blurb = in.readString();
        // readArrayList needs the pick item's class loader to rebuild each element that writeList
        // stored.
        this.items = in.readArrayList(DailyPickItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(xref);
        dest.writeString(blurb);
        dest.writeList(items);
    }
}
