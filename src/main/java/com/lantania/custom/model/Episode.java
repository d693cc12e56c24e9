package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * An episode of the older screens, as the server's JSON gives it.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Episode implements Parcelable {
  @Getter @Setter private long id;
  @Getter @Setter private String title;
  @Getter @Setter private String thumbUrl;

  public Episode() {
  }

  Episode(Parcel source) {
    id = source.readLong();
    title = source.readString();
    thumbUrl = source.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(thumbUrl);
  }

  public static final Parcelable.Creator<Episode> CREATOR = new Parcelable.Creator<Episode>() {
    @Override public Episode createFromParcel(Parcel source) {
      return new Episode(source);
    }

    @Override public Episode[] newArray(int size) {
      return new Episode[size];
    }
  };
}
