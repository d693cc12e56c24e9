/*
 * Abstract base for parcelable list entries, holding an id, a title, a layout resource and a title
 * string resource. Subclasses call super(in) and super.writeToParcel first, so these four fields
 * always lead the Parcel.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(of = "id")
public abstract class Item implements Parcelable {

    private long id;
    private String title;
    @LayoutRes private int resource;
    @StringRes private int titleRes;

    protected Item(long id) {
        this.id = id;
    }

    protected Item(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.resource = in.readInt();
        this.titleRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.resource);
        dest.writeInt(this.titleRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
