/*
 * Holds the state for moving between episodes: the previous and next episodes, a list of episodes,
 * a base id, a page size and three flags, and can be passed through Android Parcels. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any added or
 * reordered field must change in both places together.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class Navigator implements Parcelable {
  @Getter @Setter private Episode previousContent;
  @Getter @Setter private Episode nextContent;
  @Getter @Setter private List<Episode> episodes = new ArrayList<>();
  @Getter @Setter private long baseId;
  @Getter @Setter private int pageSize;
  @Getter @Setter private boolean enablePrevious;
  @Getter @Setter private boolean enableNext;
  @Getter @Setter private boolean halfShift;

  public Navigator() {
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  //  PARCELABLE INTERFACE
  ////////////////////////////////////////////////////////////////////////////////////////////////
  Navigator(Parcel source) {
    previousContent = source.readParcelable(Episode.class.getClassLoader());
    nextContent = source.readParcelable(Episode.class.getClassLoader());
    // Fills the list created by the field initializer, which runs before this constructor body, so
    // episodes is non-null here.
    source.readTypedList(episodes, Episode.CREATOR);
    baseId = source.readLong();
    pageSize = source.readInt();
    enablePrevious = source.readByte() != 0;
    enableNext = source.readByte() != 0;
    halfShift = source.readByte() != 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(previousContent, 0);
    dest.writeParcelable(nextContent, 0);
    dest.writeTypedList(episodes);
    dest.writeLong(baseId);
    dest.writeInt(pageSize);
    // Each boolean is written as one byte, 1 or 0, and the constructor reads any non-zero byte as
    // true.
    dest.writeByte(enablePrevious ? (byte) 1 : (byte) 0);
    dest.writeByte(enableNext ? (byte) 1 : (byte) 0);
    dest.writeByte(halfShift ? (byte) 1 : (byte) 0);
  }

  public static final Creator<Navigator> CREATOR = new NavigatorCreator();
}
