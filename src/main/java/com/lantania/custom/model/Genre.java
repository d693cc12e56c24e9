package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A genre of the older screens' browse list.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Genre implements Parcelable {
  @Getter @Setter private long id;
  @Getter @Setter private String name;

  public Genre() {
  }

  Genre(Parcel source) {
    id = source.readLong();
    name = source.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
  }

  public static final Parcelable.Creator<Genre> CREATOR = new Parcelable.Creator<Genre>() {
    @Override public Genre createFromParcel(Parcel source) {
      return new Genre(source);
    }

    @Override public Genre[] newArray(int size) {
      return new Genre[size];
    }
  };
}
