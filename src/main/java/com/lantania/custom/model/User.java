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
 * A user of the older screens, as the server's JSON gives it.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class User implements Parcelable {
  @Getter @Setter private long id;
  @Getter @Setter private String uname;
  @Getter @Setter private String name;
  @Getter @Setter private String profileUrl;
  @Getter @Setter private int supporterCnt;
  @Getter @Setter private int supportingCnt;
  @Getter @Setter private boolean hideReadingList;
  @Getter @Setter private boolean joinedSupportProgram;
  @Getter @Setter private boolean supported;
  @Getter @Setter private int readingListCnt;
  @Getter @Setter private int unreadCnt;
  @Getter @Setter private int offsetTime;
  @Getter @Setter private UserProfile userProfile;
  @Getter @Setter private List<MetaSeries> seriesList = new ArrayList<>();

  public User() {
  }

  User(Parcel source) {
    id = source.readLong();
    uname = source.readString();
    name = source.readString();
    profileUrl = source.readString();
    supporterCnt = source.readInt();
    supportingCnt = source.readInt();
    hideReadingList = source.readByte() != 0;
    unreadCnt = source.readInt();
    offsetTime = source.readInt();
    userProfile = source.readParcelable(UserProfile.class.getClassLoader());
    seriesList = source.createTypedArrayList(MetaSeries.CREATOR);
    joinedSupportProgram = source.readByte() != 0;
    supported = source.readByte() != 0;
    readingListCnt = source.readInt();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(uname);
    dest.writeString(name);
    dest.writeString(profileUrl);
    dest.writeInt(supporterCnt);
    dest.writeInt(supportingCnt);
    dest.writeByte((byte) (hideReadingList ? 1 : 0));
    dest.writeInt(unreadCnt);
    dest.writeInt(offsetTime);
    dest.writeParcelable(userProfile, flags);
    dest.writeTypedList(seriesList);
    dest.writeByte((byte) (joinedSupportProgram ? 1 : 0));
    dest.writeByte((byte) (supported ? 1 : 0));
    dest.writeInt(readingListCnt);
  }

  public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
    @Override public User createFromParcel(Parcel source) {
      return new User(source);
    }

    @Override public User[] newArray(int size) {
      return new User[size];
    }
  };
}
