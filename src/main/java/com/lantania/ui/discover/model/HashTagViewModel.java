/*
 * Carries a tag-cloud section for Discover: a layout's id, title and cross-reference plus the list
 * of tags, drawn with the tag-cloud layout. Parcelling writes Item, then xref, then the tag list,
 * and the Parcel constructor reads them in that order.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.Item;
import com.lantania.data.model.TagItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HashTagViewModel extends Item {

    private String xref;
    /**
     * Starts as an empty list so the Parcel constructor can fill it in place with readList; the
     * layout constructor replaces it with the caller's list.
     */
    private List<TagItem> items = new ArrayList<>();

    public HashTagViewModel(DiscoverLayout layout, List<TagItem> items) {
        setId(layout.getId());
        setTitle(layout.getTitle());
        setResource(R.layout.item_discover_tag_cloud);
        setXref(layout.getXref());
        this.items = items;
    }


    public static final Parcelable.Creator<HashTagViewModel> CREATOR = new Parcelable.Creator<HashTagViewModel>() {
        public HashTagViewModel createFromParcel(Parcel in) {
            return new HashTagViewModel(in);
        }

        public HashTagViewModel[] newArray(int size) {
            return new HashTagViewModel[size];
        }
    };

    public HashTagViewModel(Parcel in) {
        super(in);
        xref = in.readString();
        in.readList(items, TagItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(xref);
        dest.writeList(items);
    }
}
