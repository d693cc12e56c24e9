/*
 * A concrete Item with no fields of its own, built either from a layout resource alone or from a
 * Parcel holding just the four Item fields.
 */
package com.lantania.data.model;

import android.os.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ItemSkel extends Item {

    public ItemSkel(int resource) {
        // Only the layout resource is set here, so id stays zero and title stays null.
        setResource(resource);
    }

    public ItemSkel(Parcel in) {
        super(in);
    }

    public static final Creator<ItemSkel> CREATOR = new Creator<ItemSkel>() {
        @Override
        public ItemSkel createFromParcel(Parcel in) {
            return new ItemSkel(in);
        }

        @Override
        public ItemSkel[] newArray(int size) {
            return new ItemSkel[size];
        }
    };

}
