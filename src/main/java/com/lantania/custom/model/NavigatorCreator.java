/*
 * Factory the Parcelable machinery uses to rebuild Navigator objects from a Parcel and to allocate
 * typed arrays.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NavigatorCreator implements Parcelable.Creator<Navigator> {
  @Override public Navigator createFromParcel(Parcel source) {
    return new Navigator(source);
  }

  @Override public Navigator[] newArray(int size) {
    return new Navigator[size];
  }
}
