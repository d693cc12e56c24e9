package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * An episode of a series: scene is its number in the series, contents its page files (text episodes keep
 * their text, read from u).
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Episode extends Item {

    private long seriesId;
    private int scene;
    private String description;
    private String text;
    private String u;
    private Image thumb;
    private List<Content> contents = new ArrayList<>();
    private List<User> creators = new ArrayList<>();
    private Episode nextEpisode;
    private Episode prevEpisode;
    private int likeCnt;
    private int commentCnt;
    private long contentSize;
    private int readingPercent;
    private boolean liked;
    private boolean read;
    private boolean unlocked;
    private boolean free;
    private boolean nsfw;
    private boolean nu;
    private boolean openComments;
    private boolean downloaded;
    private boolean downloading;
    private boolean loaded;
    private Date scheduledDate;
    private Date createdDate;

    public Episode(long id) {
        super(id);
    }

    /**
     * Fills this row from the stored download record, as toEpisode() reads it, plus seriesId.
     * Fields the record does not hold (the item resource among them) keep their values.
     */
    public void fromRO(com.lantania.data.realm.EpisodeRO episodeRO) {
        Episode stored = episodeRO.toEpisode();
        this.setId(stored.getId());
        this.seriesId = episodeRO.getSeriesId();
        this.scene = stored.getScene();
        this.setTitle(stored.getTitle());
        this.description = stored.getDescription();
        this.thumb = stored.getThumb();
        this.liked = stored.isLiked();
        this.read = stored.isRead();
        this.nsfw = stored.isNsfw();
        this.nu = stored.isNu();
        this.unlocked = stored.isUnlocked();
        this.downloaded = stored.isDownloaded();
        this.u = stored.getU();
        this.text = stored.getText();
        this.createdDate = stored.getCreatedDate();
        this.contents = stored.getContents();
    }

    protected Episode(Parcel in) {
        super(in);
        this.seriesId = in.readLong();
        this.scene = in.readInt();
        this.description = in.readString();
        this.text = in.readString();
        this.u = in.readString();
        this.thumb = in.readParcelable(Image.class.getClassLoader());
        this.contents = in.createTypedArrayList(Content.CREATOR);
        this.creators = in.createTypedArrayList(User.CREATOR);
        this.nextEpisode = in.readParcelable(Episode.class.getClassLoader());
        this.prevEpisode = in.readParcelable(Episode.class.getClassLoader());
        this.likeCnt = in.readInt();
        this.commentCnt = in.readInt();
        this.contentSize = in.readLong();
        this.readingPercent = in.readInt();
        this.liked = in.readByte() != 0;
        this.read = in.readByte() != 0;
        this.unlocked = in.readByte() != 0;
        this.free = in.readByte() != 0;
        this.nsfw = in.readByte() != 0;
        this.nu = in.readByte() != 0;
        this.openComments = in.readByte() != 0;
        this.downloaded = in.readByte() != 0;
        this.downloading = in.readByte() != 0;
        this.loaded = in.readByte() != 0;
        long tmpScheduledDate = in.readLong();
        this.scheduledDate = tmpScheduledDate == -1 ? null : new Date(tmpScheduledDate);
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.seriesId);
        dest.writeInt(this.scene);
        dest.writeString(this.description);
        dest.writeString(this.text);
        dest.writeString(this.u);
        dest.writeParcelable(this.thumb, flags);
        dest.writeTypedList(this.contents);
        dest.writeTypedList(this.creators);
        dest.writeParcelable(this.nextEpisode, flags);
        dest.writeParcelable(this.prevEpisode, flags);
        dest.writeInt(this.likeCnt);
        dest.writeInt(this.commentCnt);
        dest.writeLong(this.contentSize);
        dest.writeInt(this.readingPercent);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unlocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.free ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nsfw ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nu ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openComments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.downloaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.downloading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loaded ? (byte) 1 : (byte) 0);
        dest.writeLong(this.scheduledDate != null ? this.scheduledDate.getTime() : -1);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
    }

    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel source) {
            return new Episode(source);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };
}
