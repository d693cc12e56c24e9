package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A series of the older screens, as the server's JSON gives it.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Series implements Cartoon, Share {
  @Getter @Setter private long id;
  @Getter @Setter private String title;
  @Getter @Setter private String thumbUrl;
  @Getter @Setter private String creatorName;
  @Getter @Setter private String creatorUname;
  @Getter @Setter private long creatorId;
  @Getter @Setter private boolean subscribed;
  @Getter @Setter private long nextReadingEpisodeId;
  @Getter @Setter private String relativeTime;
  @Getter @Setter private int subscriberCnt;
  @Getter @Setter private int unreadCnt;
  @Getter @Setter private String where;
  @Getter @Setter private User user;
  @Getter @Setter private Episode nextReadingEpisode;
  @Getter @Setter private int episodeCnt;
  @Getter @Setter private boolean supported;
  @Getter @Setter private Image topBanner;
  @Getter @Setter private EpisodeNavigator navigator;
  @Getter @Setter private boolean readFirstTime;
  @Getter @Setter private boolean allReadExceptLast;

  public Series() {
  }

  @Override public boolean isReadingList() { return false; }

  @Override public boolean isSeries() { return true; }

  @Override public String getLink() {
    return String.format("http://comics.example/series/%d", this.id);
  }

  Series(Parcel source) {
    id = source.readLong();
    title = source.readString();
    thumbUrl = source.readString();
    creatorName = source.readString();
    creatorUname = source.readString();
    creatorId = source.readLong();
    subscribed = source.readByte() != 0;
    nextReadingEpisodeId = source.readLong();
    relativeTime = source.readString();
    subscriberCnt = source.readInt();
    unreadCnt = source.readInt();
    where = source.readString();
    user = source.readParcelable(User.class.getClassLoader());
    nextReadingEpisode = source.readParcelable(Episode.class.getClassLoader());
    episodeCnt = source.readInt();
    supported = source.readByte() != 0;
    topBanner = source.readParcelable(Image.class.getClassLoader());
    navigator = source.readParcelable(EpisodeNavigator.class.getClassLoader());
    readFirstTime = source.readByte() != 0;
    allReadExceptLast = source.readByte() != 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(thumbUrl);
    dest.writeString(creatorName);
    dest.writeString(creatorUname);
    dest.writeLong(creatorId);
    dest.writeByte((byte) (subscribed ? 1 : 0));
    dest.writeLong(nextReadingEpisodeId);
    dest.writeString(relativeTime);
    dest.writeInt(subscriberCnt);
    dest.writeInt(unreadCnt);
    dest.writeString(where);
    dest.writeParcelable(user, flags);
    dest.writeParcelable(nextReadingEpisode, flags);
    dest.writeInt(episodeCnt);
    dest.writeByte((byte) (supported ? 1 : 0));
    dest.writeParcelable(topBanner, flags);
    dest.writeParcelable(navigator, flags);
    dest.writeByte((byte) (readFirstTime ? 1 : 0));
    dest.writeByte((byte) (allReadExceptLast ? 1 : 0));
  }

  public static final Parcelable.Creator<Series> CREATOR = new Parcelable.Creator<Series>() {
    @Override public Series createFromParcel(Parcel source) {
      return new Series(source);
    }

    @Override public Series[] newArray(int size) {
      return new Series[size];
    }
  };
}
