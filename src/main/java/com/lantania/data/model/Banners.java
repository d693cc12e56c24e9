package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The list row holding the home banners.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Banners extends Item {

    private List<Banner> bannerList = new ArrayList<>();

    protected Banners(Parcel in) {
        super(in);
        this.bannerList = in.createTypedArrayList(Banner.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.bannerList);
    }

    public static final Creator<Banners> CREATOR = new Creator<Banners>() {
        @Override
        public Banners createFromParcel(Parcel source) {
            return new Banners(source);
        }

        @Override
        public Banners[] newArray(int size) {
            return new Banners[size];
        }
    };
}
