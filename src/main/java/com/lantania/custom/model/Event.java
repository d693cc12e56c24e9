package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A promotion event that the older home screen shows once, as the update info gives it.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Event implements Parcelable {
  @Getter @Setter private long id;
  @Getter @Setter private String kind;
  @Getter @Setter private String assetUrl;
  @Getter @Setter private String assetLink;
  @Getter @Setter private int assetWidth;
  @Getter @Setter private int assetHeight;
  @Getter @Setter private String buttonLabel;
  @Getter @Setter private String buttonLink;
  @Getter @Setter private Date endDate;

  public Event() {
  }

  Event(Parcel source) {
    id = source.readLong();
    kind = source.readString();
    assetUrl = source.readString();
    assetLink = source.readString();
    assetWidth = source.readInt();
    assetHeight = source.readInt();
    buttonLabel = source.readString();
    buttonLink = source.readString();
    long endDateTime = source.readLong();
    endDate = endDateTime == -1 ? null : new Date(endDateTime);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(kind);
    dest.writeString(assetUrl);
    dest.writeString(assetLink);
    dest.writeInt(assetWidth);
    dest.writeInt(assetHeight);
    dest.writeString(buttonLabel);
    dest.writeString(buttonLink);
    dest.writeLong(endDate == null ? -1 : endDate.getTime());
  }

  public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
    @Override public Event createFromParcel(Parcel source) {
      return new Event(source);
    }

    @Override public Event[] newArray(int size) {
      return new Event[size];
    }
  };
}
