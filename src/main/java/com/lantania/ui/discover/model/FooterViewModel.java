/*
 * A Discover list item with no content of its own; its only state is the layout resource passed to
 * the constructor. Equality and hashing rely entirely on Item, adding only a type check.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.data.model.Item;

public class FooterViewModel extends Item {

    public FooterViewModel(int res) {
        setResource(res);
    }


    public static final Parcelable.Creator<FooterViewModel> CREATOR = new Parcelable.Creator<FooterViewModel>() {
        public FooterViewModel createFromParcel(Parcel in) {
            return new FooterViewModel(in);
        }

        public FooterViewModel[] newArray(int size) {
            return new FooterViewModel[size];
        }
    };

    public FooterViewModel(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FooterViewModel)) return false;
        final FooterViewModel other = (FooterViewModel) o;
        // canEqual lets a subclass that overrides it refuse to be equal to a plain footer, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // With no fields of its own, the hash is 59 plus Item's hash; for example, an Item hash of
        // 7 gives 66, so equal footers hash alike.
        result = result * PRIME + super.hashCode();
        return result;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof FooterViewModel;
    }

    @Override
    public String toString() {
        return "FooterViewModel()";
    }
}
