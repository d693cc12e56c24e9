package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * An episode of the older screens, as the server's JSON gives it.
 */
@EqualsAndHashCode(of = "id")
@ToString
public class Episode implements Share {
  @Getter @Setter private long id;
  @Getter @Setter private String title;
  @Getter @Setter private String thumbUrl;
  @Getter @Setter private String creatorName;
  @Getter @Setter private String where;
  @Getter @Setter private long seriesId;
  @Getter @Setter private Series series;
  @Getter @Setter private EpisodeNavigator navigator;
  @Getter @Setter private int scene;
  @Getter @Setter private String publishedDate;
  @Getter @Setter private Date publishDate;
  @Getter @Setter private boolean comingSoon;
  @Getter @Setter private boolean read;
  @Getter @Setter private boolean locked;
  @Getter @Setter private boolean nsfw;
  @Getter @Setter private int thumbsupCnt;
  @Getter @Setter private String thumbFilePath;
  @Getter @Setter private String story;
  @Getter @Setter private List<Content> contents;
  @Getter @Setter private boolean autoUnlock;
  @Getter @Setter private Date unlockedDate;

  public Episode() {
  }

  @Override public boolean isSeries() { return false; }

  /** A locked episode is covered by the locked filter. */
  public boolean isNeedLockedFilter() { return locked; }

  /** An NSFW episode is covered by the NSFW filter until the reader asks to see it. */
  public boolean isNeedNsfwFilter() { return nsfw; }

  @Override public String getLink() {
    return String.format("http://comics.example/episode/%d", this.id);
  }

  Episode(Parcel source) {
    id = source.readLong();
    title = source.readString();
    thumbUrl = source.readString();
    creatorName = source.readString();
    where = source.readString();
    seriesId = source.readLong();
    series = source.readParcelable(Series.class.getClassLoader());
    navigator = source.readParcelable(EpisodeNavigator.class.getClassLoader());
    scene = source.readInt();
    publishedDate = source.readString();
    long publishDateTime = source.readLong();
    publishDate = publishDateTime == -1 ? null : new Date(publishDateTime);
    comingSoon = source.readByte() != 0;
    read = source.readByte() != 0;
    locked = source.readByte() != 0;
    nsfw = source.readByte() != 0;
    thumbsupCnt = source.readInt();
    thumbFilePath = source.readString();
    story = source.readString();
    contents = source.createTypedArrayList(Content.CREATOR);
    autoUnlock = source.readByte() != 0;
    long unlockedDateTime = source.readLong();
    unlockedDate = unlockedDateTime == -1 ? null : new Date(unlockedDateTime);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(thumbUrl);
    dest.writeString(creatorName);
    dest.writeString(where);
    dest.writeLong(seriesId);
    dest.writeParcelable(series, flags);
    dest.writeParcelable(navigator, flags);
    dest.writeInt(scene);
    dest.writeString(publishedDate);
    dest.writeLong(publishDate == null ? -1 : publishDate.getTime());
    dest.writeByte((byte) (comingSoon ? 1 : 0));
    dest.writeByte((byte) (read ? 1 : 0));
    dest.writeByte((byte) (locked ? 1 : 0));
    dest.writeByte((byte) (nsfw ? 1 : 0));
    dest.writeInt(thumbsupCnt);
    dest.writeString(thumbFilePath);
    dest.writeString(story);
    dest.writeTypedList(contents);
    dest.writeByte((byte) (autoUnlock ? 1 : 0));
    dest.writeLong(unlockedDate == null ? -1 : unlockedDate.getTime());
  }

  public static final Parcelable.Creator<Episode> CREATOR = new Parcelable.Creator<Episode>() {
    @Override public Episode createFromParcel(Parcel source) {
      return new Episode(source);
    }

    @Override public Episode[] newArray(int size) {
      return new Episode[size];
    }
  };
}
