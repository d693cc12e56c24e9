/*
 * Describes an in-app link target by id, view type and optional campaign type, and can be passed
 * between components as a Parcelable. Lombok @Data supplies the accessors, equals and hashCode.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class DeepLink implements Parcelable {
    private String id;
    private String viewType;
    private String campaignType;

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing either order
     * mixes up the fields.
     */
    DeepLink(Parcel in) {
        this.id = in.readString();
        this.viewType = in.readString();
        this.campaignType = in.readString();
    }

    public DeepLink(String viewType, String id) {
        this.viewType = viewType;
        this.id = id;
    }

    public DeepLink(String campaignType, String viewType, String id) {
        // Delegates to the two-argument constructor, so campaignType stays null unless this
        // constructor is used.
        this(viewType, id);
        this.campaignType = campaignType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.viewType);
        dest.writeString(this.campaignType);
    }

    public static final Creator<DeepLink> CREATOR = new Creator<DeepLink>() {
        public DeepLink createFromParcel(Parcel source) {
            return new DeepLink(source);
        }

        public DeepLink[] newArray(int size) {
            return new DeepLink[size];
        }
    };
}
