package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One image of an episode's contents or a collection: its URL, size, and the size it is shown at.
 */
@EqualsAndHashCode
@ToString
public class Image implements Parcelable {
  @Getter @Setter private String url;
  @Getter @Setter private String xlUrl;
  @Getter @Setter private int width;
  @Getter @Setter private int height;
  @Getter @Setter private int scaledWidth;
  @Getter @Setter private int scaledHeight;

  public Image() {
  }

  /** Shows it at its own size again until a new scaled size is set. */
  public void clearScaled() {
    scaledWidth = width;
    scaledHeight = height;
  }

  Image(Parcel source) {
    url = source.readString();
    xlUrl = source.readString();
    width = source.readInt();
    height = source.readInt();
    scaledWidth = source.readInt();
    scaledHeight = source.readInt();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(xlUrl);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(scaledWidth);
    dest.writeInt(scaledHeight);
  }

  public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
    @Override public Image createFromParcel(Parcel source) {
      return new Image(source);
    }

    @Override public Image[] newArray(int size) {
      return new Image[size];
    }
  };
}
