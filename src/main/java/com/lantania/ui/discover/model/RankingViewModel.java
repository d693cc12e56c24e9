/*
 * Holds one discover-screen ranking entry: a ranking type, an optional blurb and two
 * DiscoverResult halves, shown with the item_discover_ranking layout. It can be built from a
 * DiscoverLayout or from a bare RankingType. In a Parcel, Item's fields come first, then its own
 * fields in a fixed order that the Parcel constructor reads back.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.RankingType;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RankingViewModel extends Item {

    private RankingType type;
    private String blurb;
    private DiscoverResult left, right;


    /**
     * Entries built from a layout always take the RANKING type, with id, title and blurb copied
     * from the layout.
     */
    public RankingViewModel(DiscoverLayout layout, DiscoverResult left, DiscoverResult right) {
        setId(layout.getId());
        setTitle(layout.getTitle());
        setResource(R.layout.item_discover_ranking);
        this.type = RankingType.RANKING;
        this.blurb = layout.getBlurb();
        this.left = left;
        this.right = right;
    }

    /**
     * Without a layout there is no id or blurb, so blurb stays null and the title comes from the
     * trending string resource.
     */
    public RankingViewModel(RankingType type, DiscoverResult left, DiscoverResult right) {
        setTitleRes(R.string.trending);
        setResource(R.layout.item_discover_ranking);
        this.type = type;
        this.left = left;
        this.right = right;
    }

    public RankingViewModel(Parcel in) {
        super(in);
        // The enum travels as its ordinal, so reordering RankingType constants changes which type
        // a stored number maps back to.
        type = RankingType.values()[in.readInt()];
        blurb = in.readString();
        left = in.readParcelable(DiscoverResult.class.getClassLoader());
        right = in.readParcelable(DiscoverResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type.ordinal());
        dest.writeString(blurb);
        dest.writeParcelable(left, flags);
        dest.writeParcelable(right, flags);
    }

    public static final Parcelable.Creator<RankingViewModel> CREATOR = new Parcelable.Creator<RankingViewModel>() {
        @Override
        public RankingViewModel createFromParcel(Parcel in) {
            return new RankingViewModel(in);
        }

        @Override
        public RankingViewModel[] newArray(int size) {
            return new RankingViewModel[size];
        }
    };
}
