package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One piece of an episode's contents (an image).
 */
@EqualsAndHashCode
@ToString
public class Content implements Parcelable {
  @Getter @Setter private Image image;

  public Content() {
  }

  Content(Parcel source) {
    image = source.readParcelable(Image.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(image, flags);
  }

  public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
    @Override public Content createFromParcel(Parcel source) {
      return new Content(source);
    }

    @Override public Content[] newArray(int size) {
      return new Content[size];
    }
  };
}
