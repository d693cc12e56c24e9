/*
 * Factory used by the Parcelable machinery to rebuild PushNotification objects from a Parcel and
 * to allocate arrays of them.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PushNotificationCreator implements Parcelable.Creator<PushNotification> {
  @Override public PushNotification createFromParcel(Parcel source) {
    return new PushNotification(source);
  }

  @Override public PushNotification[] newArray(int size) {
    return new PushNotification[size];
  }
}
