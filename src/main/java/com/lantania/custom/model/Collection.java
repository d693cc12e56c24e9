package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A collection of the older screens.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Collection implements Parcelable {
  @Getter @Setter private long id;
  @Getter @Setter private String title;
  @Getter @Setter private String description;
  @Getter @Setter private int seriesCount;
  @Getter @Setter private List<Image> thumbs = new ArrayList<>();

  public Collection() {
  }

  Collection(Parcel source) {
    id = source.readLong();
    title = source.readString();
    description = source.readString();
    seriesCount = source.readInt();
    thumbs = source.createTypedArrayList(Image.CREATOR);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeInt(seriesCount);
    dest.writeTypedList(thumbs);
  }

  public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
    @Override public Collection createFromParcel(Parcel source) {
      return new Collection(source);
    }

    @Override public Collection[] newArray(int size) {
      return new Collection[size];
    }
  };
}
