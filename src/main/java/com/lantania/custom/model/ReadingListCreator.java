/*
 * Factory used by the Parcelable machinery to rebuild ReadingList objects from a Parcel and to
 * allocate arrays of them.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ReadingListCreator implements Parcelable.Creator<ReadingList> {
  @Override public ReadingList createFromParcel(Parcel source) {
    return new ReadingList(source);
  }

  @Override public ReadingList[] newArray(int size) {
    return new ReadingList[size];
  }
}
