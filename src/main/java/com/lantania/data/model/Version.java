/*
 * Parcelable pair of a version string and a mandatory flag, with hand-written accessors; new
 * instances come from the Parcel constructor through CREATOR.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {

    private String version;
    private boolean mandatory;

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    protected Version(Parcel in) {
        version = in.readString();
        // Any nonzero byte reads as true, though writeToParcel only writes 1 or 0; the string must
        // be read first to match the write order.
        mandatory = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeByte((byte) (mandatory ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

}
