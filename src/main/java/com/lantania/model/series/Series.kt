/*
 * Holds one series as decoded by kotlinx.serialization, using a nullable date serializer for its
 * timestamps, and passes it between Android components through a hand-written Parcelable. The
 * constructor fields carry the server data, and a few values are computed from them once at
 * construction, such as novelSeries, coverUrl and saleInterval. Other derived values are getters
 * that recompute on every access. writeToParcel and Creator.createFromParcel must visit the fields
 * in exactly the same order with the same encodings, because the parcel holds no field names. The
 * paging layer keys each series by its id.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import app.json.datetime.NullableOffsetDateTimeSerializer
import com.lantania.model.Image
import com.lantania.model.badge.Badge
import com.lantania.model.genre.Genre
import com.lantania.model.user.User
import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import paging.DataSourceKeyed

/**
 * Most fields have defaults, so JSON that lacks a key still decodes. privateReading, bookmarked,
 * claimed and notificationOn are var, so they can change after construction and change equals and
 * hashCode when they do.
 */
@Serializable
data class Series(
    val id: Long,
    val title: String,
    val description: String?,
    val type: SeriesType,
    val saleType: SaleType? = null,
    val thumb: Image,
    val bookCoverUrl: String? = null,
    val backgroundUrl: String? = null,
    val rectBannerUrl: String? = null,
    val creators: List<User> = emptyList(),
    val genre: Genre? = null,
    val rgbHex: String? = null,
    val subTitle: String? = null,
    val blurb: String? = null,
    val episodeCnt: Int = 0,
    val humanUrl: String? = null,
    val colophon: String? = null,
    val restricted: Boolean = false,
    val restrictedMsg: String? = null,
    val merchUrl: String? = null,
    val relatedSeries: List<Series> = emptyList(),
    val itemType: String? = null,
    val original: Boolean = false,
    val publishDays: List<DayOfWeek> = emptyList(),
    val tags: List<String> = emptyList(),
    val onSale: Boolean = false,
    val discountRate: Int = 0,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val saleStartDate: OffsetDateTime? = null,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val saleEndDate: OffsetDateTime? = null,
    val subscribeCnt: Int = 0,
    val likeCnt: Int = 0,
    val viewCnt: Int = 0,
    val commentCnt: Int = 0,
    val newEpisodeCnt: Int = 0,
    val up: Boolean = false,
    val hasNewEpisode: Boolean = false,
    val completed: Boolean = false,
    val activated: Boolean = true,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val updatedDate: OffsetDateTime? = null,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val lastEpisodeUpdatedDate: OffsetDateTime? = null,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val lastEpisodeModifiedDate: OffsetDateTime? = null,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val lastEpisodeScheduledDate: OffsetDateTime? = null,
    val navigation: SeriesNavigation? = null,
    var privateReading: Boolean = false,
    var bookmarked: Boolean = false,
    var claimed: Boolean = false,
    var notificationOn: Boolean = false,
    val spLikeCnt: Int = 0,
    val timer: KeyTimer? = null,
    val mustPayCnt: Int = 0,
    val wopInterval: Int = 0,
    val unusedKeyCnt: Int = 0,
    val earlyAccessEpCnt: Int = 0,
    val displayAd: Boolean = false,
    val availableImpression: Boolean = false,
    val supportingAd: Image? = null,
    val supportingAdLink: String? = null,
    val selectedCollectionId: Long? = null,
    val announcement: SeriesAnnouncement? = null,
    val languageLink: SeriesLanguageLink? = null,
    val refId: String? = null,
    val bulkUnlockDiscount: BulkUnlockDiscount? = null,
    val watchAdVisible: Boolean = false,
    val ordNum: Int = 0,
    val timerInterval: Int? = null,
    val totalTicketCnt: Int = 0,
    val expireTicketType: FreeTicketsInfo.FreeTicketType? = null,
    val expireTicketCnt: Int = 0,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val expireTicketDate: OffsetDateTime? = null,
    val badges: List<Badge>? = null,
    val isFirstEpisodeFree: Boolean? = null
) : DataSourceKeyed, Parcelable {

    //Calculated fields
    val communitySeries: Boolean = type == SeriesType.COMMUNITY_COMIC || type == SeriesType.COMMUNITY_NOVEL
    // This value and communitySeries are body properties, so data-class equals and copy ignore
    // them, but copy reruns these initializers. COMMUNITY_NOVEL counts as both a community series
    // and a novel series.
    val novelSeries: Boolean = type == SeriesType.NOVEL || type == SeriesType.COMMUNITY_NOVEL || type == SeriesType.MATURE_NOVEL
    // Falls back to the thumbnail's fileUrl when bookCoverUrl is null, so coverUrl is never null.
    // It is fixed at construction.
    val coverUrl: String = bookCoverUrl ?: thumb.fileUrl
    // Gives the sale length in seconds when both dates are present, otherwise 0. For example, a
    // sale starting at 10:00 and ending at 13:00 gives 10800. An end before the start gives a
    // negative number.
    val saleInterval: Int = if (saleStartDate != null && saleEndDate != null) saleStartDate.until(
        saleEndDate,
        ChronoUnit.SECONDS
    ).toInt() else 0

    // Rebuilt on each access, in the same order as creators.
    val creatorNames: List<String>
        get() = creators.map { it.displayName }

    // Yields at most two ads, and the series ad always comes first. With supportingAd set and a
    // first creator that has a supportBanner, the result is [SERIES, SUPPORT]. With no
    // supportingAd it is only [SUPPORT]. Only the first creator is checked, and the support entry
    // carries no link.
    val customAds: List<CustomAd>
        get() = buildList(2) {
            supportingAd?.also { ad -> add(CustomAd(CustomAd.Type.SERIES, ad.fileUrl, supportingAdLink)) }
            val banner = creators.firstOrNull()?.supportBanner
            if (this.size < 2 && banner != null) add(CustomAd(CustomAd.Type.SUPPORT, banner.fileUrl, null))
        }

    // Counts regular and early-access episodes together, so 20 plus 3 gives 23.
    val totalEpisodeCnt: Int
        get() = episodeCnt + earlyAccessEpCnt

    // A null saleType yields false.
    val isWufSale: Boolean
        get() = saleType == SaleType.WUF || saleType == SaleType.THREE_HOUR_WUF

    // Depends only on id, so two Series with the same id but different data share one key, for
    // example "series:42".
    override fun getDataSourceKey(): String = "series:$id"

    // Copies a subset of fields. A null saleType is replaced by SaleType.UNKNOWN, so a snippet
    // always has a sale type.
    fun toSnippet(): SeriesSnippet = SeriesSnippet(
        id,
        title,
        type,
        humanUrl,
        thumb,
        bookCoverUrl,
        genre,
        subscribeCnt,
        likeCnt,
        viewCnt,
        saleType ?: SaleType.UNKNOWN,
        onSale,
        timerInterval
    )

    override fun describeContents(): Int = 0

    // Each field's encoding has to match its read in Creator, in the same order. A nullable object
    // is written as an int flag, 0 for absent or 1 followed by the value. Booleans are written as
    // 0 or 1, enums by name, and lists as a count followed by the items. A new field needs a write
    // and a read at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        // Written by name and read with valueOf, so renaming a constant breaks reading a parcel
        // that holds the old name.
        dest.writeString(type.name)

        if (saleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(saleType.name)
        }

        // thumb is non-null, so it is written with no presence flag.
        thumb.writeToParcel(dest, flags)

        dest.writeString(bookCoverUrl)
        dest.writeString(backgroundUrl)
        dest.writeString(rectBannerUrl)

        // The size comes first so the reader's List(size) knows how many User entries to read.
        dest.writeInt(creators.size)
        creators.forEach { it.writeToParcel(dest, flags) }

        if (genre == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            genre.writeToParcel(dest, flags)
        }

        dest.writeString(rgbHex)
        dest.writeString(subTitle)
        dest.writeString(blurb)
        dest.writeInt(episodeCnt)
        dest.writeString(humanUrl)
        dest.writeString(colophon)
        dest.writeInt(if (restricted) 1 else 0)
        dest.writeString(restrictedMsg)
        dest.writeString(merchUrl)

        dest.writeInt(relatedSeries.size)
        // Recursive: each related series writes its own relatedSeries in turn.
        relatedSeries.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(itemType)
        dest.writeInt(if (original) 1 else 0)

        dest.writeInt(publishDays.size)
        // Days are written by name, matching DayOfWeek.valueOf on read.
        publishDays.forEach { dest.writeString(it.name) }

        // Paired with createStringArrayList on read, whose result is asserted non-null.
        dest.writeStringList(tags)
        dest.writeInt(if (onSale) 1 else 0)
        dest.writeInt(discountRate)

        // writeSerializable encodes null on its own, so these dates need no presence flag. They
        // are read back with readSerializable and cast to OffsetDateTime?.
        dest.writeSerializable(saleStartDate)
        dest.writeSerializable(saleEndDate)
        dest.writeInt(subscribeCnt)
        dest.writeInt(likeCnt)
        dest.writeInt(viewCnt)
        dest.writeInt(commentCnt)
        dest.writeInt(newEpisodeCnt)

        dest.writeInt(if (up) 1 else 0)
        dest.writeInt(if (hasNewEpisode) 1 else 0)
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (activated) 1 else 0)

        dest.writeSerializable(updatedDate)
        dest.writeSerializable(lastEpisodeUpdatedDate)
        dest.writeSerializable(lastEpisodeModifiedDate)
        dest.writeSerializable(lastEpisodeScheduledDate)

        if (navigation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            navigation.writeToParcel(dest, flags)
        }

        // The mutable flags are written with whatever values they hold at parcel time.
        dest.writeInt(if (privateReading) 1 else 0)
        dest.writeInt(if (bookmarked) 1 else 0)
        dest.writeInt(if (claimed) 1 else 0)

        dest.writeInt(if (notificationOn) 1 else 0)

        dest.writeInt(spLikeCnt)

        if (timer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timer.writeToParcel(dest, flags)
        }

        dest.writeInt(mustPayCnt)
        dest.writeInt(wopInterval)
        dest.writeInt(unusedKeyCnt)
        dest.writeInt(earlyAccessEpCnt)
        dest.writeInt(if (displayAd) 1 else 0)
        dest.writeInt(if (availableImpression) 1 else 0)

        if (supportingAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            supportingAd.writeToParcel(dest, flags)
        }
        dest.writeString(supportingAdLink)

        // A nullable Long uses the same presence flag before writeLong.
        if (selectedCollectionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(selectedCollectionId)
        }

        if (announcement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            announcement.writeToParcel(dest, flags)
        }

        if (languageLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            languageLink.writeToParcel(dest, flags)
        }

        dest.writeString(refId)

        if (bulkUnlockDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bulkUnlockDiscount.writeToParcel(dest, flags)
        }

        dest.writeInt(if (watchAdVisible) 1 else 0)
        dest.writeInt(ordNum)

        // The presence flag keeps a null timerInterval apart from an interval of 0.
        if (timerInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timerInterval)
        }

        dest.writeInt(totalTicketCnt)
        if (expireTicketType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(expireTicketType.name)
        }

        dest.writeInt(expireTicketCnt)
        dest.writeSerializable(expireTicketDate)
        // writeParcelable records each badge's class with the badge, so the reader must pass a
        // class loader.
        if (badges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badges.size)
            badges.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        // Encodes three states: 0 means null, while 1 followed by 0 or 1 means false or true.
        if (isFirstEpisodeFree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFirstEpisodeFree) 1 else 0)
        }
    }

    // Rebuilds a Series by reading values in the order writeToParcel wrote them. The !! on title,
    // type and the other enum names throws if the parcel holds null at that position.
    class Creator : Parcelable.Creator<Series> {
        /**
         * Named arguments are evaluated in the order written, which keeps the sequential Parcel
         * reads aligned with the writes.
         */
        override fun createFromParcel(source: Parcel): Series = Series(
            id = source.readLong(),
            title = source.readString()!!,
            description = source.readString(),
            type = SeriesType.valueOf(source.readString()!!),
            saleType = if (source.readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException for a name that is not a SaleType
                // constant.
                SaleType.valueOf(source.readString()!!)
            },
            thumb = Image.CREATOR.createFromParcel(source),
            bookCoverUrl = source.readString(),
            backgroundUrl = source.readString(),
            rectBannerUrl = source.readString(),
            creators = List(source.readInt()) { User.CREATOR.createFromParcel(source) },
            genre = if (source.readInt() == 0) {
                null
            } else {
                // Reached only when the flag just read was nonzero.
                Genre.CREATOR.createFromParcel(source)
            },
            rgbHex = source.readString(),
            subTitle = source.readString(),
            blurb = source.readString(),
            episodeCnt = source.readInt(),
            humanUrl = source.readString(),
            colophon = source.readString(),
            restricted = source.readInt() != 0,
            restrictedMsg = source.readString(),
            merchUrl = source.readString(),
            relatedSeries = List<Series>(source.readInt()) { Series.CREATOR.createFromParcel(source) },
            itemType = source.readString(),
            original = source.readInt() != 0,
            publishDays = List(source.readInt()) { DayOfWeek.valueOf(source.readString()!!) },
            tags = source.createStringArrayList()!!,
            onSale = source.readInt() != 0,
            discountRate = source.readInt(),
            saleStartDate = source.readSerializable() as OffsetDateTime?,
            saleEndDate = source.readSerializable() as OffsetDateTime?,
            subscribeCnt = source.readInt(),
            likeCnt = source.readInt(),
            viewCnt = source.readInt(),
            commentCnt = source.readInt(),
            newEpisodeCnt = source.readInt(),
            up = source.readInt() != 0,
            hasNewEpisode = source.readInt() != 0,
            completed = source.readInt() != 0,
            activated = source.readInt() != 0,
            updatedDate = source.readSerializable() as OffsetDateTime?,
            lastEpisodeUpdatedDate = source.readSerializable() as OffsetDateTime?,
            lastEpisodeModifiedDate = source.readSerializable() as OffsetDateTime?,
            lastEpisodeScheduledDate = source.readSerializable() as OffsetDateTime?,
            navigation = if (source.readInt() == 0) {
                null
            } else {
                SeriesNavigation.CREATOR.createFromParcel(source)
            },
            privateReading = source.readInt() != 0,
            bookmarked = source.readInt() != 0,
            claimed = source.readInt() != 0,
            notificationOn = source.readInt() != 0,
            spLikeCnt = source.readInt(),
            timer = if (source.readInt() == 0) {
                null
            } else {
                KeyTimer.CREATOR.createFromParcel(source)
            },
            mustPayCnt = source.readInt(),
            wopInterval = source.readInt(),
            unusedKeyCnt = source.readInt(),
            earlyAccessEpCnt = source.readInt(),
            displayAd = source.readInt() != 0,
            availableImpression = source.readInt() != 0,
            supportingAd = if (source.readInt() == 0) {
                null
            } else {
                Image.CREATOR.createFromParcel(source)
            },
            supportingAdLink = source.readString(),
            selectedCollectionId = if (source.readInt() == 0) {
                null
            } else {
                // Read only after a nonzero flag, so a stored 0 is never mistaken for null.
                source.readLong()
            },
            announcement = if (source.readInt() == 0) {
                null
            } else {
                SeriesAnnouncement.CREATOR.createFromParcel(source)
            },
            languageLink = if (source.readInt() == 0) {
                null
            } else {
                SeriesLanguageLink.CREATOR.createFromParcel(source)
            },
            refId = source.readString(),
            bulkUnlockDiscount = if (source.readInt() == 0) {
                null
            } else {
                BulkUnlockDiscount.CREATOR.createFromParcel(source)
            },
            watchAdVisible = source.readInt() != 0,
            ordNum = source.readInt(),
            timerInterval = if (source.readInt() == 0) {
                null
            } else {
                // A second readInt follows the flag only when a value was written.
                source.readInt()
            },
            totalTicketCnt = source.readInt(),
            expireTicketType = if (source.readInt() == 0) {
                null
            } else {
                // Read by name, as written.
                FreeTicketsInfo.FreeTicketType.valueOf(source.readString()!!)
            },
            expireTicketCnt = source.readInt(),
            expireTicketDate = source.readSerializable() as OffsetDateTime?,
            badges = if (source.readInt() == 0) {
                null
            } else {
                List(source.readInt()) {
                    // Uses the class loader of Series to resolve each badge's recorded class.
                    source.readParcelable<Badge>(Series::class.java.classLoader)
                } as List<Badge>
            },
            isFirstEpisodeFree = if (source.readInt() == 0) {
                null
            } else {
                // Any nonzero int reads as true.
                source.readInt() != 0
            }
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<Series?> = arrayOfNulls(size)

    }

    // Android finds the creator through a static CREATOR field, which @JvmField exposes on Series.
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
