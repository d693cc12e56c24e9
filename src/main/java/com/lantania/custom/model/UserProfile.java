package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The signed-in user's profile settings of the older screens.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class UserProfile implements Parcelable {
  @Getter @Setter private long id;

  public UserProfile() {
  }

  UserProfile(Parcel source) {
    id = source.readLong();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
  }

  public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
    @Override public UserProfile createFromParcel(Parcel source) {
      return new UserProfile(source);
    }

    @Override public UserProfile[] newArray(int size) {
      return new UserProfile[size];
    }
  };
}
