/*
 * Holds the genre list shown in the Discover footer layout, plus a flag saying whether the content
 * type counts as books. Parcelling writes Item's fields, then the genre list, then the flag as one
 * byte, and the Parcel constructor reads them back in that order.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.util.TapasUtils;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BrowseViewModel extends Item {

    private List<Genre> items;
    private boolean books;

    public BrowseViewModel(String contentType, List<Genre> items) {
        // The content type string itself is not kept; only this derived flag is stored, and it is
        // what gets parcelled.
        this.books = TapasUtils.isBookContent(contentType);

        setResource(R.layout.item_discover_footer);
        this.items = items;
    }


    public static final Parcelable.Creator<BrowseViewModel> CREATOR = new Parcelable.Creator<BrowseViewModel>() {
        public BrowseViewModel createFromParcel(Parcel in) {
            return new BrowseViewModel(in);
        }

        public BrowseViewModel[] newArray(int size) {
            return new BrowseViewModel[size];
        }
    };

    public BrowseViewModel(Parcel in) {
        super(in);
        this.items = in.readArrayList(Genre.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 1 or 0 written in writeToParcel.
        this.books = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(items);
        dest.writeByte((byte) (books ? 1 : 0));
    }
}
