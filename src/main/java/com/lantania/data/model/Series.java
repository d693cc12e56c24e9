/*
 * Series holds one series' descriptive text, counters, reader progress, sale and ad data. Lombok
 * generates its accessors, and its equality also consults Item's equality. An Android Parcel
 * carries it across boundaries: writeToParcel writes Item's data and then every field here in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR connects the
 * two. fromRO fills a partial instance from a SeriesRO record, and getCoverUrl chooses the cover
 * source according to type.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.data.realm.SeriesRO;
import com.lantania.util.TapasUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Series extends Item {

    private String description;
    private String colophon;
    private String type;
    private String saleType;
    private String lastReadEpisodeTitle;
    private String humanUrl;
    private String blurb;
    private String subTitle;
    private int episodeCnt;
    private int freeKeyRemainingCnt;
    private int remainingKeyCnt;
    private int mustPayCnt;
    private int wopInterval;
    private int subscribeCnt;
    private int likeCnt;
    private int commentCnt;
    private int viewCnt;
    private int spLikeCnt;
    private long lastReadEpisodeId;
    private int lastReadEpisodeScene;
    private String bookCoverUrl;
    private String backgroundUrl;
    /**
     * Both lists start empty rather than null for instances built by the plain constructors, but
     * the Parcel constructor replaces them with whatever the parcel held.
     */
    private List<User> creators = new ArrayList<>();
    private List<Series> relatedSeries = new ArrayList<>();
    private boolean bookmarked;
    private boolean claimed;
    private boolean hasNewEpisode;
    private boolean completed;
    private boolean displayAd;
    private boolean availableImpression;
    private boolean notificationOn;
    private Rating reviewRating;
    private Timer wopKeyTimer;
    private Date updatedDate;
    private Date lastEpisodeUpdatedDate;
    private AdCampaign adCampaign;
    private boolean onSale;
    private int discountRate;
    private Date saleEndDate;
    private Image thumb;
    /**
     * Defaults to true and is the only field here that starts non-default; the parcel carries it,
     * so a false value survives a round trip.
     */
    private boolean isLoadedData = true;
    private String refId;

    public Series() {
        super();
    }

    public Series(long id) {
        super(id);
    }

    /**
     * These convenience constructors set the id through Item and a few fields through the
     * generated setters, leaving everything else at its default.
     */
    public Series(long id, String title, String type) {
        super(id);
        this.setTitle(title);
        this.setType(type);
    }

    public Series(long id, String title, boolean isBookmarked) {
        super(id);
        this.setTitle(title);
        this.setBookmarked(isBookmarked);
    }

    public Series(long id, boolean isBookmarked) {
        super(id);
        this.setBookmarked(isBookmarked);
    }

    /**
     * Every read must match writeToParcel one for one in order and type, since Parcel has no field
     * names; inserting a field means adding it at the same position in both methods.
     */
    public Series(Parcel in) {
        super(in);
        this.description = in.readString();
        this.colophon = in.readString();
        this.type = in.readString();
        this.saleType = in.readString();
        this.lastReadEpisodeTitle = in.readString();
        this.humanUrl = in.readString();
        this.blurb = in.readString();
        this.subTitle = in.readString();
        this.episodeCnt = in.readInt();
        this.freeKeyRemainingCnt = in.readInt();
        this.remainingKeyCnt = in.readInt();
        this.mustPayCnt = in.readInt();
        this.wopInterval = in.readInt();
        this.subscribeCnt = in.readInt();
        this.likeCnt = in.readInt();
        this.commentCnt = in.readInt();
        this.viewCnt = in.readInt();
        this.spLikeCnt = in.readInt();
        this.lastReadEpisodeId = in.readLong();
        this.lastReadEpisodeScene = in.readInt();
        this.bookCoverUrl = in.readString();
        this.backgroundUrl = in.readString();
        // Nested users and series are rebuilt through their own CREATOR, so each related series
        // carries its complete parcel data inside this one.
        this.creators = in.createTypedArrayList(User.CREATOR);
        this.relatedSeries = in.createTypedArrayList(Series.CREATOR);
        // Booleans travel as single bytes where 1 means true; isLoadedData sits second here, out
        // of declaration order, because writeToParcel writes it there.
        this.bookmarked = in.readByte() == 1;
        this.isLoadedData = in.readByte() == 1;
        this.claimed = in.readByte() == 1;
        this.hasNewEpisode = in.readByte() == 1;
        this.completed = in.readByte() == 1;
        this.displayAd = in.readByte() == 1;
        this.availableImpression = in.readByte() == 1;
        this.notificationOn = in.readByte() == 1;
        this.reviewRating = in.readParcelable(Rating.class.getClassLoader());
        this.wopKeyTimer = in.readParcelable(Timer.class.getClassLoader());
        this.thumb = in.readParcelable(Image.class.getClassLoader());
        // Dates go through Java serialization, and a null date written by writeSerializable comes
        // back as null.
        this.updatedDate = (Date) in.readSerializable();
        this.lastEpisodeUpdatedDate = (Date) in.readSerializable();
        this.adCampaign = in.readParcelable(AdCampaign.class.getClassLoader());
        this.onSale = in.readByte() == 1;
        this.discountRate = in.readInt();
        this.saleEndDate = (Date) in.readSerializable();
        this.refId = in.readString();
    }

    /**
     * Only id, type, title, creators and thumb are overwritten; every other field keeps its
     * current value, so counters and flags are not reset.
     */
    public void fromRO(SeriesRO seriesRO) {
        this.setId(seriesRO.getId());
        this.setType(seriesRO.getType());
        this.setTitle(seriesRO.getTitle());
        User creator = new User();
        creator.setDisplayName(seriesRO.getCreatorName());
        creator.setProfilePicUrl(seriesRO.getProfilePicUrl());
        // Arrays.asList gives a fixed-size list, so a later add or remove on the creators of a
        // series filled here throws UnsupportedOperationException.
        this.setCreators(Arrays.asList(creator));
        Image thumb = new Image();
        thumb.setFileUrl(seriesRO.getImageUrl());
        this.setThumb(thumb);
    }

    /**
     * When TapasUtils.isLantaniaContent(type) is true, thumb must be non-null, or this throws
     * NullPointerException; otherwise bookCoverUrl is returned, which may be null.
     */
    public String getCoverUrl() {
        if (TapasUtils.isLantaniaContent(type))
            return getThumb().getFileUrl();
        else
            return getBookCoverUrl();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Item's data is written first because the Parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.colophon);
        dest.writeString(this.type);
        dest.writeString(this.saleType);
        dest.writeString(this.lastReadEpisodeTitle);
        dest.writeString(this.humanUrl);
        dest.writeString(this.blurb);
        dest.writeString(this.subTitle);
        dest.writeInt(this.episodeCnt);
        dest.writeInt(this.freeKeyRemainingCnt);
        dest.writeInt(this.remainingKeyCnt);
        dest.writeInt(this.mustPayCnt);
        dest.writeInt(this.wopInterval);
        dest.writeInt(this.subscribeCnt);
        dest.writeInt(this.likeCnt);
        dest.writeInt(this.commentCnt);
        dest.writeInt(this.viewCnt);
        dest.writeInt(this.spLikeCnt);
        dest.writeLong(this.lastReadEpisodeId);
        dest.writeInt(this.lastReadEpisodeScene);
        dest.writeString(this.bookCoverUrl);
        dest.writeString(this.backgroundUrl);
        // writeTypedList writes the size and then each element through that element's own
        // writeToParcel, which is the layout createTypedArrayList expects.
        dest.writeTypedList(this.creators);
        dest.writeTypedList(this.relatedSeries);
        dest.writeByte(this.bookmarked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoadedData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.claimed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasNewEpisode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayAd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.availableImpression ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationOn ? (byte) 1 : (byte) 0);
        // Nested parcelables carry their class name, so the read side must pass a class loader
        // that can resolve it, as the constructor does.
        dest.writeParcelable(this.reviewRating, flags);
        dest.writeParcelable(this.wopKeyTimer, flags);
        dest.writeParcelable(this.thumb, flags);
        dest.writeSerializable(this.updatedDate);
        dest.writeSerializable(this.lastEpisodeUpdatedDate);
        dest.writeParcelable(this.adCampaign, flags);
        dest.writeByte(this.onSale ? (byte) 1 : (byte) 0);
        dest.writeInt(this.discountRate);
        dest.writeSerializable(this.saleEndDate);
        dest.writeString(this.refId);
    }

    /**
     * Parcel readers and this class's own relatedSeries read use CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<Series> CREATOR = new Parcelable.Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel source) {
            return new Series(source);
        }

        @Override
        public Series[] newArray(int size) {
            // Returns an array of nulls of the requested length for Parcel to fill when reading
            // arrays of Series.
            return new Series[size];
        }
    };
}
