/*
 * Models a promotional Discover section built from a layout and its promotion items. It chooses
 * between a promotion layout and a carousel banner layout based on the layout's view type. It also
 * keeps a current position that starts at 0 and is parcelled before blurb, xref and the typed item
 * list.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.Item;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MarketingPlanViewModel extends Item {


    /**
     * Neither constructor sets this; it changes only through its Lombok setter or when read back
     * from a Parcel.
     */
    private int currentPosition = 0;
    private String blurb;
    private String xref;
    private List<DiscoverPromotionItem> items = new ArrayList<>();

    public MarketingPlanViewModel(DiscoverLayout layout,List<DiscoverPromotionItem> list) {
        setId(layout.getId());
        setTitle(layout.getTitle());
        setBlurb(layout.getBlurb());
        setXref(layout.getXref());

        // The check ignores case, so a view type of "promotion" or "Promotion" picks the promotion
        // layout; any other value gets the carousel banner.
        setResource(layout.getVueType().equalsIgnoreCase("PROMOTION") ? R.layout.item_discover_promotion : R.layout.item_discover_carousel_banner);
        this.items = list;
    }

    public static final Parcelable.Creator<MarketingPlanViewModel> CREATOR = new Parcelable.Creator<MarketingPlanViewModel>() {
        public MarketingPlanViewModel createFromParcel(Parcel in) {
            return new MarketingPlanViewModel(in);
        }

        public MarketingPlanViewModel[] newArray(int size) {
            return new MarketingPlanViewModel[size];
        }
    };

    public MarketingPlanViewModel(Parcel in) {
        super(in);
        currentPosition = in.readInt();
        blurb = in.readString();
        xref = in.readString();
        // readTypedList fills the empty list created at declaration, using the promotion item's
        // CREATOR.
        in.readTypedList(items, DiscoverPromotionItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(currentPosition);
        dest.writeString(blurb);
        dest.writeString(xref);
        dest.writeTypedList(items);
    }
}
