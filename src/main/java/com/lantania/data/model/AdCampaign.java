package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * An ad campaign offering a coin reward.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AdCampaign extends Item {

    private String description;
    private String details;
    private String buttonLabel;
    private String cta;
    private String artworkUrl;
    private String url;
    private String imageUrl;
    private int rewardAmount;
    private boolean rewarded;

    protected AdCampaign(Parcel in) {
        super(in);
        this.description = in.readString();
        this.details = in.readString();
        this.buttonLabel = in.readString();
        this.cta = in.readString();
        this.artworkUrl = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.rewardAmount = in.readInt();
        this.rewarded = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.details);
        dest.writeString(this.buttonLabel);
        dest.writeString(this.cta);
        dest.writeString(this.artworkUrl);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.rewardAmount);
        dest.writeByte(this.rewarded ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdCampaign> CREATOR = new Creator<AdCampaign>() {
        @Override
        public AdCampaign createFromParcel(Parcel source) {
            return new AdCampaign(source);
        }

        @Override
        public AdCampaign[] newArray(int size) {
            return new AdCampaign[size];
        }
    };
}
