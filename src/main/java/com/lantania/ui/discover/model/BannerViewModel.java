/*
 * Wraps a list of banners as one Discover list item that renders with the banner-list layout and
 * can be sent through a Parcel. The Parcel constructor reads Item's fields first and then the
 * typed banner list, in the same order that writeToParcel writes them.
 */
package com.lantania.ui.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Item;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BannerViewModel extends Item {

    private List<Banner> bannerList;

    /**
     * Sets neither the layout resource nor the list, so both keep whatever defaults Item and Java
     * give them.
     */
    public BannerViewModel() {}

    public BannerViewModel(List<Banner> bannerList) {
        setResource(R.layout.item_banner_list);
        this.bannerList = bannerList;
    }


    public static final Parcelable.Creator<BannerViewModel> CREATOR = new Parcelable.Creator<BannerViewModel>() {
        public BannerViewModel createFromParcel(Parcel in) {
            return new BannerViewModel(in);
        }

        public BannerViewModel[] newArray(int size) {
            return new BannerViewModel[size];
        }
    };

    public BannerViewModel(Parcel in) {
        super(in);
        bannerList = in.createTypedArrayList(Banner.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(bannerList);
    }
}
