/*
 * Models a reading-list entry with a title, a thumbnail, subscriber and unread counts, creator
 * details and subscription state, and is exposed through the Cartoon and Share interfaces.
 * makeReadingList builds one from a Series. Lombok equality compares only id, so two entries with
 * the same id are equal whatever their other fields hold. The Parcel constructor reads fields in
 * the same order writeToParcel writes them.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(of = "id")
@ToString
public class ReadingList implements Cartoon, Share {
  @Getter @Setter private long   id;
  @Getter @Setter private String title;
  @Getter @Setter private String thumbUrl;
  @Getter @Setter private int    subscriberCnt;
  @Getter @Setter private String relativeTime;
  @Getter @Setter private int    unreadCnt;
  @Getter @Setter private long   creatorId;
  @Getter @Setter private String creatorName;
  @Getter @Setter private boolean subscribed;
  @Getter @Setter private long nextReadingEpisodeId;
  @Getter @Setter private String where;

  public ReadingList() {
  }

  /**
   * Copies the shared fields from a Series and returns null for a null series; creatorName and
   * where are not copied and stay null, and unreadCnt is set to zero.
   */
  public static ReadingList makeReadingList(Series series) {
    if (series == null) return null;
    ReadingList readingList = new ReadingList();
    readingList.setSubscribed(series.isSubscribed());
    readingList.setCreatorId(series.getCreatorId());
    readingList.setId(series.getId());
    readingList.setRelativeTime(series.getRelativeTime());
    readingList.setSubscriberCnt(series.getSubscriberCnt());
    readingList.setThumbUrl(series.getThumbUrl());
    readingList.setTitle(series.getTitle());
    readingList.setNextReadingEpisodeId(series.getNextReadingEpisodeId());
    readingList.setUnreadCnt(0);
    return readingList;
  }

  @Override public boolean isReadingList() { return true; }

  @Override public boolean isSeries() {
    return true;
  }

  /**
   * No creator user name is kept on this type, so this returns null.
   */
  @Override public String getCreatorUname(){ return null;}

  @Override public String getLink() {
    // Builds the share link from the id alone; for id 42 the result ends in /series/42.
    return String.format("http://comics.example/series/%d", this.id);
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  //  PARCELABLE INTERFACE
  ////////////////////////////////////////////////////////////////////////////////////////////////
  ReadingList(Parcel source) {
    id = source.readLong();
    title = source.readString();
    thumbUrl = source.readString();
    subscriberCnt = source.readInt();
    relativeTime = source.readString();
    unreadCnt = source.readInt();
    creatorId = source.readLong();
    creatorName = source.readString();
    // A single byte, where any non-zero value means subscribed.
    subscribed = source.readByte() != 0;
    nextReadingEpisodeId = source.readLong();
    where = source.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(thumbUrl);
    dest.writeInt(subscriberCnt);
    dest.writeString(relativeTime);
    dest.writeInt(unreadCnt);
    dest.writeLong(creatorId);
    dest.writeString(creatorName);
    dest.writeByte(subscribed ? (byte) 1 : (byte) 0);
    // nextReadingEpisodeId and where are written last, matching the order in which the constructor
    // reads them.
    dest.writeLong(nextReadingEpisodeId);
    dest.writeString(where);
  }

  public static final Parcelable.Creator<ReadingList> CREATOR = new ReadingListCreator();
}
