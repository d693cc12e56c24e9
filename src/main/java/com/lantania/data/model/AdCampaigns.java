package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The list row holding the ad campaigns.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AdCampaigns extends Item {

    private List<AdCampaign> adCampaigns = new ArrayList<>();

    protected AdCampaigns(Parcel in) {
        super(in);
        this.adCampaigns = in.createTypedArrayList(AdCampaign.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.adCampaigns);
    }

    public static final Creator<AdCampaigns> CREATOR = new Creator<AdCampaigns>() {
        @Override
        public AdCampaigns createFromParcel(Parcel source) {
            return new AdCampaigns(source);
        }

        @Override
        public AdCampaigns[] newArray(int size) {
            return new AdCampaigns[size];
        }
    };
}
