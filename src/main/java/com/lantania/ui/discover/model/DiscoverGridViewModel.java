/*
 * Represents the new-episodes grid in Discover, which takes its title from a string resource and
 * is drawn with the grid layout. Its id is one of two fixed negative constants, picked by the
 * books flag. Parcelling stores the flag as a byte and the result through writeValue, so the
 * reader casts readValue back to DiscoverResult.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;

import lombok.Data;

@Data
public class DiscoverGridViewModel extends Item {
    /**
     * Example: isBooks true gives id -11 and false gives -10.
     */
    public static final int FRESH_COMIC_SERIES_ID = -10;
    public static final int FRESH_NOVEL_SERIES_ID = -11;

    private boolean books;
    private DiscoverResult result;

    public DiscoverGridViewModel(boolean isBooks, DiscoverResult result) {
        setId(isBooks ? FRESH_NOVEL_SERIES_ID : FRESH_COMIC_SERIES_ID);
        setTitleRes(R.string.new_episodes);
        setResource(R.layout.item_discover_grid);
        this.books = isBooks;
        this.result = result;
    }


    public static final Parcelable.Creator<DiscoverGridViewModel> CREATOR = new Parcelable.Creator<DiscoverGridViewModel>() {
        public DiscoverGridViewModel createFromParcel(Parcel in) {
            return new DiscoverGridViewModel(in);
        }

        public DiscoverGridViewModel[] newArray(int size) {
            return new DiscoverGridViewModel[size];
        }
    };

    public DiscoverGridViewModel(Parcel in) {
        super(in);
        this.books = in.readByte() != 0;
        // readValue returns null when a null was written, and the cast passes that null through.
        this.result = (DiscoverResult) in.readValue(DiscoverResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (books ? 1 : 0));
        dest.writeValue(result);
    }
}
