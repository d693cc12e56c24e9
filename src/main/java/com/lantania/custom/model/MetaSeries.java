package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A series as a creator's entry lists it (User.seriesList, as the server's JSON gives it): the
 * creator list shows the titles.
 */
@ToString
public class MetaSeries implements Parcelable {
  @Getter @Setter private String title;

  public MetaSeries() {
  }

  MetaSeries(Parcel source) {
    title = source.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
  }

  public static final Parcelable.Creator<MetaSeries> CREATOR = new Parcelable.Creator<MetaSeries>() {
    @Override public MetaSeries createFromParcel(Parcel source) {
      return new MetaSeries(source);
    }

    @Override public MetaSeries[] newArray(int size) {
      return new MetaSeries[size];
    }
  };
}
