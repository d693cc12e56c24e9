package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A titled group of home tiles.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class TileGroup extends Item {

    private String type;
    private List<Tile> tiles = new ArrayList<>();

    protected TileGroup(Parcel in) {
        super(in);
        this.type = in.readString();
        this.tiles = in.createTypedArrayList(Tile.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeTypedList(this.tiles);
    }

    public static final Creator<TileGroup> CREATOR = new Creator<TileGroup>() {
        @Override
        public TileGroup createFromParcel(Parcel source) {
            return new TileGroup(source);
        }

        @Override
        public TileGroup[] newArray(int size) {
            return new TileGroup[size];
        }
    };
}
