/*
 * Bundles a message with a list of snack episodes as an Item that can be sent as a Parcel, with
 * each episode nested through its own CREATOR.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DailySnack extends Item {
    private String message;
    private List<SnackEpisode> episodes;

    protected DailySnack(Parcel in) {
        super(in);
        message = in.readString();
        // createTypedArrayList rebuilds each SnackEpisode with its CREATOR, and a list written as
        // null comes back as null rather than empty.
        episodes = in.createTypedArrayList(SnackEpisode.CREATOR);
    }

    public DailySnack() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeTypedList(episodes);
    }

    public static final Parcelable.Creator<DailySnack> CREATOR = new Parcelable.Creator<DailySnack>() {
        @Override
        public DailySnack createFromParcel(Parcel in) {
            return new DailySnack(in);
        }

        @Override
        public DailySnack[] newArray(int size) {
            return new DailySnack[size];
        }
    };
}
