/*
 * Maps SeriesEntity objects to and from the series table through Room's SQLite connection API, and
 * joins each series with its series_navigation and series_key rows when details are asked for.
 * Five statement adapters, built once in init, turn an entity into bound parameters for
 * replace-insert, ignore-insert, delete, update and upsert. The suspend write methods hand those
 * adapters a connection inside a transaction. Read methods prepare a SELECT, look up each column
 * index by name, step the cursor and rebuild entities through the shared converters instance.
 * Detail reads step the cursor twice: first to collect ids, then again after two relation helpers
 * have filled maps keyed by id.
 */
package com.lantania.data.db.dao.legacy

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.converter.Converters
import com.lantania.data.db.entity.legacy.GenreEntity
import com.lantania.data.db.entity.legacy.SeriesDetailsEntity
import com.lantania.data.db.entity.legacy.SeriesEntity
import com.lantania.data.db.entity.legacy.SeriesKeyEntity
import com.lantania.data.db.entity.legacy.SeriesNavigationEntity
import com.lantania.data.db.entity.legacy.UserEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

/**
 * Implements SeriesDao against the RoomDatabase passed in as __db. The class keeps no query
 * results between calls. Its only state is the converters instance and the five adapters created
 * in init. Every method prepares its own statement through a connection from __db and closes it
 * before the block returns, so callers never hold a statement. Reads and writes differ only in the
 * flags they pass to performSuspending or createFlow.
 */
public class SeriesDao_Impl(
  private val __db: RoomDatabase,
) : SeriesDao {
  /**
   * One Converters instance shared by every bind and read path below. Each JSON, list and genre
   * column passes through it in both directions. A value written by fromJsonObject, fromUserList,
   * fromGenre, fromSeriesList, fromStringList or fromJsonObjectList must be readable by the
   * matching to... call, or rows written here will not load back. Changing one side of a pair
   * without the other affects every row already stored.
   */
  private val converters: Converters = Converters()

  /**
   * Adapter behind insert(). Its statement uses INSERT OR REPLACE, so an entity whose id already
   * has a row overwrites that row instead of failing. It is assigned once in init and reused for
   * every call; each insert call only binds new values into a fresh statement.
   */
  private val insertAdapterOfSeriesEntity: EntityInsertAdapter<SeriesEntity>

  /**
   * Adapter behind insertIfNotExist(). It writes the same 82 columns as the replace adapter, but
   * its statement is INSERT OR IGNORE. When a row already holds the id, that row is left exactly
   * as it was and the new entity is dropped without any error reaching the caller.
   */
  private val insertIgnoreAdapterOfSeriesEntity: EntityInsertAdapter<SeriesEntity>

  /**
   * Adapter behind delete(). It binds only the entity's id, so every other field of the object
   * passed in is ignored when the row is matched.
   */
  private val deleteAdapterOfSeriesEntity: EntityDeleteOrUpdateAdapter<SeriesEntity>

  /**
   * Adapter behind update(). It rewrites all 82 columns of the row whose id matches the entity. A
   * SeriesEntity whose id has no stored row changes nothing and raises nothing.
   */
  private val updateAdapterOfSeriesEntity: EntityDeleteOrUpdateAdapter<SeriesEntity>

  /**
   * Adapter behind upsert(). It pairs a plain INSERT with a plain UPDATE by id. Room's upsert
   * adapter runs the insert first and falls back to the update when the insert fails on a
   * unique-constraint conflict. Either way the row ends up holding exactly the entity's values,
   * and it is never deleted and reinserted.
   */
  private val upsertAdapterOfSeriesEntity: EntityUpsertAdapter<SeriesEntity>

  /**
   * Builds all five adapters before any DAO method can run. The four full-row binds repeat the
   * same column-to-index mapping. Adding, removing or reordering a column means changing every
   * createQuery string and every bind body together; otherwise parameters land in the wrong
   * columns without any error, because most neighbouring columns take the same SQL type.
   */
  init {
    // Adapter used by insert(). INSERT OR REPLACE settles an id clash by removing the existing row
    // and inserting the new one. Every column therefore takes the entity's value and nothing from
    // the old row survives, including reading-progress and flag columns the caller may not have
    // meant to touch.
    this.insertAdapterOfSeriesEntity = object : EntityInsertAdapter<SeriesEntity>() {
      // Lists 82 columns and 82 placeholders. Placeholder n receives whatever bind() puts at index
      // n, so the order of names here is the contract for the bind body. Index 1 is id, 53 to 56
      // are the timer_ columns, 67 to 70 the announcement_ columns, 72 to 74 the link_ columns and
      // 82 is isFirstEpisodeFree.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `series` (`id`,`title`,`description`,`type`,`saleType`,`thumb`,`bookCoverUrl`,`backgroundUrl`,`rectBannerUrl`,`creators`,`genre`,`rgbHex`,`subTitle`,`blurb`,`episodeCnt`,`humanUrl`,`colophon`,`restricted`,`restrictedMsg`,`merchUrl`,`relatedSeries`,`original`,`descOrder`,`publishDays`,`tags`,`onSale`,`discountRate`,`saleStartDate`,`saleEndDate`,`subscribeCnt`,`likeCnt`,`viewCnt`,`commentCnt`,`newEpisodeCnt`,`up`,`hasNewEpisode`,`completed`,`activated`,`updatedDate`,`lastEpisodeUpdatedDate`,`lastEpisodeModifiedDate`,`lastEpisodeScheduledDate`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeDate`,`lastReadEpisodeThumbUrl`,`privateReading`,`bookmarked`,`claimed`,`notificationOn`,`spLikeCnt`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`mustPayCnt`,`wopInterval`,`unusedKeyCnt`,`earlyAccessEpCnt`,`displayAd`,`availableImpression`,`supportingAd`,`supportingAdLink`,`masterKeyBanner`,`selectedCollectionId`,`announcement_title`,`announcement_body`,`announcement_startDate`,`announcement_endDate`,`three_hour_timer_interval`,`link_seriesId`,`link_languageCode`,`link_languageDisplayName`,`bulkUnlockDiscount`,`watchAdInvisible`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`badges`,`isFirstEpisodeFree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Copies one entity into the prepared statement, one index per column. Non-null Kotlin
      // properties are bound directly. Nullable ones are checked first and sent to bindNull,
      // because bindText and bindLong take non-null values. Properties that need a converter are
      // turned into text first, and the null check then applies to the converter's output.
      protected override fun bind(statement: SQLiteStatement, entity: SeriesEntity) {
        // Index 1 carries id, the value that the delete and update statements in this class use as
        // their WHERE key. Both id and title are non-nullable on the entity, so they are bound
        // with no null check.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        // Pattern for every nullable text column: a null property becomes SQL NULL and anything
        // else is bound as text. The read side tests isNull on the same column, so a property
        // stored as null comes back as null.
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        // type and saleType are free text to this class. Nothing here checks them against a fixed
        // set of values, so any string the caller sets is stored as given and read back unchanged.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        val _tmpSaleType: String? = entity.saleType
        if (_tmpSaleType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSaleType)
        }
        // thumb is a non-null JsonObject, but the converter returns String?, so the null branch is
        // still kept. Whatever lands here has to come back non-null from toJsonObject, because
        // every read path calls error() when thumb decodes to null and then returns no entity at
        // all.
        val _tmp: JsonObject = entity.thumb
        val _tmp_1: String? = converters.fromJsonObject(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        // bookCoverUrl, backgroundUrl and rectBannerUrl at 7 to 9 are plain nullable text bound
        // without a converter. Each can be null on its own, independent of the others.
        val _tmpBookCoverUrl: String? = entity.bookCoverUrl
        if (_tmpBookCoverUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBookCoverUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackgroundUrl)
        }
        val _tmpRectBannerUrl: String? = entity.rectBannerUrl
        if (_tmpRectBannerUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRectBannerUrl)
        }
        // creators is a nullable list turned into one text column by fromUserList. Whatever that
        // function returns for a null list decides whether the column holds NULL or text. On read,
        // toUserList is typed to return a non-null list, so a null written here can never come
        // back as null on the entity.
        val _tmpCreators: List<UserEntity>? = entity.creators
        val _tmp_2: String? = converters.fromUserList(_tmpCreators)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        // Same shape for genre: a nullable GenreEntity goes in, nullable text comes out. The read
        // side assigns the result of toGenre to a non-null GenreEntity, so a row read back either
        // carries a genre object or fails inside toGenre.
        val _tmpGenre: GenreEntity? = entity.genre
        val _tmp_3: String? = converters.fromGenre(_tmpGenre)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpRgbHex: String? = entity.rgbHex
        if (_tmpRgbHex == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRgbHex)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubTitle)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlurb)
        }
        // Int counters are widened with toLong because SQLiteStatement only has bindLong for
        // integers. The readers narrow them back with toInt(), so a value that started as an Int
        // returns unchanged.
        statement.bindLong(15, entity.episodeCnt.toLong())
        val _tmpHumanUrl: String? = entity.humanUrl
        if (_tmpHumanUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHumanUrl)
        }
        // colophon at 17 sits between humanUrl and restricted. A new column inserted before it in
        // the list would shift every later index by one, and all four full-row binds would have to
        // shift with it.
        val _tmpColophon: String? = entity.colophon
        if (_tmpColophon == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpColophon)
        }
        // Booleans are stored as 1 or 0 in an integer column. Readers test != 0, so true is
        // written as 1 and reads back as true. Any other non-zero value, such as 2 written by some
        // other statement, would also read as true.
        val _tmp_4: Int = if (entity.restricted) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmpRestrictedMsg: String? = entity.restrictedMsg
        if (_tmpRestrictedMsg == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRestrictedMsg)
        }
        val _tmpMerchUrl: String? = entity.merchUrl
        if (_tmpMerchUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMerchUrl)
        }
        // relatedSeries is a whole list of SeriesEntity objects flattened into a single text
        // column of this same table. Storing them this way does not create rows for their ids, so
        // getSeriesEntity(relatedId) only finds such a series if it was inserted separately.
        val _tmpRelatedSeries: List<SeriesEntity> = entity.relatedSeries
        val _tmp_5: String? = converters.fromSeriesList(_tmpRelatedSeries)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        val _tmp_6: Int = if (entity.original) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        // publishDays and tags both go through fromStringList, so the two columns share one text
        // format. A change to that converter changes how both columns are stored and read.
        val _tmpPublishDays: List<String> = entity.publishDays
        val _tmp_8: String? = converters.fromStringList(_tmpPublishDays)
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_8)
        }
        val _tmpTags: List<String> = entity.tags
        val _tmp_9: String? = converters.fromStringList(_tmpTags)
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_9)
        }
        val _tmp_10: Int = if (entity.onSale) 1 else 0
        statement.bindLong(26, _tmp_10.toLong())
        // discountRate is a non-null Int like episodeCnt, so a zero discount is stored as 0 and
        // never as NULL.
        statement.bindLong(27, entity.discountRate.toLong())
        val _tmpSaleStartDate: String? = entity.saleStartDate
        if (_tmpSaleStartDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSaleStartDate)
        }
        val _tmpSaleEndDate: String? = entity.saleEndDate
        if (_tmpSaleEndDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpSaleEndDate)
        }
        // Five counters in a row at 30 to 34, each always bound. None of subscribeCnt, likeCnt,
        // viewCnt, commentCnt or newEpisodeCnt can be NULL when written through this adapter.
        statement.bindLong(30, entity.subscribeCnt.toLong())
        statement.bindLong(31, entity.likeCnt.toLong())
        statement.bindLong(32, entity.viewCnt.toLong())
        statement.bindLong(33, entity.commentCnt.toLong())
        statement.bindLong(34, entity.newEpisodeCnt.toLong())
        // Four booleans at 35 to 38 follow: up, hasNewEpisode, completed and activated. Each
        // writes 1 for true and 0 for false.
        val _tmp_11: Int = if (entity.up) 1 else 0
        statement.bindLong(35, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hasNewEpisode) 1 else 0
        statement.bindLong(36, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.completed) 1 else 0
        statement.bindLong(37, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.activated) 1 else 0
        statement.bindLong(38, _tmp_14.toLong())
        // Dates in this table are kept as whatever text the entity holds. The class does no
        // parsing or formatting, so the stored value is exactly the string the caller put into
        // updatedDate and the other date fields.
        val _tmpUpdatedDate: String? = entity.updatedDate
        if (_tmpUpdatedDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpUpdatedDate)
        }
        val _tmpLastEpisodeUpdatedDate: String? = entity.lastEpisodeUpdatedDate
        if (_tmpLastEpisodeUpdatedDate == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLastEpisodeUpdatedDate)
        }
        val _tmpLastEpisodeModifiedDate: String? = entity.lastEpisodeModifiedDate
        if (_tmpLastEpisodeModifiedDate == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpLastEpisodeModifiedDate)
        }
        val _tmpLastEpisodeScheduledDate: String? = entity.lastEpisodeScheduledDate
        if (_tmpLastEpisodeScheduledDate == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpLastEpisodeScheduledDate)
        }
        // A nullable Long needs no widening, only the null check, before bindLong. Storing NULL
        // rather than 0 lets the reader tell "no last-read episode" apart from an id of 0.
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpLastReadEpisodeId)
        }
        // lastReadEpisodeScene is a non-null Int, so it is always bound. A scene of 0 is stored as
        // 0, not NULL.
        statement.bindLong(44, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpLastReadEpisodeThumbUrl)
        }
        // privateReading, bookmarked, claimed and notificationOn at 48 to 51 are non-null
        // booleans. The insert path always writes 0 or 1 for them.
        val _tmp_15: Int = if (entity.privateReading) 1 else 0
        statement.bindLong(48, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(49, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.claimed) 1 else 0
        statement.bindLong(50, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.notificationOn) 1 else 0
        statement.bindLong(51, _tmp_18.toLong())
        statement.bindLong(52, entity.spLikeCnt.toLong())
        // From here the property names and column names differ. libraryWufTimerCreatedDate,
        // libraryWufTimerEndDate, libraryWufTimerInterval and libraryWufTimerEnabled fill
        // timer_createdDate, timer_endDate, timer_interval and timer_enabled at indexes 53 to 56.
        val _tmpLibraryWufTimerCreatedDate: String? = entity.libraryWufTimerCreatedDate
        if (_tmpLibraryWufTimerCreatedDate == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpLibraryWufTimerCreatedDate)
        }
        val _tmpLibraryWufTimerEndDate: String? = entity.libraryWufTimerEndDate
        if (_tmpLibraryWufTimerEndDate == null) {
          statement.bindNull(54)
        } else {
          statement.bindText(54, _tmpLibraryWufTimerEndDate)
        }
        val _tmpLibraryWufTimerInterval: Int? = entity.libraryWufTimerInterval
        if (_tmpLibraryWufTimerInterval == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmpLibraryWufTimerInterval.toLong())
        }
        // A nullable Boolean keeps three states: null goes to NULL, false to 0 and true to 1. The
        // let only runs for a non-null value, so _tmp_19 is null exactly when the property is
        // null.
        val _tmpLibraryWufTimerEnabled: Boolean? = entity.libraryWufTimerEnabled
        val _tmp_19: Int? = _tmpLibraryWufTimerEnabled?.let { if (it) 1 else 0 }
        if (_tmp_19 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_19.toLong())
        }
        // mustPayCnt, wopInterval, unusedKeyCnt and earlyAccessEpCnt at 57 to 60 are plain
        // non-null Ints, always bound.
        statement.bindLong(57, entity.mustPayCnt.toLong())
        statement.bindLong(58, entity.wopInterval.toLong())
        statement.bindLong(59, entity.unusedKeyCnt.toLong())
        statement.bindLong(60, entity.earlyAccessEpCnt.toLong())
        val _tmp_20: Int = if (entity.displayAd) 1 else 0
        statement.bindLong(61, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.availableImpression) 1 else 0
        statement.bindLong(62, _tmp_21.toLong())
        // supportingAd uses the same fromJsonObject converter as thumb, but here the property
        // itself may be null. The read side accepts a null result for this column instead of
        // throwing.
        val _tmpSupportingAd: JsonObject? = entity.supportingAd
        val _tmp_22: String? = converters.fromJsonObject(_tmpSupportingAd)
        if (_tmp_22 == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmp_22)
        }
        // supportingAdLink at 64 is separate text, not derived from supportingAd. The two can be
        // null independently of each other.
        val _tmpSupportingAdLink: String? = entity.supportingAdLink
        if (_tmpSupportingAdLink == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpSupportingAdLink)
        }
        val _tmp_23: Int = if (entity.masterKeyBanner) 1 else 0
        statement.bindLong(65, _tmp_23.toLong())
        // selectedCollectionId is a nullable Long bound as it is. NULL means no value, which stays
        // distinct from a collection id of 0.
        val _tmpSelectedCollectionId: Long? = entity.selectedCollectionId
        if (_tmpSelectedCollectionId == null) {
          statement.bindNull(66)
        } else {
          statement.bindLong(66, _tmpSelectedCollectionId)
        }
        // The four announcement properties fill the announcement_ prefixed columns at 67 to 70,
        // title and body first, then start and end dates.
        val _tmpAnnouncementTitle: String? = entity.announcementTitle
        if (_tmpAnnouncementTitle == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpAnnouncementTitle)
        }
        val _tmpAnnouncementBody: String? = entity.announcementBody
        if (_tmpAnnouncementBody == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpAnnouncementBody)
        }
        val _tmpAnnouncementStartDate: String? = entity.announcementStartDate
        if (_tmpAnnouncementStartDate == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, _tmpAnnouncementStartDate)
        }
        val _tmpAnnouncementEndDate: String? = entity.announcementEndDate
        if (_tmpAnnouncementEndDate == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpAnnouncementEndDate)
        }
        // timerInterval is written to three_hour_timer_interval at 71, a different column from
        // timer_interval at 55. Swapping the two properties in a bind would swap the stored values
        // without any error.
        val _tmpTimerInterval: Int? = entity.timerInterval
        if (_tmpTimerInterval == null) {
          statement.bindNull(71)
        } else {
          statement.bindLong(71, _tmpTimerInterval.toLong())
        }
        // languageSeriesId, languageCode and languageDisplayName map to the link_ prefixed columns
        // at 72 to 74.
        val _tmpLanguageSeriesId: Long? = entity.languageSeriesId
        if (_tmpLanguageSeriesId == null) {
          statement.bindNull(72)
        } else {
          statement.bindLong(72, _tmpLanguageSeriesId)
        }
        val _tmpLanguageCode: String? = entity.languageCode
        if (_tmpLanguageCode == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpLanguageCode)
        }
        val _tmpLanguageDisplayName: String? = entity.languageDisplayName
        if (_tmpLanguageDisplayName == null) {
          statement.bindNull(74)
        } else {
          statement.bindText(74, _tmpLanguageDisplayName)
        }
        // bulkUnlockDiscount is text, not a number. removeBulkUnlockDiscount clears this same
        // column with a direct UPDATE instead of going through an adapter.
        val _tmpBulkUnlockDiscount: String? = entity.bulkUnlockDiscount
        if (_tmpBulkUnlockDiscount == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpBulkUnlockDiscount)
        }
        val _tmp_24: Int = if (entity.watchAdInvisible) 1 else 0
        statement.bindLong(76, _tmp_24.toLong())
        // totalTicketCnt is a non-null Int and is always bound. The neighbouring expireTicketType
        // and expireTicketDate are nullable text.
        statement.bindLong(77, entity.totalTicketCnt.toLong())
        val _tmpExpireTicketType: String? = entity.expireTicketType
        if (_tmpExpireTicketType == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpExpireTicketType)
        }
        // expireTicketCnt at 79 sits between the nullable expireTicketType at 78 and
        // expireTicketDate at 80.
        statement.bindLong(79, entity.expireTicketCnt.toLong())
        val _tmpExpireTicketDate: String? = entity.expireTicketDate
        if (_tmpExpireTicketDate == null) {
          statement.bindNull(80)
        } else {
          statement.bindText(80, _tmpExpireTicketDate)
        }
        // badges is a nullable list of JsonObject joined into one text column. The read side turns
        // it back into a non-null list through toJsonObjectList.
        val _tmpBadges: List<JsonObject>? = entity.badges
        val _tmp_25: String? = converters.fromJsonObjectList(_tmpBadges)
        if (_tmp_25 == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, _tmp_25)
        }
        // Last parameter, index 82, matching the 82nd placeholder. isFirstEpisodeFree is tri-state
        // like the timer flag: null, false and true become NULL, 0 and 1.
        val _tmpIsFirstEpisodeFree: Boolean? = entity.isFirstEpisodeFree
        val _tmp_26: Int? = _tmpIsFirstEpisodeFree?.let { if (it) 1 else 0 }
        if (_tmp_26 == null) {
          statement.bindNull(82)
        } else {
          statement.bindLong(82, _tmp_26.toLong())
        }
      }
    }
    // Adapter used by insertIfNotExist(). With INSERT OR IGNORE, an entity whose row already
    // exists is skipped without error and the stored row keeps all of its old values. Calling it
    // with id 5 while row 5 exists changes nothing, while a new id 6 is added in full.
    this.insertIgnoreAdapterOfSeriesEntity = object : EntityInsertAdapter<SeriesEntity>() {
      // Same column list and placeholder count as the replace adapter; only the conflict clause
      // differs, so the two strings have to be edited together.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `series` (`id`,`title`,`description`,`type`,`saleType`,`thumb`,`bookCoverUrl`,`backgroundUrl`,`rectBannerUrl`,`creators`,`genre`,`rgbHex`,`subTitle`,`blurb`,`episodeCnt`,`humanUrl`,`colophon`,`restricted`,`restrictedMsg`,`merchUrl`,`relatedSeries`,`original`,`descOrder`,`publishDays`,`tags`,`onSale`,`discountRate`,`saleStartDate`,`saleEndDate`,`subscribeCnt`,`likeCnt`,`viewCnt`,`commentCnt`,`newEpisodeCnt`,`up`,`hasNewEpisode`,`completed`,`activated`,`updatedDate`,`lastEpisodeUpdatedDate`,`lastEpisodeModifiedDate`,`lastEpisodeScheduledDate`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeDate`,`lastReadEpisodeThumbUrl`,`privateReading`,`bookmarked`,`claimed`,`notificationOn`,`spLikeCnt`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`mustPayCnt`,`wopInterval`,`unusedKeyCnt`,`earlyAccessEpCnt`,`displayAd`,`availableImpression`,`supportingAd`,`supportingAdLink`,`masterKeyBanner`,`selectedCollectionId`,`announcement_title`,`announcement_body`,`announcement_startDate`,`announcement_endDate`,`three_hour_timer_interval`,`link_seriesId`,`link_languageCode`,`link_languageDisplayName`,`bulkUnlockDiscount`,`watchAdInvisible`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`badges`,`isFirstEpisodeFree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Binding here matches the replace adapter index for index, because both statements share
      // the same column order.
      protected override fun bind(statement: SQLiteStatement, entity: SeriesEntity) {
        // IGNORE applies to each execution separately. With three entities where only the second
        // collides, the first and third are stored and the stored second row is left as it was.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        val _tmpSaleType: String? = entity.saleType
        if (_tmpSaleType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSaleType)
        }
        // thumb goes through the same converter on every write path, so the JSON text stored by
        // one adapter reads back the same way as text stored by another.
        val _tmp: JsonObject = entity.thumb
        val _tmp_1: String? = converters.fromJsonObject(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpBookCoverUrl: String? = entity.bookCoverUrl
        if (_tmpBookCoverUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBookCoverUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackgroundUrl)
        }
        val _tmpRectBannerUrl: String? = entity.rectBannerUrl
        if (_tmpRectBannerUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRectBannerUrl)
        }
        val _tmpCreators: List<UserEntity>? = entity.creators
        val _tmp_2: String? = converters.fromUserList(_tmpCreators)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmpGenre: GenreEntity? = entity.genre
        val _tmp_3: String? = converters.fromGenre(_tmpGenre)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpRgbHex: String? = entity.rgbHex
        if (_tmpRgbHex == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRgbHex)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubTitle)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlurb)
        }
        statement.bindLong(15, entity.episodeCnt.toLong())
        val _tmpHumanUrl: String? = entity.humanUrl
        if (_tmpHumanUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHumanUrl)
        }
        val _tmpColophon: String? = entity.colophon
        if (_tmpColophon == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpColophon)
        }
        val _tmp_4: Int = if (entity.restricted) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmpRestrictedMsg: String? = entity.restrictedMsg
        if (_tmpRestrictedMsg == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRestrictedMsg)
        }
        val _tmpMerchUrl: String? = entity.merchUrl
        if (_tmpMerchUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMerchUrl)
        }
        // relatedSeries is serialized in full for each insert attempt, even when IGNORE then
        // discards the row, because binding happens before the statement runs.
        val _tmpRelatedSeries: List<SeriesEntity> = entity.relatedSeries
        val _tmp_5: String? = converters.fromSeriesList(_tmpRelatedSeries)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        val _tmp_6: Int = if (entity.original) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        val _tmpPublishDays: List<String> = entity.publishDays
        val _tmp_8: String? = converters.fromStringList(_tmpPublishDays)
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_8)
        }
        val _tmpTags: List<String> = entity.tags
        val _tmp_9: String? = converters.fromStringList(_tmpTags)
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_9)
        }
        val _tmp_10: Int = if (entity.onSale) 1 else 0
        statement.bindLong(26, _tmp_10.toLong())
        statement.bindLong(27, entity.discountRate.toLong())
        val _tmpSaleStartDate: String? = entity.saleStartDate
        if (_tmpSaleStartDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSaleStartDate)
        }
        val _tmpSaleEndDate: String? = entity.saleEndDate
        if (_tmpSaleEndDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpSaleEndDate)
        }
        statement.bindLong(30, entity.subscribeCnt.toLong())
        statement.bindLong(31, entity.likeCnt.toLong())
        statement.bindLong(32, entity.viewCnt.toLong())
        statement.bindLong(33, entity.commentCnt.toLong())
        statement.bindLong(34, entity.newEpisodeCnt.toLong())
        val _tmp_11: Int = if (entity.up) 1 else 0
        statement.bindLong(35, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hasNewEpisode) 1 else 0
        statement.bindLong(36, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.completed) 1 else 0
        statement.bindLong(37, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.activated) 1 else 0
        statement.bindLong(38, _tmp_14.toLong())
        val _tmpUpdatedDate: String? = entity.updatedDate
        if (_tmpUpdatedDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpUpdatedDate)
        }
        val _tmpLastEpisodeUpdatedDate: String? = entity.lastEpisodeUpdatedDate
        if (_tmpLastEpisodeUpdatedDate == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLastEpisodeUpdatedDate)
        }
        val _tmpLastEpisodeModifiedDate: String? = entity.lastEpisodeModifiedDate
        if (_tmpLastEpisodeModifiedDate == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpLastEpisodeModifiedDate)
        }
        val _tmpLastEpisodeScheduledDate: String? = entity.lastEpisodeScheduledDate
        if (_tmpLastEpisodeScheduledDate == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpLastEpisodeScheduledDate)
        }
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpLastReadEpisodeId)
        }
        statement.bindLong(44, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmp_15: Int = if (entity.privateReading) 1 else 0
        statement.bindLong(48, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(49, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.claimed) 1 else 0
        statement.bindLong(50, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.notificationOn) 1 else 0
        statement.bindLong(51, _tmp_18.toLong())
        statement.bindLong(52, entity.spLikeCnt.toLong())
        // Timer columns again at 53 to 56 under their timer_ names; the property names carry the
        // libraryWuf prefix, the columns do not.
        val _tmpLibraryWufTimerCreatedDate: String? = entity.libraryWufTimerCreatedDate
        if (_tmpLibraryWufTimerCreatedDate == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpLibraryWufTimerCreatedDate)
        }
        val _tmpLibraryWufTimerEndDate: String? = entity.libraryWufTimerEndDate
        if (_tmpLibraryWufTimerEndDate == null) {
          statement.bindNull(54)
        } else {
          statement.bindText(54, _tmpLibraryWufTimerEndDate)
        }
        val _tmpLibraryWufTimerInterval: Int? = entity.libraryWufTimerInterval
        if (_tmpLibraryWufTimerInterval == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmpLibraryWufTimerInterval.toLong())
        }
        val _tmpLibraryWufTimerEnabled: Boolean? = entity.libraryWufTimerEnabled
        val _tmp_19: Int? = _tmpLibraryWufTimerEnabled?.let { if (it) 1 else 0 }
        if (_tmp_19 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_19.toLong())
        }
        statement.bindLong(57, entity.mustPayCnt.toLong())
        statement.bindLong(58, entity.wopInterval.toLong())
        statement.bindLong(59, entity.unusedKeyCnt.toLong())
        statement.bindLong(60, entity.earlyAccessEpCnt.toLong())
        val _tmp_20: Int = if (entity.displayAd) 1 else 0
        statement.bindLong(61, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.availableImpression) 1 else 0
        statement.bindLong(62, _tmp_21.toLong())
        val _tmpSupportingAd: JsonObject? = entity.supportingAd
        val _tmp_22: String? = converters.fromJsonObject(_tmpSupportingAd)
        if (_tmp_22 == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmp_22)
        }
        val _tmpSupportingAdLink: String? = entity.supportingAdLink
        if (_tmpSupportingAdLink == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpSupportingAdLink)
        }
        val _tmp_23: Int = if (entity.masterKeyBanner) 1 else 0
        statement.bindLong(65, _tmp_23.toLong())
        val _tmpSelectedCollectionId: Long? = entity.selectedCollectionId
        if (_tmpSelectedCollectionId == null) {
          statement.bindNull(66)
        } else {
          statement.bindLong(66, _tmpSelectedCollectionId)
        }
        val _tmpAnnouncementTitle: String? = entity.announcementTitle
        if (_tmpAnnouncementTitle == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpAnnouncementTitle)
        }
        val _tmpAnnouncementBody: String? = entity.announcementBody
        if (_tmpAnnouncementBody == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpAnnouncementBody)
        }
        val _tmpAnnouncementStartDate: String? = entity.announcementStartDate
        if (_tmpAnnouncementStartDate == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, _tmpAnnouncementStartDate)
        }
        val _tmpAnnouncementEndDate: String? = entity.announcementEndDate
        if (_tmpAnnouncementEndDate == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpAnnouncementEndDate)
        }
        // three_hour_timer_interval at 71 is fed from timerInterval, not from
        // libraryWufTimerInterval, exactly as in the replace adapter.
        val _tmpTimerInterval: Int? = entity.timerInterval
        if (_tmpTimerInterval == null) {
          statement.bindNull(71)
        } else {
          statement.bindLong(71, _tmpTimerInterval.toLong())
        }
        val _tmpLanguageSeriesId: Long? = entity.languageSeriesId
        if (_tmpLanguageSeriesId == null) {
          statement.bindNull(72)
        } else {
          statement.bindLong(72, _tmpLanguageSeriesId)
        }
        val _tmpLanguageCode: String? = entity.languageCode
        if (_tmpLanguageCode == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpLanguageCode)
        }
        val _tmpLanguageDisplayName: String? = entity.languageDisplayName
        if (_tmpLanguageDisplayName == null) {
          statement.bindNull(74)
        } else {
          statement.bindText(74, _tmpLanguageDisplayName)
        }
        val _tmpBulkUnlockDiscount: String? = entity.bulkUnlockDiscount
        if (_tmpBulkUnlockDiscount == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpBulkUnlockDiscount)
        }
        val _tmp_24: Int = if (entity.watchAdInvisible) 1 else 0
        statement.bindLong(76, _tmp_24.toLong())
        statement.bindLong(77, entity.totalTicketCnt.toLong())
        val _tmpExpireTicketType: String? = entity.expireTicketType
        if (_tmpExpireTicketType == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpExpireTicketType)
        }
        statement.bindLong(79, entity.expireTicketCnt.toLong())
        val _tmpExpireTicketDate: String? = entity.expireTicketDate
        if (_tmpExpireTicketDate == null) {
          statement.bindNull(80)
        } else {
          statement.bindText(80, _tmpExpireTicketDate)
        }
        val _tmpBadges: List<JsonObject>? = entity.badges
        val _tmp_25: String? = converters.fromJsonObjectList(_tmpBadges)
        if (_tmp_25 == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, _tmp_25)
        }
        // Index 82 is the last placeholder of the INSERT OR IGNORE statement. Unlike the update
        // adapters, there is no 83rd parameter.
        val _tmpIsFirstEpisodeFree: Boolean? = entity.isFirstEpisodeFree
        val _tmp_26: Int? = _tmpIsFirstEpisodeFree?.let { if (it) 1 else 0 }
        if (_tmp_26 == null) {
          statement.bindNull(82)
        } else {
          statement.bindLong(82, _tmp_26.toLong())
        }
      }
    }
    // Adapter used by delete(). Only the id matters: an entity built with id 12 and every other
    // field left at defaults still deletes stored row 12, and an id with no row deletes nothing.
    this.deleteAdapterOfSeriesEntity = object : EntityDeleteOrUpdateAdapter<SeriesEntity>() {
      // WHERE id = ? has a single placeholder, so bind sets just index 1 and never reads title or
      // any other property.
      protected override fun createQuery(): String = "DELETE FROM `series` WHERE `id` = ?"
      protected override fun bind(statement: SQLiteStatement, entity: SeriesEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // Adapter used by update(). UPDATE OR ABORT rewrites all 82 columns of the row whose id
    // matches parameter 83. If a constraint fails, the statement aborts and the error reaches the
    // transaction opened in update().
    this.updateAdapterOfSeriesEntity = object : EntityDeleteOrUpdateAdapter<SeriesEntity>() {
      // 83 placeholders: 82 in the SET list, in the same order as the insert statements, plus one
      // in WHERE. SET id = ? writes the id back with the same value that WHERE matches, so the key
      // itself does not move.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `series` SET `id` = ?,`title` = ?,`description` = ?,`type` = ?,`saleType` = ?,`thumb` = ?,`bookCoverUrl` = ?,`backgroundUrl` = ?,`rectBannerUrl` = ?,`creators` = ?,`genre` = ?,`rgbHex` = ?,`subTitle` = ?,`blurb` = ?,`episodeCnt` = ?,`humanUrl` = ?,`colophon` = ?,`restricted` = ?,`restrictedMsg` = ?,`merchUrl` = ?,`relatedSeries` = ?,`original` = ?,`descOrder` = ?,`publishDays` = ?,`tags` = ?,`onSale` = ?,`discountRate` = ?,`saleStartDate` = ?,`saleEndDate` = ?,`subscribeCnt` = ?,`likeCnt` = ?,`viewCnt` = ?,`commentCnt` = ?,`newEpisodeCnt` = ?,`up` = ?,`hasNewEpisode` = ?,`completed` = ?,`activated` = ?,`updatedDate` = ?,`lastEpisodeUpdatedDate` = ?,`lastEpisodeModifiedDate` = ?,`lastEpisodeScheduledDate` = ?,`lastReadEpisodeId` = ?,`lastReadEpisodeScene` = ?,`lastReadEpisodeTitle` = ?,`lastReadEpisodeDate` = ?,`lastReadEpisodeThumbUrl` = ?,`privateReading` = ?,`bookmarked` = ?,`claimed` = ?,`notificationOn` = ?,`spLikeCnt` = ?,`timer_createdDate` = ?,`timer_endDate` = ?,`timer_interval` = ?,`timer_enabled` = ?,`mustPayCnt` = ?,`wopInterval` = ?,`unusedKeyCnt` = ?,`earlyAccessEpCnt` = ?,`displayAd` = ?,`availableImpression` = ?,`supportingAd` = ?,`supportingAdLink` = ?,`masterKeyBanner` = ?,`selectedCollectionId` = ?,`announcement_title` = ?,`announcement_body` = ?,`announcement_startDate` = ?,`announcement_endDate` = ?,`three_hour_timer_interval` = ?,`link_seriesId` = ?,`link_languageCode` = ?,`link_languageDisplayName` = ?,`bulkUnlockDiscount` = ?,`watchAdInvisible` = ?,`totalTicketCnt` = ?,`expireTicketType` = ?,`expireTicketCnt` = ?,`expireTicketDate` = ?,`badges` = ?,`isFirstEpisodeFree` = ? WHERE `id` = ?"
      // Indexes 1 to 82 are bound exactly as in the insert adapters. The only addition is the
      // WHERE id at index 83 at the end.
      protected override fun bind(statement: SQLiteStatement, entity: SeriesEntity) {
        // Index 1 is the SET id value. It has to equal index 83 for the row to keep its id; both
        // come from entity.id, so they always do.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        val _tmpSaleType: String? = entity.saleType
        if (_tmpSaleType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSaleType)
        }
        // Because SET covers every column, thumb is re-encoded and rewritten on each update even
        // when the caller changed only a counter.
        val _tmp: JsonObject = entity.thumb
        val _tmp_1: String? = converters.fromJsonObject(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpBookCoverUrl: String? = entity.bookCoverUrl
        if (_tmpBookCoverUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBookCoverUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackgroundUrl)
        }
        val _tmpRectBannerUrl: String? = entity.rectBannerUrl
        if (_tmpRectBannerUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRectBannerUrl)
        }
        // A null creators list writes whatever fromUserList returns for null, replacing the stored
        // list; the update cannot leave the old list in place.
        val _tmpCreators: List<UserEntity>? = entity.creators
        val _tmp_2: String? = converters.fromUserList(_tmpCreators)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmpGenre: GenreEntity? = entity.genre
        val _tmp_3: String? = converters.fromGenre(_tmpGenre)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpRgbHex: String? = entity.rgbHex
        if (_tmpRgbHex == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRgbHex)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubTitle)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlurb)
        }
        statement.bindLong(15, entity.episodeCnt.toLong())
        val _tmpHumanUrl: String? = entity.humanUrl
        if (_tmpHumanUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHumanUrl)
        }
        val _tmpColophon: String? = entity.colophon
        if (_tmpColophon == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpColophon)
        }
        // restricted lands at 18 in the SET list just as it does at 18 in the insert column list.
        // The SET order follows the same list, which is why the insert and update binds match up
        // to index 82.
        val _tmp_4: Int = if (entity.restricted) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmpRestrictedMsg: String? = entity.restrictedMsg
        if (_tmpRestrictedMsg == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRestrictedMsg)
        }
        val _tmpMerchUrl: String? = entity.merchUrl
        if (_tmpMerchUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMerchUrl)
        }
        // relatedSeries is replaced wholesale on update; there is no merge with the list already
        // stored.
        val _tmpRelatedSeries: List<SeriesEntity> = entity.relatedSeries
        val _tmp_5: String? = converters.fromSeriesList(_tmpRelatedSeries)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        val _tmp_6: Int = if (entity.original) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        val _tmpPublishDays: List<String> = entity.publishDays
        val _tmp_8: String? = converters.fromStringList(_tmpPublishDays)
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_8)
        }
        val _tmpTags: List<String> = entity.tags
        val _tmp_9: String? = converters.fromStringList(_tmpTags)
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_9)
        }
        val _tmp_10: Int = if (entity.onSale) 1 else 0
        statement.bindLong(26, _tmp_10.toLong())
        statement.bindLong(27, entity.discountRate.toLong())
        val _tmpSaleStartDate: String? = entity.saleStartDate
        if (_tmpSaleStartDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSaleStartDate)
        }
        val _tmpSaleEndDate: String? = entity.saleEndDate
        if (_tmpSaleEndDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpSaleEndDate)
        }
        statement.bindLong(30, entity.subscribeCnt.toLong())
        statement.bindLong(31, entity.likeCnt.toLong())
        statement.bindLong(32, entity.viewCnt.toLong())
        statement.bindLong(33, entity.commentCnt.toLong())
        statement.bindLong(34, entity.newEpisodeCnt.toLong())
        val _tmp_11: Int = if (entity.up) 1 else 0
        statement.bindLong(35, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hasNewEpisode) 1 else 0
        statement.bindLong(36, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.completed) 1 else 0
        statement.bindLong(37, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.activated) 1 else 0
        statement.bindLong(38, _tmp_14.toLong())
        val _tmpUpdatedDate: String? = entity.updatedDate
        if (_tmpUpdatedDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpUpdatedDate)
        }
        val _tmpLastEpisodeUpdatedDate: String? = entity.lastEpisodeUpdatedDate
        if (_tmpLastEpisodeUpdatedDate == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLastEpisodeUpdatedDate)
        }
        val _tmpLastEpisodeModifiedDate: String? = entity.lastEpisodeModifiedDate
        if (_tmpLastEpisodeModifiedDate == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpLastEpisodeModifiedDate)
        }
        val _tmpLastEpisodeScheduledDate: String? = entity.lastEpisodeScheduledDate
        if (_tmpLastEpisodeScheduledDate == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpLastEpisodeScheduledDate)
        }
        // lastReadEpisodeId set to null clears the stored value on update, since the whole row is
        // rewritten. This adapter offers no way to leave one column untouched.
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpLastReadEpisodeId)
        }
        statement.bindLong(44, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmp_15: Int = if (entity.privateReading) 1 else 0
        statement.bindLong(48, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(49, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.claimed) 1 else 0
        statement.bindLong(50, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.notificationOn) 1 else 0
        statement.bindLong(51, _tmp_18.toLong())
        statement.bindLong(52, entity.spLikeCnt.toLong())
        val _tmpLibraryWufTimerCreatedDate: String? = entity.libraryWufTimerCreatedDate
        if (_tmpLibraryWufTimerCreatedDate == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpLibraryWufTimerCreatedDate)
        }
        val _tmpLibraryWufTimerEndDate: String? = entity.libraryWufTimerEndDate
        if (_tmpLibraryWufTimerEndDate == null) {
          statement.bindNull(54)
        } else {
          statement.bindText(54, _tmpLibraryWufTimerEndDate)
        }
        val _tmpLibraryWufTimerInterval: Int? = entity.libraryWufTimerInterval
        if (_tmpLibraryWufTimerInterval == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmpLibraryWufTimerInterval.toLong())
        }
        // Clearing libraryWufTimerEnabled to null on the entity writes NULL to timer_enabled. A
        // later read then returns null rather than false.
        val _tmpLibraryWufTimerEnabled: Boolean? = entity.libraryWufTimerEnabled
        val _tmp_19: Int? = _tmpLibraryWufTimerEnabled?.let { if (it) 1 else 0 }
        if (_tmp_19 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_19.toLong())
        }
        statement.bindLong(57, entity.mustPayCnt.toLong())
        statement.bindLong(58, entity.wopInterval.toLong())
        statement.bindLong(59, entity.unusedKeyCnt.toLong())
        statement.bindLong(60, entity.earlyAccessEpCnt.toLong())
        val _tmp_20: Int = if (entity.displayAd) 1 else 0
        statement.bindLong(61, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.availableImpression) 1 else 0
        statement.bindLong(62, _tmp_21.toLong())
        val _tmpSupportingAd: JsonObject? = entity.supportingAd
        val _tmp_22: String? = converters.fromJsonObject(_tmpSupportingAd)
        if (_tmp_22 == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmp_22)
        }
        val _tmpSupportingAdLink: String? = entity.supportingAdLink
        if (_tmpSupportingAdLink == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpSupportingAdLink)
        }
        val _tmp_23: Int = if (entity.masterKeyBanner) 1 else 0
        statement.bindLong(65, _tmp_23.toLong())
        // selectedCollectionId follows the same rule: null on the entity becomes NULL in the row,
        // even if a value was stored before.
        val _tmpSelectedCollectionId: Long? = entity.selectedCollectionId
        if (_tmpSelectedCollectionId == null) {
          statement.bindNull(66)
        } else {
          statement.bindLong(66, _tmpSelectedCollectionId)
        }
        val _tmpAnnouncementTitle: String? = entity.announcementTitle
        if (_tmpAnnouncementTitle == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpAnnouncementTitle)
        }
        val _tmpAnnouncementBody: String? = entity.announcementBody
        if (_tmpAnnouncementBody == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpAnnouncementBody)
        }
        val _tmpAnnouncementStartDate: String? = entity.announcementStartDate
        if (_tmpAnnouncementStartDate == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, _tmpAnnouncementStartDate)
        }
        val _tmpAnnouncementEndDate: String? = entity.announcementEndDate
        if (_tmpAnnouncementEndDate == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpAnnouncementEndDate)
        }
        val _tmpTimerInterval: Int? = entity.timerInterval
        if (_tmpTimerInterval == null) {
          statement.bindNull(71)
        } else {
          statement.bindLong(71, _tmpTimerInterval.toLong())
        }
        val _tmpLanguageSeriesId: Long? = entity.languageSeriesId
        if (_tmpLanguageSeriesId == null) {
          statement.bindNull(72)
        } else {
          statement.bindLong(72, _tmpLanguageSeriesId)
        }
        val _tmpLanguageCode: String? = entity.languageCode
        if (_tmpLanguageCode == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpLanguageCode)
        }
        val _tmpLanguageDisplayName: String? = entity.languageDisplayName
        if (_tmpLanguageDisplayName == null) {
          statement.bindNull(74)
        } else {
          statement.bindText(74, _tmpLanguageDisplayName)
        }
        val _tmpBulkUnlockDiscount: String? = entity.bulkUnlockDiscount
        if (_tmpBulkUnlockDiscount == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpBulkUnlockDiscount)
        }
        // watchAdInvisible is a non-null boolean, so an update always writes 0 or 1 for it.
        val _tmp_24: Int = if (entity.watchAdInvisible) 1 else 0
        statement.bindLong(76, _tmp_24.toLong())
        statement.bindLong(77, entity.totalTicketCnt.toLong())
        val _tmpExpireTicketType: String? = entity.expireTicketType
        if (_tmpExpireTicketType == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpExpireTicketType)
        }
        statement.bindLong(79, entity.expireTicketCnt.toLong())
        val _tmpExpireTicketDate: String? = entity.expireTicketDate
        if (_tmpExpireTicketDate == null) {
          statement.bindNull(80)
        } else {
          statement.bindText(80, _tmpExpireTicketDate)
        }
        // badges is rewritten on every update, even when only one counter changed, because the SET
        // list covers every column.
        val _tmpBadges: List<JsonObject>? = entity.badges
        val _tmp_25: String? = converters.fromJsonObjectList(_tmpBadges)
        if (_tmp_25 == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, _tmp_25)
        }
        val _tmpIsFirstEpisodeFree: Boolean? = entity.isFirstEpisodeFree
        val _tmp_26: Int? = _tmpIsFirstEpisodeFree?.let { if (it) 1 else 0 }
        if (_tmp_26 == null) {
          statement.bindNull(82)
        } else {
          statement.bindLong(82, _tmp_26.toLong())
        }
        // Index 83 feeds the WHERE clause. For an entity with id 42 the statement sets every
        // column and matches WHERE id = 42; with no row 42 nothing changes and no error is raised.
        statement.bindLong(83, entity.id)
      }
    }
    // Adapter used by upsert(). The first object is the insert half and the second the update
    // half; EntityUpsertAdapter chooses between them for each entity when it runs.
    this.upsertAdapterOfSeriesEntity = EntityUpsertAdapter<SeriesEntity>(object : EntityInsertAdapter<SeriesEntity>() {
      // Plain INSERT with no conflict clause, so an existing id makes it fail with a constraint
      // error. That failure is what lets the upsert adapter switch to the update statement below,
      // instead of replacing or ignoring the row.
      protected override fun createQuery(): String =
          "INSERT INTO `series` (`id`,`title`,`description`,`type`,`saleType`,`thumb`,`bookCoverUrl`,`backgroundUrl`,`rectBannerUrl`,`creators`,`genre`,`rgbHex`,`subTitle`,`blurb`,`episodeCnt`,`humanUrl`,`colophon`,`restricted`,`restrictedMsg`,`merchUrl`,`relatedSeries`,`original`,`descOrder`,`publishDays`,`tags`,`onSale`,`discountRate`,`saleStartDate`,`saleEndDate`,`subscribeCnt`,`likeCnt`,`viewCnt`,`commentCnt`,`newEpisodeCnt`,`up`,`hasNewEpisode`,`completed`,`activated`,`updatedDate`,`lastEpisodeUpdatedDate`,`lastEpisodeModifiedDate`,`lastEpisodeScheduledDate`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeDate`,`lastReadEpisodeThumbUrl`,`privateReading`,`bookmarked`,`claimed`,`notificationOn`,`spLikeCnt`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`mustPayCnt`,`wopInterval`,`unusedKeyCnt`,`earlyAccessEpCnt`,`displayAd`,`availableImpression`,`supportingAd`,`supportingAdLink`,`masterKeyBanner`,`selectedCollectionId`,`announcement_title`,`announcement_body`,`announcement_startDate`,`announcement_endDate`,`three_hour_timer_interval`,`link_seriesId`,`link_languageCode`,`link_languageDisplayName`,`bulkUnlockDiscount`,`watchAdInvisible`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`badges`,`isFirstEpisodeFree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Same 82 bindings as the other insert adapters. When the insert fails, the update half
      // binds the same values again, so the converters can run twice for one upsert.
      protected override fun bind(statement: SQLiteStatement, entity: SeriesEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        val _tmpSaleType: String? = entity.saleType
        if (_tmpSaleType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSaleType)
        }
        val _tmp: JsonObject = entity.thumb
        val _tmp_1: String? = converters.fromJsonObject(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpBookCoverUrl: String? = entity.bookCoverUrl
        if (_tmpBookCoverUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBookCoverUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackgroundUrl)
        }
        val _tmpRectBannerUrl: String? = entity.rectBannerUrl
        if (_tmpRectBannerUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRectBannerUrl)
        }
        val _tmpCreators: List<UserEntity>? = entity.creators
        val _tmp_2: String? = converters.fromUserList(_tmpCreators)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        // genre is encoded here for the insert try; if that insert fails, the update half encodes
        // it once more from the same entity.
        val _tmpGenre: GenreEntity? = entity.genre
        val _tmp_3: String? = converters.fromGenre(_tmpGenre)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpRgbHex: String? = entity.rgbHex
        if (_tmpRgbHex == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRgbHex)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubTitle)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlurb)
        }
        statement.bindLong(15, entity.episodeCnt.toLong())
        val _tmpHumanUrl: String? = entity.humanUrl
        if (_tmpHumanUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHumanUrl)
        }
        val _tmpColophon: String? = entity.colophon
        if (_tmpColophon == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpColophon)
        }
        val _tmp_4: Int = if (entity.restricted) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmpRestrictedMsg: String? = entity.restrictedMsg
        if (_tmpRestrictedMsg == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRestrictedMsg)
        }
        val _tmpMerchUrl: String? = entity.merchUrl
        if (_tmpMerchUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMerchUrl)
        }
        val _tmpRelatedSeries: List<SeriesEntity> = entity.relatedSeries
        val _tmp_5: String? = converters.fromSeriesList(_tmpRelatedSeries)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        val _tmp_6: Int = if (entity.original) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        val _tmpPublishDays: List<String> = entity.publishDays
        val _tmp_8: String? = converters.fromStringList(_tmpPublishDays)
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_8)
        }
        val _tmpTags: List<String> = entity.tags
        val _tmp_9: String? = converters.fromStringList(_tmpTags)
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_9)
        }
        // onSale at 26 keeps the same position as in every other full-row statement of this class.
        val _tmp_10: Int = if (entity.onSale) 1 else 0
        statement.bindLong(26, _tmp_10.toLong())
        statement.bindLong(27, entity.discountRate.toLong())
        val _tmpSaleStartDate: String? = entity.saleStartDate
        if (_tmpSaleStartDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSaleStartDate)
        }
        val _tmpSaleEndDate: String? = entity.saleEndDate
        if (_tmpSaleEndDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpSaleEndDate)
        }
        statement.bindLong(30, entity.subscribeCnt.toLong())
        statement.bindLong(31, entity.likeCnt.toLong())
        statement.bindLong(32, entity.viewCnt.toLong())
        statement.bindLong(33, entity.commentCnt.toLong())
        statement.bindLong(34, entity.newEpisodeCnt.toLong())
        val _tmp_11: Int = if (entity.up) 1 else 0
        statement.bindLong(35, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hasNewEpisode) 1 else 0
        statement.bindLong(36, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.completed) 1 else 0
        statement.bindLong(37, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.activated) 1 else 0
        statement.bindLong(38, _tmp_14.toLong())
        val _tmpUpdatedDate: String? = entity.updatedDate
        if (_tmpUpdatedDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpUpdatedDate)
        }
        val _tmpLastEpisodeUpdatedDate: String? = entity.lastEpisodeUpdatedDate
        if (_tmpLastEpisodeUpdatedDate == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLastEpisodeUpdatedDate)
        }
        val _tmpLastEpisodeModifiedDate: String? = entity.lastEpisodeModifiedDate
        if (_tmpLastEpisodeModifiedDate == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpLastEpisodeModifiedDate)
        }
        val _tmpLastEpisodeScheduledDate: String? = entity.lastEpisodeScheduledDate
        if (_tmpLastEpisodeScheduledDate == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpLastEpisodeScheduledDate)
        }
        // Because the update half rewrites every column, an upsert with lastReadEpisodeId null
        // clears a stored value just as update() does.
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpLastReadEpisodeId)
        }
        statement.bindLong(44, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpLastReadEpisodeThumbUrl)
        }
        // The four reading-state booleans at 48 to 51 are written whichever half of the upsert
        // ends up running.
        val _tmp_15: Int = if (entity.privateReading) 1 else 0
        statement.bindLong(48, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(49, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.claimed) 1 else 0
        statement.bindLong(50, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.notificationOn) 1 else 0
        statement.bindLong(51, _tmp_18.toLong())
        statement.bindLong(52, entity.spLikeCnt.toLong())
        val _tmpLibraryWufTimerCreatedDate: String? = entity.libraryWufTimerCreatedDate
        if (_tmpLibraryWufTimerCreatedDate == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpLibraryWufTimerCreatedDate)
        }
        val _tmpLibraryWufTimerEndDate: String? = entity.libraryWufTimerEndDate
        if (_tmpLibraryWufTimerEndDate == null) {
          statement.bindNull(54)
        } else {
          statement.bindText(54, _tmpLibraryWufTimerEndDate)
        }
        val _tmpLibraryWufTimerInterval: Int? = entity.libraryWufTimerInterval
        if (_tmpLibraryWufTimerInterval == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmpLibraryWufTimerInterval.toLong())
        }
        val _tmpLibraryWufTimerEnabled: Boolean? = entity.libraryWufTimerEnabled
        val _tmp_19: Int? = _tmpLibraryWufTimerEnabled?.let { if (it) 1 else 0 }
        if (_tmp_19 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_19.toLong())
        }
        statement.bindLong(57, entity.mustPayCnt.toLong())
        statement.bindLong(58, entity.wopInterval.toLong())
        statement.bindLong(59, entity.unusedKeyCnt.toLong())
        statement.bindLong(60, entity.earlyAccessEpCnt.toLong())
        val _tmp_20: Int = if (entity.displayAd) 1 else 0
        statement.bindLong(61, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.availableImpression) 1 else 0
        statement.bindLong(62, _tmp_21.toLong())
        val _tmpSupportingAd: JsonObject? = entity.supportingAd
        val _tmp_22: String? = converters.fromJsonObject(_tmpSupportingAd)
        if (_tmp_22 == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmp_22)
        }
        val _tmpSupportingAdLink: String? = entity.supportingAdLink
        if (_tmpSupportingAdLink == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpSupportingAdLink)
        }
        val _tmp_23: Int = if (entity.masterKeyBanner) 1 else 0
        statement.bindLong(65, _tmp_23.toLong())
        val _tmpSelectedCollectionId: Long? = entity.selectedCollectionId
        if (_tmpSelectedCollectionId == null) {
          statement.bindNull(66)
        } else {
          statement.bindLong(66, _tmpSelectedCollectionId)
        }
        val _tmpAnnouncementTitle: String? = entity.announcementTitle
        if (_tmpAnnouncementTitle == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpAnnouncementTitle)
        }
        val _tmpAnnouncementBody: String? = entity.announcementBody
        if (_tmpAnnouncementBody == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpAnnouncementBody)
        }
        val _tmpAnnouncementStartDate: String? = entity.announcementStartDate
        if (_tmpAnnouncementStartDate == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, _tmpAnnouncementStartDate)
        }
        val _tmpAnnouncementEndDate: String? = entity.announcementEndDate
        if (_tmpAnnouncementEndDate == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpAnnouncementEndDate)
        }
        // timerInterval again fills three_hour_timer_interval at 71, matching the column list of
        // this INSERT.
        val _tmpTimerInterval: Int? = entity.timerInterval
        if (_tmpTimerInterval == null) {
          statement.bindNull(71)
        } else {
          statement.bindLong(71, _tmpTimerInterval.toLong())
        }
        val _tmpLanguageSeriesId: Long? = entity.languageSeriesId
        if (_tmpLanguageSeriesId == null) {
          statement.bindNull(72)
        } else {
          statement.bindLong(72, _tmpLanguageSeriesId)
        }
        val _tmpLanguageCode: String? = entity.languageCode
        if (_tmpLanguageCode == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpLanguageCode)
        }
        val _tmpLanguageDisplayName: String? = entity.languageDisplayName
        if (_tmpLanguageDisplayName == null) {
          statement.bindNull(74)
        } else {
          statement.bindText(74, _tmpLanguageDisplayName)
        }
        val _tmpBulkUnlockDiscount: String? = entity.bulkUnlockDiscount
        if (_tmpBulkUnlockDiscount == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpBulkUnlockDiscount)
        }
        val _tmp_24: Int = if (entity.watchAdInvisible) 1 else 0
        statement.bindLong(76, _tmp_24.toLong())
        statement.bindLong(77, entity.totalTicketCnt.toLong())
        val _tmpExpireTicketType: String? = entity.expireTicketType
        if (_tmpExpireTicketType == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpExpireTicketType)
        }
        statement.bindLong(79, entity.expireTicketCnt.toLong())
        val _tmpExpireTicketDate: String? = entity.expireTicketDate
        if (_tmpExpireTicketDate == null) {
          statement.bindNull(80)
        } else {
          statement.bindText(80, _tmpExpireTicketDate)
        }
        val _tmpBadges: List<JsonObject>? = entity.badges
        val _tmp_25: String? = converters.fromJsonObjectList(_tmpBadges)
        if (_tmp_25 == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, _tmp_25)
        }
        // Index 82 ends the insert half; the update half below adds the id again at 83.
        val _tmpIsFirstEpisodeFree: Boolean? = entity.isFirstEpisodeFree
        val _tmp_26: Int? = _tmpIsFirstEpisodeFree?.let { if (it) 1 else 0 }
        if (_tmp_26 == null) {
          statement.bindNull(82)
        } else {
          statement.bindLong(82, _tmp_26.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<SeriesEntity>() {
      // Update half of the upsert: the same SET list as updateAdapterOfSeriesEntity, but without
      // OR ABORT. SQLite's default conflict handling is ABORT, so on a conflict it behaves the
      // same way.
      protected override fun createQuery(): String =
          "UPDATE `series` SET `id` = ?,`title` = ?,`description` = ?,`type` = ?,`saleType` = ?,`thumb` = ?,`bookCoverUrl` = ?,`backgroundUrl` = ?,`rectBannerUrl` = ?,`creators` = ?,`genre` = ?,`rgbHex` = ?,`subTitle` = ?,`blurb` = ?,`episodeCnt` = ?,`humanUrl` = ?,`colophon` = ?,`restricted` = ?,`restrictedMsg` = ?,`merchUrl` = ?,`relatedSeries` = ?,`original` = ?,`descOrder` = ?,`publishDays` = ?,`tags` = ?,`onSale` = ?,`discountRate` = ?,`saleStartDate` = ?,`saleEndDate` = ?,`subscribeCnt` = ?,`likeCnt` = ?,`viewCnt` = ?,`commentCnt` = ?,`newEpisodeCnt` = ?,`up` = ?,`hasNewEpisode` = ?,`completed` = ?,`activated` = ?,`updatedDate` = ?,`lastEpisodeUpdatedDate` = ?,`lastEpisodeModifiedDate` = ?,`lastEpisodeScheduledDate` = ?,`lastReadEpisodeId` = ?,`lastReadEpisodeScene` = ?,`lastReadEpisodeTitle` = ?,`lastReadEpisodeDate` = ?,`lastReadEpisodeThumbUrl` = ?,`privateReading` = ?,`bookmarked` = ?,`claimed` = ?,`notificationOn` = ?,`spLikeCnt` = ?,`timer_createdDate` = ?,`timer_endDate` = ?,`timer_interval` = ?,`timer_enabled` = ?,`mustPayCnt` = ?,`wopInterval` = ?,`unusedKeyCnt` = ?,`earlyAccessEpCnt` = ?,`displayAd` = ?,`availableImpression` = ?,`supportingAd` = ?,`supportingAdLink` = ?,`masterKeyBanner` = ?,`selectedCollectionId` = ?,`announcement_title` = ?,`announcement_body` = ?,`announcement_startDate` = ?,`announcement_endDate` = ?,`three_hour_timer_interval` = ?,`link_seriesId` = ?,`link_languageCode` = ?,`link_languageDisplayName` = ?,`bulkUnlockDiscount` = ?,`watchAdInvisible` = ?,`totalTicketCnt` = ?,`expireTicketType` = ?,`expireTicketCnt` = ?,`expireTicketDate` = ?,`badges` = ?,`isFirstEpisodeFree` = ? WHERE `id` = ?"
      // Bound the same way as the standalone update adapter: 82 SET values, then the id for WHERE.
      protected override fun bind(statement: SQLiteStatement, entity: SeriesEntity) {
        // SET id at index 1 and WHERE id at index 83 both read entity.id, so the matched row keeps
        // its key.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        val _tmpSaleType: String? = entity.saleType
        if (_tmpSaleType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSaleType)
        }
        // thumb is encoded again for this statement; the text from the insert half is not reused.
        val _tmp: JsonObject = entity.thumb
        val _tmp_1: String? = converters.fromJsonObject(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpBookCoverUrl: String? = entity.bookCoverUrl
        if (_tmpBookCoverUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBookCoverUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBackgroundUrl)
        }
        val _tmpRectBannerUrl: String? = entity.rectBannerUrl
        if (_tmpRectBannerUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRectBannerUrl)
        }
        val _tmpCreators: List<UserEntity>? = entity.creators
        val _tmp_2: String? = converters.fromUserList(_tmpCreators)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmpGenre: GenreEntity? = entity.genre
        val _tmp_3: String? = converters.fromGenre(_tmpGenre)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpRgbHex: String? = entity.rgbHex
        if (_tmpRgbHex == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRgbHex)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubTitle)
        }
        val _tmpBlurb: String? = entity.blurb
        if (_tmpBlurb == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBlurb)
        }
        statement.bindLong(15, entity.episodeCnt.toLong())
        val _tmpHumanUrl: String? = entity.humanUrl
        if (_tmpHumanUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHumanUrl)
        }
        val _tmpColophon: String? = entity.colophon
        if (_tmpColophon == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpColophon)
        }
        val _tmp_4: Int = if (entity.restricted) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmpRestrictedMsg: String? = entity.restrictedMsg
        if (_tmpRestrictedMsg == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRestrictedMsg)
        }
        val _tmpMerchUrl: String? = entity.merchUrl
        if (_tmpMerchUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpMerchUrl)
        }
        // relatedSeries is serialized anew for the update half, producing the same text as the
        // failed insert as long as the converter is deterministic.
        val _tmpRelatedSeries: List<SeriesEntity> = entity.relatedSeries
        val _tmp_5: String? = converters.fromSeriesList(_tmpRelatedSeries)
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        val _tmp_6: Int = if (entity.original) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        val _tmpPublishDays: List<String> = entity.publishDays
        val _tmp_8: String? = converters.fromStringList(_tmpPublishDays)
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_8)
        }
        val _tmpTags: List<String> = entity.tags
        val _tmp_9: String? = converters.fromStringList(_tmpTags)
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_9)
        }
        val _tmp_10: Int = if (entity.onSale) 1 else 0
        statement.bindLong(26, _tmp_10.toLong())
        statement.bindLong(27, entity.discountRate.toLong())
        val _tmpSaleStartDate: String? = entity.saleStartDate
        if (_tmpSaleStartDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpSaleStartDate)
        }
        val _tmpSaleEndDate: String? = entity.saleEndDate
        if (_tmpSaleEndDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpSaleEndDate)
        }
        statement.bindLong(30, entity.subscribeCnt.toLong())
        statement.bindLong(31, entity.likeCnt.toLong())
        statement.bindLong(32, entity.viewCnt.toLong())
        statement.bindLong(33, entity.commentCnt.toLong())
        statement.bindLong(34, entity.newEpisodeCnt.toLong())
        val _tmp_11: Int = if (entity.up) 1 else 0
        statement.bindLong(35, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hasNewEpisode) 1 else 0
        statement.bindLong(36, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.completed) 1 else 0
        statement.bindLong(37, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.activated) 1 else 0
        statement.bindLong(38, _tmp_14.toLong())
        val _tmpUpdatedDate: String? = entity.updatedDate
        if (_tmpUpdatedDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpUpdatedDate)
        }
        val _tmpLastEpisodeUpdatedDate: String? = entity.lastEpisodeUpdatedDate
        if (_tmpLastEpisodeUpdatedDate == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpLastEpisodeUpdatedDate)
        }
        val _tmpLastEpisodeModifiedDate: String? = entity.lastEpisodeModifiedDate
        if (_tmpLastEpisodeModifiedDate == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpLastEpisodeModifiedDate)
        }
        val _tmpLastEpisodeScheduledDate: String? = entity.lastEpisodeScheduledDate
        if (_tmpLastEpisodeScheduledDate == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpLastEpisodeScheduledDate)
        }
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpLastReadEpisodeId)
        }
        statement.bindLong(44, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpLastReadEpisodeThumbUrl)
        }
        // privateReading at 48 is written here exactly as in the insert half, so either path
        // stores the same value.
        val _tmp_15: Int = if (entity.privateReading) 1 else 0
        statement.bindLong(48, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(49, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.claimed) 1 else 0
        statement.bindLong(50, _tmp_17.toLong())
        val _tmp_18: Int = if (entity.notificationOn) 1 else 0
        statement.bindLong(51, _tmp_18.toLong())
        statement.bindLong(52, entity.spLikeCnt.toLong())
        val _tmpLibraryWufTimerCreatedDate: String? = entity.libraryWufTimerCreatedDate
        if (_tmpLibraryWufTimerCreatedDate == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpLibraryWufTimerCreatedDate)
        }
        val _tmpLibraryWufTimerEndDate: String? = entity.libraryWufTimerEndDate
        if (_tmpLibraryWufTimerEndDate == null) {
          statement.bindNull(54)
        } else {
          statement.bindText(54, _tmpLibraryWufTimerEndDate)
        }
        val _tmpLibraryWufTimerInterval: Int? = entity.libraryWufTimerInterval
        if (_tmpLibraryWufTimerInterval == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmpLibraryWufTimerInterval.toLong())
        }
        val _tmpLibraryWufTimerEnabled: Boolean? = entity.libraryWufTimerEnabled
        val _tmp_19: Int? = _tmpLibraryWufTimerEnabled?.let { if (it) 1 else 0 }
        if (_tmp_19 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_19.toLong())
        }
        statement.bindLong(57, entity.mustPayCnt.toLong())
        statement.bindLong(58, entity.wopInterval.toLong())
        statement.bindLong(59, entity.unusedKeyCnt.toLong())
        statement.bindLong(60, entity.earlyAccessEpCnt.toLong())
        val _tmp_20: Int = if (entity.displayAd) 1 else 0
        statement.bindLong(61, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.availableImpression) 1 else 0
        statement.bindLong(62, _tmp_21.toLong())
        val _tmpSupportingAd: JsonObject? = entity.supportingAd
        val _tmp_22: String? = converters.fromJsonObject(_tmpSupportingAd)
        if (_tmp_22 == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmp_22)
        }
        val _tmpSupportingAdLink: String? = entity.supportingAdLink
        if (_tmpSupportingAdLink == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, _tmpSupportingAdLink)
        }
        val _tmp_23: Int = if (entity.masterKeyBanner) 1 else 0
        statement.bindLong(65, _tmp_23.toLong())
        val _tmpSelectedCollectionId: Long? = entity.selectedCollectionId
        if (_tmpSelectedCollectionId == null) {
          statement.bindNull(66)
        } else {
          statement.bindLong(66, _tmpSelectedCollectionId)
        }
        val _tmpAnnouncementTitle: String? = entity.announcementTitle
        if (_tmpAnnouncementTitle == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpAnnouncementTitle)
        }
        val _tmpAnnouncementBody: String? = entity.announcementBody
        if (_tmpAnnouncementBody == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpAnnouncementBody)
        }
        val _tmpAnnouncementStartDate: String? = entity.announcementStartDate
        if (_tmpAnnouncementStartDate == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, _tmpAnnouncementStartDate)
        }
        val _tmpAnnouncementEndDate: String? = entity.announcementEndDate
        if (_tmpAnnouncementEndDate == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, _tmpAnnouncementEndDate)
        }
        // three_hour_timer_interval at 71 in the SET list matches index 71 of the insert half.
        val _tmpTimerInterval: Int? = entity.timerInterval
        if (_tmpTimerInterval == null) {
          statement.bindNull(71)
        } else {
          statement.bindLong(71, _tmpTimerInterval.toLong())
        }
        val _tmpLanguageSeriesId: Long? = entity.languageSeriesId
        if (_tmpLanguageSeriesId == null) {
          statement.bindNull(72)
        } else {
          statement.bindLong(72, _tmpLanguageSeriesId)
        }
        val _tmpLanguageCode: String? = entity.languageCode
        if (_tmpLanguageCode == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpLanguageCode)
        }
        val _tmpLanguageDisplayName: String? = entity.languageDisplayName
        if (_tmpLanguageDisplayName == null) {
          statement.bindNull(74)
        } else {
          statement.bindText(74, _tmpLanguageDisplayName)
        }
        val _tmpBulkUnlockDiscount: String? = entity.bulkUnlockDiscount
        if (_tmpBulkUnlockDiscount == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpBulkUnlockDiscount)
        }
        val _tmp_24: Int = if (entity.watchAdInvisible) 1 else 0
        statement.bindLong(76, _tmp_24.toLong())
        statement.bindLong(77, entity.totalTicketCnt.toLong())
        val _tmpExpireTicketType: String? = entity.expireTicketType
        if (_tmpExpireTicketType == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpExpireTicketType)
        }
        statement.bindLong(79, entity.expireTicketCnt.toLong())
        val _tmpExpireTicketDate: String? = entity.expireTicketDate
        if (_tmpExpireTicketDate == null) {
          statement.bindNull(80)
        } else {
          statement.bindText(80, _tmpExpireTicketDate)
        }
        // badges is the 81st SET value, just before isFirstEpisodeFree and the WHERE id.
        val _tmpBadges: List<JsonObject>? = entity.badges
        val _tmp_25: String? = converters.fromJsonObjectList(_tmpBadges)
        if (_tmp_25 == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, _tmp_25)
        }
        val _tmpIsFirstEpisodeFree: Boolean? = entity.isFirstEpisodeFree
        val _tmp_26: Int? = _tmpIsFirstEpisodeFree?.let { if (it) 1 else 0 }
        if (_tmp_26 == null) {
          statement.bindNull(82)
        } else {
          statement.bindLong(82, _tmp_26.toLong())
        }
        // WHERE id at 83 targets the row holding the entity's id. Upserting id 9 when row 9
        // exists: the insert fails, and this update runs with 9 at both 1 and 83.
        statement.bindLong(83, entity.id)
      }
    })
  }

  /**
   * Loads one series row by id, or returns null when no row has that id. Column indexes are looked
   * up by name on every call, so the order of columns returned by SELECT * does not have to match
   * the entity.
   */
  override suspend fun getSeriesEntity(id: Long): SeriesEntity? {
    // SELECT * returns every column; the code picks out the ones it knows by name and ignores any
    // others.
    val _sql: String = "SELECT * FROM series WHERE id = ?"
    // The flags are isReadOnly = true and inTransaction = false. A single SELECT needs no
    // transaction, and performSuspending suspends the caller until the block returns.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally on every path, including when a column lookup or a
      // converter throws.
      try {
        var _argIndex: Int = 1
        // The single placeholder is index 1. SQLite parameter indexes start at 1, while result
        // column indexes start at 0.
        _stmt.bindLong(_argIndex, id)
        // getColumnIndexOrThrow fails fast if the result lacks any expected column, before any row
        // is read. A schema that drifted from the entity shows up as an exception, not as wrong
        // values.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSaleType: Int = getColumnIndexOrThrow(_stmt, "saleType")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfBookCoverUrl: Int = getColumnIndexOrThrow(_stmt, "bookCoverUrl")
        val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
        val _columnIndexOfRectBannerUrl: Int = getColumnIndexOrThrow(_stmt, "rectBannerUrl")
        val _columnIndexOfCreators: Int = getColumnIndexOrThrow(_stmt, "creators")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRgbHex: Int = getColumnIndexOrThrow(_stmt, "rgbHex")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "blurb")
        val _columnIndexOfEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "episodeCnt")
        val _columnIndexOfHumanUrl: Int = getColumnIndexOrThrow(_stmt, "humanUrl")
        val _columnIndexOfColophon: Int = getColumnIndexOrThrow(_stmt, "colophon")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfRestrictedMsg: Int = getColumnIndexOrThrow(_stmt, "restrictedMsg")
        val _columnIndexOfMerchUrl: Int = getColumnIndexOrThrow(_stmt, "merchUrl")
        val _columnIndexOfRelatedSeries: Int = getColumnIndexOrThrow(_stmt, "relatedSeries")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfDescOrder: Int = getColumnIndexOrThrow(_stmt, "descOrder")
        val _columnIndexOfPublishDays: Int = getColumnIndexOrThrow(_stmt, "publishDays")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfOnSale: Int = getColumnIndexOrThrow(_stmt, "onSale")
        val _columnIndexOfDiscountRate: Int = getColumnIndexOrThrow(_stmt, "discountRate")
        val _columnIndexOfSaleStartDate: Int = getColumnIndexOrThrow(_stmt, "saleStartDate")
        val _columnIndexOfSaleEndDate: Int = getColumnIndexOrThrow(_stmt, "saleEndDate")
        val _columnIndexOfSubscribeCnt: Int = getColumnIndexOrThrow(_stmt, "subscribeCnt")
        val _columnIndexOfLikeCnt: Int = getColumnIndexOrThrow(_stmt, "likeCnt")
        val _columnIndexOfViewCnt: Int = getColumnIndexOrThrow(_stmt, "viewCnt")
        val _columnIndexOfCommentCnt: Int = getColumnIndexOrThrow(_stmt, "commentCnt")
        val _columnIndexOfNewEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "newEpisodeCnt")
        val _columnIndexOfUp: Int = getColumnIndexOrThrow(_stmt, "up")
        val _columnIndexOfHasNewEpisode: Int = getColumnIndexOrThrow(_stmt, "hasNewEpisode")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _columnIndexOfLastEpisodeUpdatedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeUpdatedDate")
        val _columnIndexOfLastEpisodeModifiedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeModifiedDate")
        val _columnIndexOfLastEpisodeScheduledDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeScheduledDate")
        val _columnIndexOfLastReadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeId")
        val _columnIndexOfLastReadEpisodeScene: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeScene")
        val _columnIndexOfLastReadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeTitle")
        val _columnIndexOfLastReadEpisodeDate: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeDate")
        val _columnIndexOfLastReadEpisodeThumbUrl: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeThumbUrl")
        val _columnIndexOfPrivateReading: Int = getColumnIndexOrThrow(_stmt, "privateReading")
        val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfNotificationOn: Int = getColumnIndexOrThrow(_stmt, "notificationOn")
        val _columnIndexOfSpLikeCnt: Int = getColumnIndexOrThrow(_stmt, "spLikeCnt")
        // The timer_ columns and the other renamed ones are found by their stored names here; the
        // locals carrying them are named after the entity properties.
        val _columnIndexOfLibraryWufTimerCreatedDate: Int = getColumnIndexOrThrow(_stmt, "timer_createdDate")
        val _columnIndexOfLibraryWufTimerEndDate: Int = getColumnIndexOrThrow(_stmt, "timer_endDate")
        val _columnIndexOfLibraryWufTimerInterval: Int = getColumnIndexOrThrow(_stmt, "timer_interval")
        val _columnIndexOfLibraryWufTimerEnabled: Int = getColumnIndexOrThrow(_stmt, "timer_enabled")
        val _columnIndexOfMustPayCnt: Int = getColumnIndexOrThrow(_stmt, "mustPayCnt")
        val _columnIndexOfWopInterval: Int = getColumnIndexOrThrow(_stmt, "wopInterval")
        val _columnIndexOfUnusedKeyCnt: Int = getColumnIndexOrThrow(_stmt, "unusedKeyCnt")
        val _columnIndexOfEarlyAccessEpCnt: Int = getColumnIndexOrThrow(_stmt, "earlyAccessEpCnt")
        val _columnIndexOfDisplayAd: Int = getColumnIndexOrThrow(_stmt, "displayAd")
        val _columnIndexOfAvailableImpression: Int = getColumnIndexOrThrow(_stmt, "availableImpression")
        val _columnIndexOfSupportingAd: Int = getColumnIndexOrThrow(_stmt, "supportingAd")
        val _columnIndexOfSupportingAdLink: Int = getColumnIndexOrThrow(_stmt, "supportingAdLink")
        val _columnIndexOfMasterKeyBanner: Int = getColumnIndexOrThrow(_stmt, "masterKeyBanner")
        val _columnIndexOfSelectedCollectionId: Int = getColumnIndexOrThrow(_stmt, "selectedCollectionId")
        val _columnIndexOfAnnouncementTitle: Int = getColumnIndexOrThrow(_stmt, "announcement_title")
        val _columnIndexOfAnnouncementBody: Int = getColumnIndexOrThrow(_stmt, "announcement_body")
        val _columnIndexOfAnnouncementStartDate: Int = getColumnIndexOrThrow(_stmt, "announcement_startDate")
        val _columnIndexOfAnnouncementEndDate: Int = getColumnIndexOrThrow(_stmt, "announcement_endDate")
        val _columnIndexOfTimerInterval: Int = getColumnIndexOrThrow(_stmt, "three_hour_timer_interval")
        val _columnIndexOfLanguageSeriesId: Int = getColumnIndexOrThrow(_stmt, "link_seriesId")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "link_languageCode")
        val _columnIndexOfLanguageDisplayName: Int = getColumnIndexOrThrow(_stmt, "link_languageDisplayName")
        val _columnIndexOfBulkUnlockDiscount: Int = getColumnIndexOrThrow(_stmt, "bulkUnlockDiscount")
        val _columnIndexOfWatchAdInvisible: Int = getColumnIndexOrThrow(_stmt, "watchAdInvisible")
        val _columnIndexOfTotalTicketCnt: Int = getColumnIndexOrThrow(_stmt, "totalTicketCnt")
        val _columnIndexOfExpireTicketType: Int = getColumnIndexOrThrow(_stmt, "expireTicketType")
        val _columnIndexOfExpireTicketCnt: Int = getColumnIndexOrThrow(_stmt, "expireTicketCnt")
        val _columnIndexOfExpireTicketDate: Int = getColumnIndexOrThrow(_stmt, "expireTicketDate")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
        val _columnIndexOfIsFirstEpisodeFree: Int = getColumnIndexOrThrow(_stmt, "isFirstEpisodeFree")
        // Declared without a value; the if below assigns it on both branches, which Kotlin checks
        // for a val.
        val _result: SeriesEntity?
        if (_stmt.step()) {
          // Only the first row is read. step() is called once, so any further rows the query might
          // return are never visited.
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          // Nullable text columns test isNull first, so getText is only called on a non-NULL
          // value.
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String? = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          val _tmpSaleType: String? = if (_stmt.isNull(_columnIndexOfSaleType)) null else _stmt.getText(_columnIndexOfSaleType)
          // thumb is read in two steps: raw text or null, then toJsonObject. A NULL column, or
          // text that toJsonObject turns into null, reaches the error() call below. That throws
          // IllegalStateException and ends the whole read; no partial entity is returned.
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          val _tmpThumb: JsonObject? = converters.toJsonObject(_tmp_1)
          if (_tmpThumb == null) {
            error("Expected NON-NULL 'kotlinx.serialization.json.JsonObject', but it was NULL.")
          }
          val _tmpBookCoverUrl: String? = if (_stmt.isNull(_columnIndexOfBookCoverUrl)) null else _stmt.getText(_columnIndexOfBookCoverUrl)
          val _tmpBackgroundUrl: String? = if (_stmt.isNull(_columnIndexOfBackgroundUrl)) null else _stmt.getText(_columnIndexOfBackgroundUrl)
          val _tmpRectBannerUrl: String? = if (_stmt.isNull(_columnIndexOfRectBannerUrl)) null else _stmt.getText(_columnIndexOfRectBannerUrl)
          // creators, genre, relatedSeries, publishDays, tags and badges all follow this shape:
          // nullable text in, converter out. The converters' non-null return types mean the entity
          // never receives null for these fields.
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreators)) null else _stmt.getText(_columnIndexOfCreators)
          val _tmpCreators: List<UserEntity> = converters.toUserList(_tmp_2)
          // genre is decoded by toGenre from text that may be NULL; the result is typed non-null.
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfGenre)) null else _stmt.getText(_columnIndexOfGenre)
          val _tmpGenre: GenreEntity = converters.toGenre(_tmp_3)
          val _tmpRgbHex: String? = if (_stmt.isNull(_columnIndexOfRgbHex)) null else _stmt.getText(_columnIndexOfRgbHex)
          val _tmpSubTitle: String? = if (_stmt.isNull(_columnIndexOfSubTitle)) null else _stmt.getText(_columnIndexOfSubTitle)
          val _tmpBlurb: String? = if (_stmt.isNull(_columnIndexOfBlurb)) null else _stmt.getText(_columnIndexOfBlurb)
          // Integer columns come back as Long and are narrowed with toInt(), which keeps the low
          // 32 bits, so a stored 4294967298 would read as 2. Values written through this class's
          // adapters started as Int and come back unchanged.
          val _tmpEpisodeCnt: Int = _stmt.getLong(_columnIndexOfEpisodeCnt).toInt()
          val _tmpHumanUrl: String? = if (_stmt.isNull(_columnIndexOfHumanUrl)) null else _stmt.getText(_columnIndexOfHumanUrl)
          val _tmpColophon: String? = if (_stmt.isNull(_columnIndexOfColophon)) null else _stmt.getText(_columnIndexOfColophon)
          // A boolean reads as true for any non-zero stored value and false for 0.
          val _tmpRestricted: Boolean = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpRestrictedMsg: String? = if (_stmt.isNull(_columnIndexOfRestrictedMsg)) null else _stmt.getText(_columnIndexOfRestrictedMsg)
          val _tmpMerchUrl: String? = if (_stmt.isNull(_columnIndexOfMerchUrl)) null else _stmt.getText(_columnIndexOfMerchUrl)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfRelatedSeries)) null else _stmt.getText(_columnIndexOfRelatedSeries)
          // relatedSeries comes back as full SeriesEntity objects decoded from text, not loaded
          // from their own rows, so they reflect what was stored when this row was last written.
          val _tmpRelatedSeries: List<SeriesEntity> = converters.toSeriesList(_tmp_4)
          val _tmpOriginal: Boolean = _stmt.getLong(_columnIndexOfOriginal).toInt() != 0
          val _tmpDescOrder: Boolean = _stmt.getLong(_columnIndexOfDescOrder).toInt() != 0
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfPublishDays)) null else _stmt.getText(_columnIndexOfPublishDays)
          // publishDays and tags both use toStringList, mirroring the shared fromStringList on the
          // write side.
          val _tmpPublishDays: List<String> = converters.toStringList(_tmp_5)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfTags)) null else _stmt.getText(_columnIndexOfTags)
          val _tmpTags: List<String> = converters.toStringList(_tmp_6)
          val _tmpOnSale: Boolean = _stmt.getLong(_columnIndexOfOnSale).toInt() != 0
          val _tmpDiscountRate: Int = _stmt.getLong(_columnIndexOfDiscountRate).toInt()
          val _tmpSaleStartDate: String? = if (_stmt.isNull(_columnIndexOfSaleStartDate)) null else _stmt.getText(_columnIndexOfSaleStartDate)
          val _tmpSaleEndDate: String? = if (_stmt.isNull(_columnIndexOfSaleEndDate)) null else _stmt.getText(_columnIndexOfSaleEndDate)
          val _tmpSubscribeCnt: Int = _stmt.getLong(_columnIndexOfSubscribeCnt).toInt()
          val _tmpLikeCnt: Int = _stmt.getLong(_columnIndexOfLikeCnt).toInt()
          val _tmpViewCnt: Int = _stmt.getLong(_columnIndexOfViewCnt).toInt()
          val _tmpCommentCnt: Int = _stmt.getLong(_columnIndexOfCommentCnt).toInt()
          val _tmpNewEpisodeCnt: Int = _stmt.getLong(_columnIndexOfNewEpisodeCnt).toInt()
          val _tmpUp: Boolean = _stmt.getLong(_columnIndexOfUp).toInt() != 0
          val _tmpHasNewEpisode: Boolean = _stmt.getLong(_columnIndexOfHasNewEpisode).toInt() != 0
          val _tmpCompleted: Boolean = _stmt.getLong(_columnIndexOfCompleted).toInt() != 0
          val _tmpActivated: Boolean = _stmt.getLong(_columnIndexOfActivated).toInt() != 0
          val _tmpUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfUpdatedDate)) null else _stmt.getText(_columnIndexOfUpdatedDate)
          val _tmpLastEpisodeUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeUpdatedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeUpdatedDate)
          val _tmpLastEpisodeModifiedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeModifiedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeModifiedDate)
          val _tmpLastEpisodeScheduledDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeScheduledDate)) null else _stmt.getText(_columnIndexOfLastEpisodeScheduledDate)
          // lastReadEpisodeId keeps NULL as null. getLong alone would turn a NULL into 0.
          val _tmpLastReadEpisodeId: Long? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeId)) null else _stmt.getLong(_columnIndexOfLastReadEpisodeId)
          val _tmpLastReadEpisodeScene: Int = _stmt.getLong(_columnIndexOfLastReadEpisodeScene).toInt()
          val _tmpLastReadEpisodeTitle: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeTitle)) null else _stmt.getText(_columnIndexOfLastReadEpisodeTitle)
          val _tmpLastReadEpisodeDate: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeDate)) null else _stmt.getText(_columnIndexOfLastReadEpisodeDate)
          val _tmpLastReadEpisodeThumbUrl: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeThumbUrl)) null else _stmt.getText(_columnIndexOfLastReadEpisodeThumbUrl)
          val _tmpPrivateReading: Boolean = _stmt.getLong(_columnIndexOfPrivateReading).toInt() != 0
          val _tmpBookmarked: Boolean = _stmt.getLong(_columnIndexOfBookmarked).toInt() != 0
          val _tmpClaimed: Boolean = _stmt.getLong(_columnIndexOfClaimed).toInt() != 0
          val _tmpNotificationOn: Boolean = _stmt.getLong(_columnIndexOfNotificationOn).toInt() != 0
          val _tmpSpLikeCnt: Int = _stmt.getLong(_columnIndexOfSpLikeCnt).toInt()
          // The timer_ columns are read into locals named after the libraryWuf properties; the
          // constructor takes them at positions 53 to 56.
          val _tmpLibraryWufTimerCreatedDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerCreatedDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerCreatedDate)
          val _tmpLibraryWufTimerEndDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEndDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerEndDate)
          val _tmpLibraryWufTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerInterval)) null else _stmt.getLong(_columnIndexOfLibraryWufTimerInterval).toInt()
          // timer_enabled decodes to three states: NULL gives null, 0 gives false, and any other
          // value gives true.
          val _tmpLibraryWufTimerEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEnabled)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfLibraryWufTimerEnabled).toInt() != 0
          }
          val _tmpMustPayCnt: Int = _stmt.getLong(_columnIndexOfMustPayCnt).toInt()
          val _tmpWopInterval: Int = _stmt.getLong(_columnIndexOfWopInterval).toInt()
          val _tmpUnusedKeyCnt: Int = _stmt.getLong(_columnIndexOfUnusedKeyCnt).toInt()
          val _tmpEarlyAccessEpCnt: Int = _stmt.getLong(_columnIndexOfEarlyAccessEpCnt).toInt()
          val _tmpDisplayAd: Boolean = _stmt.getLong(_columnIndexOfDisplayAd).toInt() != 0
          val _tmpAvailableImpression: Boolean = _stmt.getLong(_columnIndexOfAvailableImpression).toInt() != 0
          val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfSupportingAd)) null else _stmt.getText(_columnIndexOfSupportingAd)
          // supportingAd may stay null: unlike thumb, there is no check after toJsonObject.
          val _tmpSupportingAd: JsonObject? = converters.toJsonObject(_tmp_7)
          val _tmpSupportingAdLink: String? = if (_stmt.isNull(_columnIndexOfSupportingAdLink)) null else _stmt.getText(_columnIndexOfSupportingAdLink)
          val _tmpMasterKeyBanner: Boolean = _stmt.getLong(_columnIndexOfMasterKeyBanner).toInt() != 0
          // selectedCollectionId keeps NULL distinct from 0 by checking isNull before getLong.
          val _tmpSelectedCollectionId: Long? = if (_stmt.isNull(_columnIndexOfSelectedCollectionId)) null else _stmt.getLong(_columnIndexOfSelectedCollectionId)
          val _tmpAnnouncementTitle: String? = if (_stmt.isNull(_columnIndexOfAnnouncementTitle)) null else _stmt.getText(_columnIndexOfAnnouncementTitle)
          val _tmpAnnouncementBody: String? = if (_stmt.isNull(_columnIndexOfAnnouncementBody)) null else _stmt.getText(_columnIndexOfAnnouncementBody)
          val _tmpAnnouncementStartDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementStartDate)) null else _stmt.getText(_columnIndexOfAnnouncementStartDate)
          val _tmpAnnouncementEndDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementEndDate)) null else _stmt.getText(_columnIndexOfAnnouncementEndDate)
          // three_hour_timer_interval feeds timerInterval. It is nullable and read like
          // timer_interval above, but from its own column.
          val _tmpTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfTimerInterval)) null else _stmt.getLong(_columnIndexOfTimerInterval).toInt()
          val _tmpLanguageSeriesId: Long? = if (_stmt.isNull(_columnIndexOfLanguageSeriesId)) null else _stmt.getLong(_columnIndexOfLanguageSeriesId)
          val _tmpLanguageCode: String? = if (_stmt.isNull(_columnIndexOfLanguageCode)) null else _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpLanguageDisplayName: String? = if (_stmt.isNull(_columnIndexOfLanguageDisplayName)) null else _stmt.getText(_columnIndexOfLanguageDisplayName)
          val _tmpBulkUnlockDiscount: String? = if (_stmt.isNull(_columnIndexOfBulkUnlockDiscount)) null else _stmt.getText(_columnIndexOfBulkUnlockDiscount)
          val _tmpWatchAdInvisible: Boolean = _stmt.getLong(_columnIndexOfWatchAdInvisible).toInt() != 0
          val _tmpTotalTicketCnt: Int = _stmt.getLong(_columnIndexOfTotalTicketCnt).toInt()
          val _tmpExpireTicketType: String? = if (_stmt.isNull(_columnIndexOfExpireTicketType)) null else _stmt.getText(_columnIndexOfExpireTicketType)
          val _tmpExpireTicketCnt: Int = _stmt.getLong(_columnIndexOfExpireTicketCnt).toInt()
          val _tmpExpireTicketDate: String? = if (_stmt.isNull(_columnIndexOfExpireTicketDate)) null else _stmt.getText(_columnIndexOfExpireTicketDate)
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfBadges)) null else _stmt.getText(_columnIndexOfBadges)
          // badges decodes to a non-null list even when the column is NULL, as the return type of
          // toJsonObjectList requires.
          val _tmpBadges: List<JsonObject> = converters.toJsonObjectList(_tmp_8)
          // isFirstEpisodeFree is read as Int? first, then mapped so that null stays null and 0 or
          // non-zero become false or true.
          val _tmp_9: Int? = if (_stmt.isNull(_columnIndexOfIsFirstEpisodeFree)) null else _stmt.getLong(_columnIndexOfIsFirstEpisodeFree).toInt()
          val _tmpIsFirstEpisodeFree: Boolean? = _tmp_9?.let { it != 0 }
          // The constructor takes 82 values by position, in the same order as the column list. A
          // property added to SeriesEntity has to be inserted at the matching position here and in
          // the other three read paths.
          _result = SeriesEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpType, _tmpSaleType,
              _tmpThumb, _tmpBookCoverUrl, _tmpBackgroundUrl, _tmpRectBannerUrl, _tmpCreators,
              _tmpGenre, _tmpRgbHex, _tmpSubTitle, _tmpBlurb, _tmpEpisodeCnt, _tmpHumanUrl,
              _tmpColophon, _tmpRestricted, _tmpRestrictedMsg, _tmpMerchUrl, _tmpRelatedSeries,
              _tmpOriginal, _tmpDescOrder, _tmpPublishDays, _tmpTags, _tmpOnSale, _tmpDiscountRate,
              _tmpSaleStartDate, _tmpSaleEndDate, _tmpSubscribeCnt, _tmpLikeCnt, _tmpViewCnt,
              _tmpCommentCnt, _tmpNewEpisodeCnt, _tmpUp, _tmpHasNewEpisode, _tmpCompleted,
              _tmpActivated, _tmpUpdatedDate, _tmpLastEpisodeUpdatedDate, _tmpLastEpisodeModifiedDate,
              _tmpLastEpisodeScheduledDate, _tmpLastReadEpisodeId, _tmpLastReadEpisodeScene,
              _tmpLastReadEpisodeTitle, _tmpLastReadEpisodeDate, _tmpLastReadEpisodeThumbUrl,
              _tmpPrivateReading, _tmpBookmarked, _tmpClaimed, _tmpNotificationOn, _tmpSpLikeCnt,
              _tmpLibraryWufTimerCreatedDate, _tmpLibraryWufTimerEndDate, _tmpLibraryWufTimerInterval,
              _tmpLibraryWufTimerEnabled, _tmpMustPayCnt, _tmpWopInterval, _tmpUnusedKeyCnt,
              _tmpEarlyAccessEpCnt, _tmpDisplayAd, _tmpAvailableImpression, _tmpSupportingAd,
              _tmpSupportingAdLink, _tmpMasterKeyBanner, _tmpSelectedCollectionId, _tmpAnnouncementTitle,
              _tmpAnnouncementBody, _tmpAnnouncementStartDate, _tmpAnnouncementEndDate,
              _tmpTimerInterval, _tmpLanguageSeriesId, _tmpLanguageCode, _tmpLanguageDisplayName,
              _tmpBulkUnlockDiscount, _tmpWatchAdInvisible, _tmpTotalTicketCnt, _tmpExpireTicketType,
              _tmpExpireTicketCnt, _tmpExpireTicketDate, _tmpBadges, _tmpIsFirstEpisodeFree)
        } else {
          // No matching row: the method returns null rather than throwing.
          _result = null
        }
        // Last expression of the lambda, so it becomes performSuspending's result and the method's
        // return value.
        _result
      } finally {
        // Runs after the result has been computed, so the entity is already built from the row
        // when the statement closes.
        _stmt.close()
      }
    }
  }

  /**
   * Fills _map in place: each key is a series id, and after the call its value is the matching
   * series_key row, or stays null when there is none. Callers preload the keys with null values.
   * The function never adds keys and only overwrites the values of keys already present. It runs
   * on the caller's connection, so it reads inside whatever transaction the caller opened.
   */
  private fun fetchSeriesKeyRelation(_connection: SQLiteConnection, _map: LongSparseArray<SeriesKeyEntity?>) {
    // An empty map means there are no ids to look up. Returning early also avoids building an IN
    // list with no placeholders.
    val _mapIndex: Int = _map.size()
    if (_mapIndex == 0) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the keys into smaller maps, calls this function on
      // each, and copies the filled values back into _map. Each nested call checks the size again,
      // so every query this function finally runs binds no more than 999 ids.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchSeriesKeyRelation(_connection, _tmpMap)
      }
      return
    }
    // Builds SELECT ... WHERE seriesId IN (...) with one placeholder per key. appendPlaceholders
    // writes comma-separated question marks, so 3 keys give (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    // The selected column order fixes the numeric indexes used below: seriesId is 0, mustPay 1,
    // autoUnlock 2, autoUnlockPrice 3, timer_createdDate to timer_enabled 4 to 7, and
    // masterKeyAvailable 16.
    _stringBuilder.append("SELECT `seriesId`,`mustPay`,`autoUnlock`,`autoUnlockPrice`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`unusedKeyCnt`,`unusedMasterKeyCnt`,`remainingFreeKeyCnt`,`remainingKeyCnt`,`masterKeyAvailable` FROM `series_key` WHERE `seriesId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's index order starting from parameter 1. The IN match does not
    // depend on that order, so rows come back matched by value, not by position.
    for (i in 0 until _map.size()) {
      val _element: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _element)
      _argIndex++
    }
    try {
      // The key column is found by name to learn which index holds it. If it is missing, the
      // function returns with every value left null, and finally still closes the statement.
      val _stmtIndex: Int = getColumnIndex(_stmt, "seriesId")
      if (_stmtIndex == -1) {
        return
      }
      // Each returned row is matched back to its key; rows are not expected in any particular
      // order.
      while (_stmt.step()) {
        // seriesId is read as nullable. A row with a NULL seriesId cannot be matched to a series
        // and is skipped by the check below.
        val _tmpKey: Long? = if (_stmt.isNull(_stmtIndex)) null else _stmt.getLong(_stmtIndex)
        // containsKey keeps the function from adding new keys; it only fills keys the caller
        // already placed in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          // Column 0 is read again for the entity's own seriesId field, so the stored field and
          // the map key are the same number.
          val _tmpSeriesId: Long? = if (_stmt.isNull(0)) null else _stmt.getLong(0)
          // Non-null booleans and counters use plain getLong, and a NULL in one of these columns
          // would read as 0 or false.
          val _tmpMustPay: Boolean = _stmt.getLong(1).toInt() != 0
          val _tmpAutoUnlock: Boolean = _stmt.getLong(2).toInt() != 0
          val _tmpAutoUnlockPrice: Int = _stmt.getLong(3).toInt()
          val _tmpLibraryWufTimerCreatedDate: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpLibraryWufTimerEndDate: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          // The four timer fields use the same timer_ column names as the series table and decode
          // the same way, with timer_enabled kept tri-state.
          val _tmpLibraryWufTimerInterval: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
          val _tmpLibraryWufTimerEnabled: Boolean? = if (_stmt.isNull(7)) {
            null
          } else {
            _stmt.getLong(7).toInt() != 0
          }
          val _tmpTotalTicketCnt: Int = _stmt.getLong(8).toInt()
          val _tmpExpireTicketType: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpExpireTicketCnt: Int = _stmt.getLong(10).toInt()
          val _tmpExpireTicketDate: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
          val _tmpUnusedKeyCnt: Int = _stmt.getLong(12).toInt()
          val _tmpUnusedMasterKeyCnt: Int = _stmt.getLong(13).toInt()
          val _tmpRemainingFreeKeyCnt: Int = _stmt.getLong(14).toInt()
          val _tmpRemainingKeyCnt: Int = _stmt.getLong(15).toInt()
          val _tmpMasterKeyAvailable: Boolean = _stmt.getLong(16).toInt() != 0
          // Arguments follow the SELECT order, seriesId first and masterKeyAvailable last.
          val _item: SeriesKeyEntity = SeriesKeyEntity(_tmpSeriesId, _tmpMustPay, _tmpAutoUnlock,
              _tmpAutoUnlockPrice, _tmpLibraryWufTimerCreatedDate, _tmpLibraryWufTimerEndDate,
              _tmpLibraryWufTimerInterval, _tmpLibraryWufTimerEnabled, _tmpTotalTicketCnt,
              _tmpExpireTicketType, _tmpExpireTicketCnt, _tmpExpireTicketDate, _tmpUnusedKeyCnt,
              _tmpUnusedMasterKeyCnt, _tmpRemainingFreeKeyCnt, _tmpRemainingKeyCnt,
              _tmpMasterKeyAvailable)
          // put overwrites: if two series_key rows share one seriesId, the one stepped last is
          // kept.
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      // finally closes the statement on a normal end, an early return and an exception alike.
      _stmt.close()
    }
  }

  /**
   * Same fill-in-place contract as fetchSeriesKeyRelation, against series_navigation and keyed by
   * its id column. Values for ids with a row become a SeriesNavigationEntity; the others stay
   * null. Empty maps return at once, and maps over 999 keys are split before any query runs.
   */
  private fun fetchSeriesNavigationRelation(_connection: SQLiteConnection,
      _map: LongSparseArray<SeriesNavigationEntity?>) {
    val _mapIndex: Int = _map.size()
    if (_mapIndex == 0) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // Splits more than 999 keys into smaller maps just as the series_key helper does, so no
      // single IN list binds more than 999 ids.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchSeriesNavigationRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // This column order gives the indexes below: id 0, lastReadEpisodeId 1, and so on up to
    // descOrder 7. The column here is lastReadEpisodeThumb, while the series table names its own
    // column lastReadEpisodeThumbUrl.
    _stringBuilder.append("SELECT `id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder` FROM `series_navigation` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _element: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _element)
      _argIndex++
    }
    try {
      // Looking up id by name decides which index holds the key; a missing id column ends the fill
      // with all values null.
      val _stmtIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Unlike seriesId in series_key, this key is read as a non-null Long, so a NULL id would
        // read as 0 and could only match a requested key 0.
        val _tmpKey: Long = _stmt.getLong(_stmtIndex)
        if (_map.containsKey(_tmpKey)) {
          // Index 0 holds the same id that was just used as the key.
          val _tmpId: Long = _stmt.getLong(0)
          val _tmpLastReadEpisodeId: Long? = if (_stmt.isNull(1)) null else _stmt.getLong(1)
          val _tmpLastReadEpisodeScene: Int = _stmt.getLong(2).toInt()
          val _tmpLastReadEpisodeTitle: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpLastReadEpisodeThumb: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpLastReadEpisodeDate: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
          // lastReadEpisodePoint is fetched as a double and narrowed to Float, so it comes back at
          // Float precision; a stored 0.1 reads as the Float nearest to 0.1.
          val _tmpLastReadEpisodePoint: Float? = if (_stmt.isNull(6)) null else _stmt.getDouble(6).toFloat()
          // descOrder here belongs to the navigation row and is separate from series.descOrder.
          // Both end up in the details object, one inside each entity.
          val _tmpDescOrder: Boolean = _stmt.getLong(7).toInt() != 0
          val _item: SeriesNavigationEntity = SeriesNavigationEntity(_tmpId, _tmpLastReadEpisodeId,
              _tmpLastReadEpisodeScene, _tmpLastReadEpisodeTitle, _tmpLastReadEpisodeThumb,
              _tmpLastReadEpisodeDate, _tmpLastReadEpisodePoint, _tmpDescOrder)
          // The last row for a given id wins, as with put in the series_key helper.
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns one SeriesDetailsEntity for each stored series whose id is in seriesIdList, joined
   * with its navigation row and key row when those exist. The query has no ORDER BY, so the list
   * order is whatever SQLite returns, not the input order. Ids with no series row are left out,
   * and an id listed twice still yields one result.
   */
  override suspend fun getSeriesListOfWufNotification(seriesIdList: List<Long>):
      List<SeriesDetailsEntity> {
    // The IN list gets exactly seriesIdList.size placeholders before any connection is taken, and
    // each id is bound below into one of those slots.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM series WHERE id IN (")
    val _inputSize: Int = seriesIdList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // true, true means read-only inside one transaction, so the main query and the two relation
    // queries all see one consistent state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // A single try/finally covers both passes and the relation fetches, so the main statement
      // closes even when a relation query or a converter throws.
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at 1. Duplicates are bound twice but still match
        // the same row only once.
        for (_item: Long in seriesIdList) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Column indexes are resolved once and reused in both passes over the rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSaleType: Int = getColumnIndexOrThrow(_stmt, "saleType")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfBookCoverUrl: Int = getColumnIndexOrThrow(_stmt, "bookCoverUrl")
        val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
        val _columnIndexOfRectBannerUrl: Int = getColumnIndexOrThrow(_stmt, "rectBannerUrl")
        val _columnIndexOfCreators: Int = getColumnIndexOrThrow(_stmt, "creators")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRgbHex: Int = getColumnIndexOrThrow(_stmt, "rgbHex")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "blurb")
        val _columnIndexOfEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "episodeCnt")
        val _columnIndexOfHumanUrl: Int = getColumnIndexOrThrow(_stmt, "humanUrl")
        val _columnIndexOfColophon: Int = getColumnIndexOrThrow(_stmt, "colophon")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfRestrictedMsg: Int = getColumnIndexOrThrow(_stmt, "restrictedMsg")
        val _columnIndexOfMerchUrl: Int = getColumnIndexOrThrow(_stmt, "merchUrl")
        val _columnIndexOfRelatedSeries: Int = getColumnIndexOrThrow(_stmt, "relatedSeries")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfDescOrder: Int = getColumnIndexOrThrow(_stmt, "descOrder")
        val _columnIndexOfPublishDays: Int = getColumnIndexOrThrow(_stmt, "publishDays")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfOnSale: Int = getColumnIndexOrThrow(_stmt, "onSale")
        val _columnIndexOfDiscountRate: Int = getColumnIndexOrThrow(_stmt, "discountRate")
        val _columnIndexOfSaleStartDate: Int = getColumnIndexOrThrow(_stmt, "saleStartDate")
        val _columnIndexOfSaleEndDate: Int = getColumnIndexOrThrow(_stmt, "saleEndDate")
        val _columnIndexOfSubscribeCnt: Int = getColumnIndexOrThrow(_stmt, "subscribeCnt")
        val _columnIndexOfLikeCnt: Int = getColumnIndexOrThrow(_stmt, "likeCnt")
        val _columnIndexOfViewCnt: Int = getColumnIndexOrThrow(_stmt, "viewCnt")
        val _columnIndexOfCommentCnt: Int = getColumnIndexOrThrow(_stmt, "commentCnt")
        val _columnIndexOfNewEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "newEpisodeCnt")
        val _columnIndexOfUp: Int = getColumnIndexOrThrow(_stmt, "up")
        val _columnIndexOfHasNewEpisode: Int = getColumnIndexOrThrow(_stmt, "hasNewEpisode")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _columnIndexOfLastEpisodeUpdatedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeUpdatedDate")
        val _columnIndexOfLastEpisodeModifiedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeModifiedDate")
        val _columnIndexOfLastEpisodeScheduledDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeScheduledDate")
        val _columnIndexOfLastReadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeId")
        val _columnIndexOfLastReadEpisodeScene: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeScene")
        val _columnIndexOfLastReadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeTitle")
        val _columnIndexOfLastReadEpisodeDate: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeDate")
        val _columnIndexOfLastReadEpisodeThumbUrl: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeThumbUrl")
        val _columnIndexOfPrivateReading: Int = getColumnIndexOrThrow(_stmt, "privateReading")
        val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfNotificationOn: Int = getColumnIndexOrThrow(_stmt, "notificationOn")
        val _columnIndexOfSpLikeCnt: Int = getColumnIndexOrThrow(_stmt, "spLikeCnt")
        val _columnIndexOfLibraryWufTimerCreatedDate: Int = getColumnIndexOrThrow(_stmt, "timer_createdDate")
        val _columnIndexOfLibraryWufTimerEndDate: Int = getColumnIndexOrThrow(_stmt, "timer_endDate")
        val _columnIndexOfLibraryWufTimerInterval: Int = getColumnIndexOrThrow(_stmt, "timer_interval")
        val _columnIndexOfLibraryWufTimerEnabled: Int = getColumnIndexOrThrow(_stmt, "timer_enabled")
        val _columnIndexOfMustPayCnt: Int = getColumnIndexOrThrow(_stmt, "mustPayCnt")
        val _columnIndexOfWopInterval: Int = getColumnIndexOrThrow(_stmt, "wopInterval")
        val _columnIndexOfUnusedKeyCnt: Int = getColumnIndexOrThrow(_stmt, "unusedKeyCnt")
        val _columnIndexOfEarlyAccessEpCnt: Int = getColumnIndexOrThrow(_stmt, "earlyAccessEpCnt")
        val _columnIndexOfDisplayAd: Int = getColumnIndexOrThrow(_stmt, "displayAd")
        val _columnIndexOfAvailableImpression: Int = getColumnIndexOrThrow(_stmt, "availableImpression")
        val _columnIndexOfSupportingAd: Int = getColumnIndexOrThrow(_stmt, "supportingAd")
        val _columnIndexOfSupportingAdLink: Int = getColumnIndexOrThrow(_stmt, "supportingAdLink")
        val _columnIndexOfMasterKeyBanner: Int = getColumnIndexOrThrow(_stmt, "masterKeyBanner")
        val _columnIndexOfSelectedCollectionId: Int = getColumnIndexOrThrow(_stmt, "selectedCollectionId")
        val _columnIndexOfAnnouncementTitle: Int = getColumnIndexOrThrow(_stmt, "announcement_title")
        val _columnIndexOfAnnouncementBody: Int = getColumnIndexOrThrow(_stmt, "announcement_body")
        val _columnIndexOfAnnouncementStartDate: Int = getColumnIndexOrThrow(_stmt, "announcement_startDate")
        val _columnIndexOfAnnouncementEndDate: Int = getColumnIndexOrThrow(_stmt, "announcement_endDate")
        val _columnIndexOfTimerInterval: Int = getColumnIndexOrThrow(_stmt, "three_hour_timer_interval")
        val _columnIndexOfLanguageSeriesId: Int = getColumnIndexOrThrow(_stmt, "link_seriesId")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "link_languageCode")
        val _columnIndexOfLanguageDisplayName: Int = getColumnIndexOrThrow(_stmt, "link_languageDisplayName")
        val _columnIndexOfBulkUnlockDiscount: Int = getColumnIndexOrThrow(_stmt, "bulkUnlockDiscount")
        val _columnIndexOfWatchAdInvisible: Int = getColumnIndexOrThrow(_stmt, "watchAdInvisible")
        val _columnIndexOfTotalTicketCnt: Int = getColumnIndexOrThrow(_stmt, "totalTicketCnt")
        val _columnIndexOfExpireTicketType: Int = getColumnIndexOrThrow(_stmt, "expireTicketType")
        val _columnIndexOfExpireTicketCnt: Int = getColumnIndexOrThrow(_stmt, "expireTicketCnt")
        val _columnIndexOfExpireTicketDate: Int = getColumnIndexOrThrow(_stmt, "expireTicketDate")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
        val _columnIndexOfIsFirstEpisodeFree: Int = getColumnIndexOrThrow(_stmt, "isFirstEpisodeFree")
        // Two maps keyed by series id: one for navigation rows and one for key rows. Each starts
        // with every returned id mapped to null, so a series with no related row still has an
        // entry and later looks up as null.
        val _collectionNavigation: LongSparseArray<SeriesNavigationEntity?> = LongSparseArray<SeriesNavigationEntity?>()
        val _collectionKey: LongSparseArray<SeriesKeyEntity?> = LongSparseArray<SeriesKeyEntity?>()
        // First pass: only the id column is read, to learn which ids the relation queries need.
        while (_stmt.step()) {
          val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
          // The id is read twice, once per map; both reads return the same value from the current
          // row.
          _collectionNavigation.put(_tmpKey_1, null)
          val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfId)
          _collectionKey.put(_tmpKey_2, null)
        }
        // reset() rewinds the statement to before its first row while keeping the bound ids, so
        // the second loop walks the same rows again. Without it, step() would return false at once
        // and the list would be empty.
        _stmt.reset()
        // Both relation maps are filled on the same connection and in the same transaction as the
        // main query, before any SeriesDetailsEntity is built.
        fetchSeriesNavigationRelation(_connection, _collectionNavigation)
        fetchSeriesKeyRelation(_connection, _collectionKey)
        // Second pass: build each series from every column, then attach the relations fetched
        // above.
        val _result: MutableList<SeriesDetailsEntity> = ArrayList<SeriesDetailsEntity>()
        while (_stmt.step()) {
          val _tmpSeries: SeriesEntity
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String? = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          val _tmpSaleType: String? = if (_stmt.isNull(_columnIndexOfSaleType)) null else _stmt.getText(_columnIndexOfSaleType)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          val _tmpThumb: JsonObject? = converters.toJsonObject(_tmp_1)
          // Any row whose thumb decodes to null stops the whole call with an exception, and the
          // rows built before it are dropped with the list.
          if (_tmpThumb == null) {
            error("Expected NON-NULL 'kotlinx.serialization.json.JsonObject', but it was NULL.")
          }
          val _tmpBookCoverUrl: String? = if (_stmt.isNull(_columnIndexOfBookCoverUrl)) null else _stmt.getText(_columnIndexOfBookCoverUrl)
          val _tmpBackgroundUrl: String? = if (_stmt.isNull(_columnIndexOfBackgroundUrl)) null else _stmt.getText(_columnIndexOfBackgroundUrl)
          val _tmpRectBannerUrl: String? = if (_stmt.isNull(_columnIndexOfRectBannerUrl)) null else _stmt.getText(_columnIndexOfRectBannerUrl)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreators)) null else _stmt.getText(_columnIndexOfCreators)
          // Named _tmpCreators_2 here, but it is the same creators decoding as in the single-row
          // reads.
          val _tmpCreators_2: List<UserEntity> = converters.toUserList(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfGenre)) null else _stmt.getText(_columnIndexOfGenre)
          val _tmpGenre: GenreEntity = converters.toGenre(_tmp_3)
          val _tmpRgbHex: String? = if (_stmt.isNull(_columnIndexOfRgbHex)) null else _stmt.getText(_columnIndexOfRgbHex)
          val _tmpSubTitle: String? = if (_stmt.isNull(_columnIndexOfSubTitle)) null else _stmt.getText(_columnIndexOfSubTitle)
          val _tmpBlurb: String? = if (_stmt.isNull(_columnIndexOfBlurb)) null else _stmt.getText(_columnIndexOfBlurb)
          val _tmpEpisodeCnt: Int = _stmt.getLong(_columnIndexOfEpisodeCnt).toInt()
          val _tmpHumanUrl: String? = if (_stmt.isNull(_columnIndexOfHumanUrl)) null else _stmt.getText(_columnIndexOfHumanUrl)
          val _tmpColophon: String? = if (_stmt.isNull(_columnIndexOfColophon)) null else _stmt.getText(_columnIndexOfColophon)
          val _tmpRestricted: Boolean = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpRestrictedMsg: String? = if (_stmt.isNull(_columnIndexOfRestrictedMsg)) null else _stmt.getText(_columnIndexOfRestrictedMsg)
          val _tmpMerchUrl: String? = if (_stmt.isNull(_columnIndexOfMerchUrl)) null else _stmt.getText(_columnIndexOfMerchUrl)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfRelatedSeries)) null else _stmt.getText(_columnIndexOfRelatedSeries)
          // Decoding relatedSeries builds nested SeriesEntity objects for each row in the list, so
          // long stored lists add cost to every row of this query.
          val _tmpRelatedSeries: List<SeriesEntity> = converters.toSeriesList(_tmp_4)
          val _tmpOriginal: Boolean = _stmt.getLong(_columnIndexOfOriginal).toInt() != 0
          val _tmpDescOrder: Boolean = _stmt.getLong(_columnIndexOfDescOrder).toInt() != 0
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfPublishDays)) null else _stmt.getText(_columnIndexOfPublishDays)
          val _tmpPublishDays: List<String> = converters.toStringList(_tmp_5)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfTags)) null else _stmt.getText(_columnIndexOfTags)
          val _tmpTags: List<String> = converters.toStringList(_tmp_6)
          val _tmpOnSale: Boolean = _stmt.getLong(_columnIndexOfOnSale).toInt() != 0
          val _tmpDiscountRate: Int = _stmt.getLong(_columnIndexOfDiscountRate).toInt()
          val _tmpSaleStartDate: String? = if (_stmt.isNull(_columnIndexOfSaleStartDate)) null else _stmt.getText(_columnIndexOfSaleStartDate)
          val _tmpSaleEndDate: String? = if (_stmt.isNull(_columnIndexOfSaleEndDate)) null else _stmt.getText(_columnIndexOfSaleEndDate)
          val _tmpSubscribeCnt: Int = _stmt.getLong(_columnIndexOfSubscribeCnt).toInt()
          val _tmpLikeCnt: Int = _stmt.getLong(_columnIndexOfLikeCnt).toInt()
          val _tmpViewCnt: Int = _stmt.getLong(_columnIndexOfViewCnt).toInt()
          val _tmpCommentCnt: Int = _stmt.getLong(_columnIndexOfCommentCnt).toInt()
          val _tmpNewEpisodeCnt: Int = _stmt.getLong(_columnIndexOfNewEpisodeCnt).toInt()
          val _tmpUp: Boolean = _stmt.getLong(_columnIndexOfUp).toInt() != 0
          val _tmpHasNewEpisode: Boolean = _stmt.getLong(_columnIndexOfHasNewEpisode).toInt() != 0
          val _tmpCompleted: Boolean = _stmt.getLong(_columnIndexOfCompleted).toInt() != 0
          val _tmpActivated: Boolean = _stmt.getLong(_columnIndexOfActivated).toInt() != 0
          val _tmpUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfUpdatedDate)) null else _stmt.getText(_columnIndexOfUpdatedDate)
          val _tmpLastEpisodeUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeUpdatedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeUpdatedDate)
          val _tmpLastEpisodeModifiedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeModifiedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeModifiedDate)
          val _tmpLastEpisodeScheduledDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeScheduledDate)) null else _stmt.getText(_columnIndexOfLastEpisodeScheduledDate)
          // lastReadEpisodeId in the series row is kept separately from lastReadEpisodeId in the
          // navigation row; the result carries both.
          val _tmpLastReadEpisodeId: Long? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeId)) null else _stmt.getLong(_columnIndexOfLastReadEpisodeId)
          val _tmpLastReadEpisodeScene: Int = _stmt.getLong(_columnIndexOfLastReadEpisodeScene).toInt()
          val _tmpLastReadEpisodeTitle: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeTitle)) null else _stmt.getText(_columnIndexOfLastReadEpisodeTitle)
          val _tmpLastReadEpisodeDate: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeDate)) null else _stmt.getText(_columnIndexOfLastReadEpisodeDate)
          val _tmpLastReadEpisodeThumbUrl: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeThumbUrl)) null else _stmt.getText(_columnIndexOfLastReadEpisodeThumbUrl)
          val _tmpPrivateReading: Boolean = _stmt.getLong(_columnIndexOfPrivateReading).toInt() != 0
          val _tmpBookmarked: Boolean = _stmt.getLong(_columnIndexOfBookmarked).toInt() != 0
          val _tmpClaimed: Boolean = _stmt.getLong(_columnIndexOfClaimed).toInt() != 0
          val _tmpNotificationOn: Boolean = _stmt.getLong(_columnIndexOfNotificationOn).toInt() != 0
          val _tmpSpLikeCnt: Int = _stmt.getLong(_columnIndexOfSpLikeCnt).toInt()
          val _tmpLibraryWufTimerCreatedDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerCreatedDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerCreatedDate)
          val _tmpLibraryWufTimerEndDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEndDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerEndDate)
          val _tmpLibraryWufTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerInterval)) null else _stmt.getLong(_columnIndexOfLibraryWufTimerInterval).toInt()
          val _tmpLibraryWufTimerEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEnabled)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfLibraryWufTimerEnabled).toInt() != 0
          }
          val _tmpMustPayCnt: Int = _stmt.getLong(_columnIndexOfMustPayCnt).toInt()
          val _tmpWopInterval: Int = _stmt.getLong(_columnIndexOfWopInterval).toInt()
          val _tmpUnusedKeyCnt: Int = _stmt.getLong(_columnIndexOfUnusedKeyCnt).toInt()
          val _tmpEarlyAccessEpCnt: Int = _stmt.getLong(_columnIndexOfEarlyAccessEpCnt).toInt()
          val _tmpDisplayAd: Boolean = _stmt.getLong(_columnIndexOfDisplayAd).toInt() != 0
          val _tmpAvailableImpression: Boolean = _stmt.getLong(_columnIndexOfAvailableImpression).toInt() != 0
          val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfSupportingAd)) null else _stmt.getText(_columnIndexOfSupportingAd)
          val _tmpSupportingAd: JsonObject? = converters.toJsonObject(_tmp_7)
          val _tmpSupportingAdLink: String? = if (_stmt.isNull(_columnIndexOfSupportingAdLink)) null else _stmt.getText(_columnIndexOfSupportingAdLink)
          val _tmpMasterKeyBanner: Boolean = _stmt.getLong(_columnIndexOfMasterKeyBanner).toInt() != 0
          val _tmpSelectedCollectionId: Long? = if (_stmt.isNull(_columnIndexOfSelectedCollectionId)) null else _stmt.getLong(_columnIndexOfSelectedCollectionId)
          val _tmpAnnouncementTitle: String? = if (_stmt.isNull(_columnIndexOfAnnouncementTitle)) null else _stmt.getText(_columnIndexOfAnnouncementTitle)
          val _tmpAnnouncementBody: String? = if (_stmt.isNull(_columnIndexOfAnnouncementBody)) null else _stmt.getText(_columnIndexOfAnnouncementBody)
          val _tmpAnnouncementStartDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementStartDate)) null else _stmt.getText(_columnIndexOfAnnouncementStartDate)
          val _tmpAnnouncementEndDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementEndDate)) null else _stmt.getText(_columnIndexOfAnnouncementEndDate)
          val _tmpTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfTimerInterval)) null else _stmt.getLong(_columnIndexOfTimerInterval).toInt()
          val _tmpLanguageSeriesId: Long? = if (_stmt.isNull(_columnIndexOfLanguageSeriesId)) null else _stmt.getLong(_columnIndexOfLanguageSeriesId)
          val _tmpLanguageCode: String? = if (_stmt.isNull(_columnIndexOfLanguageCode)) null else _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpLanguageDisplayName: String? = if (_stmt.isNull(_columnIndexOfLanguageDisplayName)) null else _stmt.getText(_columnIndexOfLanguageDisplayName)
          val _tmpBulkUnlockDiscount: String? = if (_stmt.isNull(_columnIndexOfBulkUnlockDiscount)) null else _stmt.getText(_columnIndexOfBulkUnlockDiscount)
          val _tmpWatchAdInvisible: Boolean = _stmt.getLong(_columnIndexOfWatchAdInvisible).toInt() != 0
          val _tmpTotalTicketCnt: Int = _stmt.getLong(_columnIndexOfTotalTicketCnt).toInt()
          val _tmpExpireTicketType: String? = if (_stmt.isNull(_columnIndexOfExpireTicketType)) null else _stmt.getText(_columnIndexOfExpireTicketType)
          val _tmpExpireTicketCnt: Int = _stmt.getLong(_columnIndexOfExpireTicketCnt).toInt()
          val _tmpExpireTicketDate: String? = if (_stmt.isNull(_columnIndexOfExpireTicketDate)) null else _stmt.getText(_columnIndexOfExpireTicketDate)
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfBadges)) null else _stmt.getText(_columnIndexOfBadges)
          // badges is decoded for each row; a NULL column still yields a list object rather than
          // null.
          val _tmpBadges: List<JsonObject> = converters.toJsonObjectList(_tmp_8)
          val _tmp_9: Int? = if (_stmt.isNull(_columnIndexOfIsFirstEpisodeFree)) null else _stmt.getLong(_columnIndexOfIsFirstEpisodeFree).toInt()
          val _tmpIsFirstEpisodeFree: Boolean? = _tmp_9?.let { it != 0 }
          _tmpSeries = SeriesEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpType, _tmpSaleType,
              _tmpThumb, _tmpBookCoverUrl, _tmpBackgroundUrl, _tmpRectBannerUrl, _tmpCreators_2,
              _tmpGenre, _tmpRgbHex, _tmpSubTitle, _tmpBlurb, _tmpEpisodeCnt, _tmpHumanUrl,
              _tmpColophon, _tmpRestricted, _tmpRestrictedMsg, _tmpMerchUrl, _tmpRelatedSeries,
              _tmpOriginal, _tmpDescOrder, _tmpPublishDays, _tmpTags, _tmpOnSale, _tmpDiscountRate,
              _tmpSaleStartDate, _tmpSaleEndDate, _tmpSubscribeCnt, _tmpLikeCnt, _tmpViewCnt,
              _tmpCommentCnt, _tmpNewEpisodeCnt, _tmpUp, _tmpHasNewEpisode, _tmpCompleted,
              _tmpActivated, _tmpUpdatedDate, _tmpLastEpisodeUpdatedDate, _tmpLastEpisodeModifiedDate,
              _tmpLastEpisodeScheduledDate, _tmpLastReadEpisodeId, _tmpLastReadEpisodeScene,
              _tmpLastReadEpisodeTitle, _tmpLastReadEpisodeDate, _tmpLastReadEpisodeThumbUrl,
              _tmpPrivateReading, _tmpBookmarked, _tmpClaimed, _tmpNotificationOn, _tmpSpLikeCnt,
              _tmpLibraryWufTimerCreatedDate, _tmpLibraryWufTimerEndDate, _tmpLibraryWufTimerInterval,
              _tmpLibraryWufTimerEnabled, _tmpMustPayCnt, _tmpWopInterval, _tmpUnusedKeyCnt,
              _tmpEarlyAccessEpCnt, _tmpDisplayAd, _tmpAvailableImpression, _tmpSupportingAd,
              _tmpSupportingAdLink, _tmpMasterKeyBanner, _tmpSelectedCollectionId, _tmpAnnouncementTitle,
              _tmpAnnouncementBody, _tmpAnnouncementStartDate, _tmpAnnouncementEndDate,
              _tmpTimerInterval, _tmpLanguageSeriesId, _tmpLanguageCode, _tmpLanguageDisplayName,
              _tmpBulkUnlockDiscount, _tmpWatchAdInvisible, _tmpTotalTicketCnt, _tmpExpireTicketType,
              _tmpExpireTicketCnt, _tmpExpireTicketDate, _tmpBadges, _tmpIsFirstEpisodeFree)
          // get returns the value filled by fetchSeriesNavigationRelation, or null when no
          // navigation row exists for this id. The id is read from the row again rather than
          // reusing _tmpId.
          val _tmpNavigation: SeriesNavigationEntity? = _collectionNavigation.get(_stmt.getLong(_columnIndexOfId))
          // Same lookup in the key map. A series can have navigation without a key row, or the
          // reverse, and each side is null independently.
          val _tmpKey_5: SeriesKeyEntity? = _collectionKey.get(_stmt.getLong(_columnIndexOfId))
          // Example: ids 3 and 8 are requested, navigation exists only for 3 and a key row only
          // for 8. The list then holds (3, navigation, null) and (8, null, key).
          val _item: SeriesDetailsEntity = SeriesDetailsEntity(_tmpSeries, _tmpNavigation, _tmpKey_5)
          _result.add(_item)
        }
        // The filled list is the block's result and is returned once the transaction ends.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets bulkUnlockDiscount to NULL for one series and leaves every other column as it is; an id
   * with no row changes nothing. Unlike update(), this touches a single column, so other fields
   * the caller holds in memory cannot overwrite the stored row.
   */
  override suspend fun removeBulkUnlockDiscount(id: Long) {
    val _sql: String = "UPDATE series SET bulkUnlockDiscount = null WHERE id = ?"
    // Writable connection inside a transaction: isReadOnly is false and inTransaction is true.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // One step() executes the UPDATE. It returns no rows, and the result of step is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts each entity whose id has no row and skips the rest, all in one transaction. With zero
   * arguments the adapter runs over an empty array and writes nothing.
   */
  override suspend fun insertIfNotExist(vararg obj: SeriesEntity) {
    // Every entity goes through the same transaction, so an exception on one rolls back those
    // inserted before it in the same call.
    performSuspending(__db, false, true) { _connection ->
      insertIgnoreAdapterOfSeriesEntity.insert(_connection, obj)
    }
  }

  /**
   * Stores each entity, replacing any row that already has its id. Later entities in the same call
   * overwrite earlier ones that share an id.
   */
  override suspend fun insert(vararg obj: SeriesEntity) {
    // One transaction covers the whole vararg, so a failure part-way leaves the table as it was
    // before the call.
    performSuspending(__db, false, true) { _connection ->
      insertAdapterOfSeriesEntity.insert(_connection, obj)
    }
  }

  /**
   * Stores one entity: it is inserted when its id is new, otherwise the existing row is updated in
   * place rather than removed and reinserted as insert() does.
   */
  override suspend fun upsert(obj: SeriesEntity) {
    // Both halves of the upsert run in this one transaction, so a failure in the update half also
    // rolls back nothing else.
    performSuspending(__db, false, true) { _connection ->
      upsertAdapterOfSeriesEntity.upsert(_connection, obj)
    }
  }

  /**
   * Rewrites every column of the row with the entity's id. If no row has that id, nothing happens
   * and no error is returned, because the affected-row count from handle is not used.
   */
  override suspend fun update(obj: SeriesEntity) {
    // Writes go through a writable connection wrapped in a transaction, as with every other write
    // method in this class.
    performSuspending(__db, false, true) { _connection ->
      updateAdapterOfSeriesEntity.handle(_connection, obj)
    }
  }

  /**
   * Deletes the row with the entity's id. The other fields of the argument play no part, and a
   * missing row is not an error.
   */
  override suspend fun delete(obj: SeriesEntity) {
    // handle returns the number of rows deleted, and delete() does not pass it on.
    performSuspending(__db, false, true) { _connection ->
      deleteAdapterOfSeriesEntity.handle(_connection, obj)
    }
  }

  /**
   * Runs the default insertOrUpdateItem body declared on SeriesDao inside one transaction, so
   * whatever that body does to the database commits together or rolls back together.
   */
  override suspend fun insertOrUpdateItem(series: SeriesEntity) {
    performInTransactionSuspending(__db) {
      // super@SeriesDao_Impl reaches the interface's own implementation; calling
      // insertOrUpdateItem without it would call this override again and recurse forever.
      super@SeriesDao_Impl.insertOrUpdateItem(series)
    }
  }

  /**
   * Same transaction wrapper, here around the interface's insertOrUpdate body; the super call
   * avoids re-entering this override.
   */
  override suspend fun insertOrUpdate(series: SeriesEntity) {
    // performInTransactionSuspending runs the body inside a transaction and suspends the caller
    // until it finishes.
    performInTransactionSuspending(__db) {
      super@SeriesDao_Impl.insertOrUpdate(series)
    }
  }

  /**
   * Returns a Flow that runs the single-row query when collected and again whenever the series
   * table changes, emitting the current entity or null when the row is missing. Changes to
   * series_navigation or series_key do not trigger it, since only series is watched.
   */
  override fun observeSeries(id: Long): Flow<SeriesEntity?> {
    val _sql: String = "SELECT * FROM series WHERE id = ?"
    // inTransaction is false here because one statement is enough for this result.
    return createFlow(__db, false, arrayOf("series")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column lookups run on every re-query, not once per Flow, because the whole block is
        // executed again.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSaleType: Int = getColumnIndexOrThrow(_stmt, "saleType")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfBookCoverUrl: Int = getColumnIndexOrThrow(_stmt, "bookCoverUrl")
        val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
        val _columnIndexOfRectBannerUrl: Int = getColumnIndexOrThrow(_stmt, "rectBannerUrl")
        val _columnIndexOfCreators: Int = getColumnIndexOrThrow(_stmt, "creators")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRgbHex: Int = getColumnIndexOrThrow(_stmt, "rgbHex")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "blurb")
        val _columnIndexOfEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "episodeCnt")
        val _columnIndexOfHumanUrl: Int = getColumnIndexOrThrow(_stmt, "humanUrl")
        val _columnIndexOfColophon: Int = getColumnIndexOrThrow(_stmt, "colophon")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfRestrictedMsg: Int = getColumnIndexOrThrow(_stmt, "restrictedMsg")
        val _columnIndexOfMerchUrl: Int = getColumnIndexOrThrow(_stmt, "merchUrl")
        val _columnIndexOfRelatedSeries: Int = getColumnIndexOrThrow(_stmt, "relatedSeries")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfDescOrder: Int = getColumnIndexOrThrow(_stmt, "descOrder")
        val _columnIndexOfPublishDays: Int = getColumnIndexOrThrow(_stmt, "publishDays")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfOnSale: Int = getColumnIndexOrThrow(_stmt, "onSale")
        val _columnIndexOfDiscountRate: Int = getColumnIndexOrThrow(_stmt, "discountRate")
        val _columnIndexOfSaleStartDate: Int = getColumnIndexOrThrow(_stmt, "saleStartDate")
        val _columnIndexOfSaleEndDate: Int = getColumnIndexOrThrow(_stmt, "saleEndDate")
        val _columnIndexOfSubscribeCnt: Int = getColumnIndexOrThrow(_stmt, "subscribeCnt")
        val _columnIndexOfLikeCnt: Int = getColumnIndexOrThrow(_stmt, "likeCnt")
        val _columnIndexOfViewCnt: Int = getColumnIndexOrThrow(_stmt, "viewCnt")
        val _columnIndexOfCommentCnt: Int = getColumnIndexOrThrow(_stmt, "commentCnt")
        val _columnIndexOfNewEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "newEpisodeCnt")
        val _columnIndexOfUp: Int = getColumnIndexOrThrow(_stmt, "up")
        val _columnIndexOfHasNewEpisode: Int = getColumnIndexOrThrow(_stmt, "hasNewEpisode")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _columnIndexOfLastEpisodeUpdatedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeUpdatedDate")
        val _columnIndexOfLastEpisodeModifiedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeModifiedDate")
        val _columnIndexOfLastEpisodeScheduledDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeScheduledDate")
        val _columnIndexOfLastReadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeId")
        val _columnIndexOfLastReadEpisodeScene: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeScene")
        val _columnIndexOfLastReadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeTitle")
        val _columnIndexOfLastReadEpisodeDate: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeDate")
        val _columnIndexOfLastReadEpisodeThumbUrl: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeThumbUrl")
        val _columnIndexOfPrivateReading: Int = getColumnIndexOrThrow(_stmt, "privateReading")
        val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfNotificationOn: Int = getColumnIndexOrThrow(_stmt, "notificationOn")
        val _columnIndexOfSpLikeCnt: Int = getColumnIndexOrThrow(_stmt, "spLikeCnt")
        val _columnIndexOfLibraryWufTimerCreatedDate: Int = getColumnIndexOrThrow(_stmt, "timer_createdDate")
        val _columnIndexOfLibraryWufTimerEndDate: Int = getColumnIndexOrThrow(_stmt, "timer_endDate")
        val _columnIndexOfLibraryWufTimerInterval: Int = getColumnIndexOrThrow(_stmt, "timer_interval")
        val _columnIndexOfLibraryWufTimerEnabled: Int = getColumnIndexOrThrow(_stmt, "timer_enabled")
        val _columnIndexOfMustPayCnt: Int = getColumnIndexOrThrow(_stmt, "mustPayCnt")
        val _columnIndexOfWopInterval: Int = getColumnIndexOrThrow(_stmt, "wopInterval")
        val _columnIndexOfUnusedKeyCnt: Int = getColumnIndexOrThrow(_stmt, "unusedKeyCnt")
        val _columnIndexOfEarlyAccessEpCnt: Int = getColumnIndexOrThrow(_stmt, "earlyAccessEpCnt")
        val _columnIndexOfDisplayAd: Int = getColumnIndexOrThrow(_stmt, "displayAd")
        val _columnIndexOfAvailableImpression: Int = getColumnIndexOrThrow(_stmt, "availableImpression")
        val _columnIndexOfSupportingAd: Int = getColumnIndexOrThrow(_stmt, "supportingAd")
        val _columnIndexOfSupportingAdLink: Int = getColumnIndexOrThrow(_stmt, "supportingAdLink")
        val _columnIndexOfMasterKeyBanner: Int = getColumnIndexOrThrow(_stmt, "masterKeyBanner")
        val _columnIndexOfSelectedCollectionId: Int = getColumnIndexOrThrow(_stmt, "selectedCollectionId")
        val _columnIndexOfAnnouncementTitle: Int = getColumnIndexOrThrow(_stmt, "announcement_title")
        val _columnIndexOfAnnouncementBody: Int = getColumnIndexOrThrow(_stmt, "announcement_body")
        val _columnIndexOfAnnouncementStartDate: Int = getColumnIndexOrThrow(_stmt, "announcement_startDate")
        val _columnIndexOfAnnouncementEndDate: Int = getColumnIndexOrThrow(_stmt, "announcement_endDate")
        val _columnIndexOfTimerInterval: Int = getColumnIndexOrThrow(_stmt, "three_hour_timer_interval")
        val _columnIndexOfLanguageSeriesId: Int = getColumnIndexOrThrow(_stmt, "link_seriesId")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "link_languageCode")
        val _columnIndexOfLanguageDisplayName: Int = getColumnIndexOrThrow(_stmt, "link_languageDisplayName")
        val _columnIndexOfBulkUnlockDiscount: Int = getColumnIndexOrThrow(_stmt, "bulkUnlockDiscount")
        val _columnIndexOfWatchAdInvisible: Int = getColumnIndexOrThrow(_stmt, "watchAdInvisible")
        val _columnIndexOfTotalTicketCnt: Int = getColumnIndexOrThrow(_stmt, "totalTicketCnt")
        val _columnIndexOfExpireTicketType: Int = getColumnIndexOrThrow(_stmt, "expireTicketType")
        val _columnIndexOfExpireTicketCnt: Int = getColumnIndexOrThrow(_stmt, "expireTicketCnt")
        val _columnIndexOfExpireTicketDate: Int = getColumnIndexOrThrow(_stmt, "expireTicketDate")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
        val _columnIndexOfIsFirstEpisodeFree: Int = getColumnIndexOrThrow(_stmt, "isFirstEpisodeFree")
        val _result: SeriesEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String? = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          val _tmpSaleType: String? = if (_stmt.isNull(_columnIndexOfSaleType)) null else _stmt.getText(_columnIndexOfSaleType)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          val _tmpThumb: JsonObject? = converters.toJsonObject(_tmp_1)
          // A NULL or undecodable thumb makes this emission throw, and the exception ends the Flow
          // for its collector.
          if (_tmpThumb == null) {
            error("Expected NON-NULL 'kotlinx.serialization.json.JsonObject', but it was NULL.")
          }
          val _tmpBookCoverUrl: String? = if (_stmt.isNull(_columnIndexOfBookCoverUrl)) null else _stmt.getText(_columnIndexOfBookCoverUrl)
          val _tmpBackgroundUrl: String? = if (_stmt.isNull(_columnIndexOfBackgroundUrl)) null else _stmt.getText(_columnIndexOfBackgroundUrl)
          val _tmpRectBannerUrl: String? = if (_stmt.isNull(_columnIndexOfRectBannerUrl)) null else _stmt.getText(_columnIndexOfRectBannerUrl)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreators)) null else _stmt.getText(_columnIndexOfCreators)
          val _tmpCreators: List<UserEntity> = converters.toUserList(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfGenre)) null else _stmt.getText(_columnIndexOfGenre)
          val _tmpGenre: GenreEntity = converters.toGenre(_tmp_3)
          val _tmpRgbHex: String? = if (_stmt.isNull(_columnIndexOfRgbHex)) null else _stmt.getText(_columnIndexOfRgbHex)
          val _tmpSubTitle: String? = if (_stmt.isNull(_columnIndexOfSubTitle)) null else _stmt.getText(_columnIndexOfSubTitle)
          val _tmpBlurb: String? = if (_stmt.isNull(_columnIndexOfBlurb)) null else _stmt.getText(_columnIndexOfBlurb)
          val _tmpEpisodeCnt: Int = _stmt.getLong(_columnIndexOfEpisodeCnt).toInt()
          val _tmpHumanUrl: String? = if (_stmt.isNull(_columnIndexOfHumanUrl)) null else _stmt.getText(_columnIndexOfHumanUrl)
          val _tmpColophon: String? = if (_stmt.isNull(_columnIndexOfColophon)) null else _stmt.getText(_columnIndexOfColophon)
          val _tmpRestricted: Boolean = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpRestrictedMsg: String? = if (_stmt.isNull(_columnIndexOfRestrictedMsg)) null else _stmt.getText(_columnIndexOfRestrictedMsg)
          val _tmpMerchUrl: String? = if (_stmt.isNull(_columnIndexOfMerchUrl)) null else _stmt.getText(_columnIndexOfMerchUrl)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfRelatedSeries)) null else _stmt.getText(_columnIndexOfRelatedSeries)
          // relatedSeries is decoded on each emission, so every change to the series table pays
          // that cost again.
          val _tmpRelatedSeries: List<SeriesEntity> = converters.toSeriesList(_tmp_4)
          val _tmpOriginal: Boolean = _stmt.getLong(_columnIndexOfOriginal).toInt() != 0
          val _tmpDescOrder: Boolean = _stmt.getLong(_columnIndexOfDescOrder).toInt() != 0
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfPublishDays)) null else _stmt.getText(_columnIndexOfPublishDays)
          val _tmpPublishDays: List<String> = converters.toStringList(_tmp_5)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfTags)) null else _stmt.getText(_columnIndexOfTags)
          val _tmpTags: List<String> = converters.toStringList(_tmp_6)
          val _tmpOnSale: Boolean = _stmt.getLong(_columnIndexOfOnSale).toInt() != 0
          val _tmpDiscountRate: Int = _stmt.getLong(_columnIndexOfDiscountRate).toInt()
          val _tmpSaleStartDate: String? = if (_stmt.isNull(_columnIndexOfSaleStartDate)) null else _stmt.getText(_columnIndexOfSaleStartDate)
          val _tmpSaleEndDate: String? = if (_stmt.isNull(_columnIndexOfSaleEndDate)) null else _stmt.getText(_columnIndexOfSaleEndDate)
          val _tmpSubscribeCnt: Int = _stmt.getLong(_columnIndexOfSubscribeCnt).toInt()
          val _tmpLikeCnt: Int = _stmt.getLong(_columnIndexOfLikeCnt).toInt()
          val _tmpViewCnt: Int = _stmt.getLong(_columnIndexOfViewCnt).toInt()
          val _tmpCommentCnt: Int = _stmt.getLong(_columnIndexOfCommentCnt).toInt()
          val _tmpNewEpisodeCnt: Int = _stmt.getLong(_columnIndexOfNewEpisodeCnt).toInt()
          val _tmpUp: Boolean = _stmt.getLong(_columnIndexOfUp).toInt() != 0
          val _tmpHasNewEpisode: Boolean = _stmt.getLong(_columnIndexOfHasNewEpisode).toInt() != 0
          val _tmpCompleted: Boolean = _stmt.getLong(_columnIndexOfCompleted).toInt() != 0
          val _tmpActivated: Boolean = _stmt.getLong(_columnIndexOfActivated).toInt() != 0
          val _tmpUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfUpdatedDate)) null else _stmt.getText(_columnIndexOfUpdatedDate)
          val _tmpLastEpisodeUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeUpdatedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeUpdatedDate)
          val _tmpLastEpisodeModifiedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeModifiedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeModifiedDate)
          val _tmpLastEpisodeScheduledDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeScheduledDate)) null else _stmt.getText(_columnIndexOfLastEpisodeScheduledDate)
          val _tmpLastReadEpisodeId: Long? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeId)) null else _stmt.getLong(_columnIndexOfLastReadEpisodeId)
          val _tmpLastReadEpisodeScene: Int = _stmt.getLong(_columnIndexOfLastReadEpisodeScene).toInt()
          val _tmpLastReadEpisodeTitle: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeTitle)) null else _stmt.getText(_columnIndexOfLastReadEpisodeTitle)
          val _tmpLastReadEpisodeDate: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeDate)) null else _stmt.getText(_columnIndexOfLastReadEpisodeDate)
          val _tmpLastReadEpisodeThumbUrl: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeThumbUrl)) null else _stmt.getText(_columnIndexOfLastReadEpisodeThumbUrl)
          val _tmpPrivateReading: Boolean = _stmt.getLong(_columnIndexOfPrivateReading).toInt() != 0
          val _tmpBookmarked: Boolean = _stmt.getLong(_columnIndexOfBookmarked).toInt() != 0
          val _tmpClaimed: Boolean = _stmt.getLong(_columnIndexOfClaimed).toInt() != 0
          val _tmpNotificationOn: Boolean = _stmt.getLong(_columnIndexOfNotificationOn).toInt() != 0
          val _tmpSpLikeCnt: Int = _stmt.getLong(_columnIndexOfSpLikeCnt).toInt()
          val _tmpLibraryWufTimerCreatedDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerCreatedDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerCreatedDate)
          val _tmpLibraryWufTimerEndDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEndDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerEndDate)
          val _tmpLibraryWufTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerInterval)) null else _stmt.getLong(_columnIndexOfLibraryWufTimerInterval).toInt()
          val _tmpLibraryWufTimerEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEnabled)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfLibraryWufTimerEnabled).toInt() != 0
          }
          val _tmpMustPayCnt: Int = _stmt.getLong(_columnIndexOfMustPayCnt).toInt()
          val _tmpWopInterval: Int = _stmt.getLong(_columnIndexOfWopInterval).toInt()
          val _tmpUnusedKeyCnt: Int = _stmt.getLong(_columnIndexOfUnusedKeyCnt).toInt()
          val _tmpEarlyAccessEpCnt: Int = _stmt.getLong(_columnIndexOfEarlyAccessEpCnt).toInt()
          val _tmpDisplayAd: Boolean = _stmt.getLong(_columnIndexOfDisplayAd).toInt() != 0
          val _tmpAvailableImpression: Boolean = _stmt.getLong(_columnIndexOfAvailableImpression).toInt() != 0
          val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfSupportingAd)) null else _stmt.getText(_columnIndexOfSupportingAd)
          // supportingAd follows the same rule as in getSeriesEntity: null is allowed, unlike
          // thumb.
          val _tmpSupportingAd: JsonObject? = converters.toJsonObject(_tmp_7)
          val _tmpSupportingAdLink: String? = if (_stmt.isNull(_columnIndexOfSupportingAdLink)) null else _stmt.getText(_columnIndexOfSupportingAdLink)
          val _tmpMasterKeyBanner: Boolean = _stmt.getLong(_columnIndexOfMasterKeyBanner).toInt() != 0
          val _tmpSelectedCollectionId: Long? = if (_stmt.isNull(_columnIndexOfSelectedCollectionId)) null else _stmt.getLong(_columnIndexOfSelectedCollectionId)
          val _tmpAnnouncementTitle: String? = if (_stmt.isNull(_columnIndexOfAnnouncementTitle)) null else _stmt.getText(_columnIndexOfAnnouncementTitle)
          val _tmpAnnouncementBody: String? = if (_stmt.isNull(_columnIndexOfAnnouncementBody)) null else _stmt.getText(_columnIndexOfAnnouncementBody)
          val _tmpAnnouncementStartDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementStartDate)) null else _stmt.getText(_columnIndexOfAnnouncementStartDate)
          val _tmpAnnouncementEndDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementEndDate)) null else _stmt.getText(_columnIndexOfAnnouncementEndDate)
          val _tmpTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfTimerInterval)) null else _stmt.getLong(_columnIndexOfTimerInterval).toInt()
          val _tmpLanguageSeriesId: Long? = if (_stmt.isNull(_columnIndexOfLanguageSeriesId)) null else _stmt.getLong(_columnIndexOfLanguageSeriesId)
          val _tmpLanguageCode: String? = if (_stmt.isNull(_columnIndexOfLanguageCode)) null else _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpLanguageDisplayName: String? = if (_stmt.isNull(_columnIndexOfLanguageDisplayName)) null else _stmt.getText(_columnIndexOfLanguageDisplayName)
          val _tmpBulkUnlockDiscount: String? = if (_stmt.isNull(_columnIndexOfBulkUnlockDiscount)) null else _stmt.getText(_columnIndexOfBulkUnlockDiscount)
          val _tmpWatchAdInvisible: Boolean = _stmt.getLong(_columnIndexOfWatchAdInvisible).toInt() != 0
          val _tmpTotalTicketCnt: Int = _stmt.getLong(_columnIndexOfTotalTicketCnt).toInt()
          val _tmpExpireTicketType: String? = if (_stmt.isNull(_columnIndexOfExpireTicketType)) null else _stmt.getText(_columnIndexOfExpireTicketType)
          val _tmpExpireTicketCnt: Int = _stmt.getLong(_columnIndexOfExpireTicketCnt).toInt()
          val _tmpExpireTicketDate: String? = if (_stmt.isNull(_columnIndexOfExpireTicketDate)) null else _stmt.getText(_columnIndexOfExpireTicketDate)
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfBadges)) null else _stmt.getText(_columnIndexOfBadges)
          val _tmpBadges: List<JsonObject> = converters.toJsonObjectList(_tmp_8)
          val _tmp_9: Int? = if (_stmt.isNull(_columnIndexOfIsFirstEpisodeFree)) null else _stmt.getLong(_columnIndexOfIsFirstEpisodeFree).toInt()
          val _tmpIsFirstEpisodeFree: Boolean? = _tmp_9?.let { it != 0 }
          _result = SeriesEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpType, _tmpSaleType,
              _tmpThumb, _tmpBookCoverUrl, _tmpBackgroundUrl, _tmpRectBannerUrl, _tmpCreators,
              _tmpGenre, _tmpRgbHex, _tmpSubTitle, _tmpBlurb, _tmpEpisodeCnt, _tmpHumanUrl,
              _tmpColophon, _tmpRestricted, _tmpRestrictedMsg, _tmpMerchUrl, _tmpRelatedSeries,
              _tmpOriginal, _tmpDescOrder, _tmpPublishDays, _tmpTags, _tmpOnSale, _tmpDiscountRate,
              _tmpSaleStartDate, _tmpSaleEndDate, _tmpSubscribeCnt, _tmpLikeCnt, _tmpViewCnt,
              _tmpCommentCnt, _tmpNewEpisodeCnt, _tmpUp, _tmpHasNewEpisode, _tmpCompleted,
              _tmpActivated, _tmpUpdatedDate, _tmpLastEpisodeUpdatedDate, _tmpLastEpisodeModifiedDate,
              _tmpLastEpisodeScheduledDate, _tmpLastReadEpisodeId, _tmpLastReadEpisodeScene,
              _tmpLastReadEpisodeTitle, _tmpLastReadEpisodeDate, _tmpLastReadEpisodeThumbUrl,
              _tmpPrivateReading, _tmpBookmarked, _tmpClaimed, _tmpNotificationOn, _tmpSpLikeCnt,
              _tmpLibraryWufTimerCreatedDate, _tmpLibraryWufTimerEndDate, _tmpLibraryWufTimerInterval,
              _tmpLibraryWufTimerEnabled, _tmpMustPayCnt, _tmpWopInterval, _tmpUnusedKeyCnt,
              _tmpEarlyAccessEpCnt, _tmpDisplayAd, _tmpAvailableImpression, _tmpSupportingAd,
              _tmpSupportingAdLink, _tmpMasterKeyBanner, _tmpSelectedCollectionId, _tmpAnnouncementTitle,
              _tmpAnnouncementBody, _tmpAnnouncementStartDate, _tmpAnnouncementEndDate,
              _tmpTimerInterval, _tmpLanguageSeriesId, _tmpLanguageCode, _tmpLanguageDisplayName,
              _tmpBulkUnlockDiscount, _tmpWatchAdInvisible, _tmpTotalTicketCnt, _tmpExpireTicketType,
              _tmpExpireTicketCnt, _tmpExpireTicketDate, _tmpBadges, _tmpIsFirstEpisodeFree)
        } else {
          // Deleting the row makes the next emission null rather than ending the Flow.
          _result = null
        }
        _result
      } finally {
        // Each run closes its own statement, so nothing is held open between emissions.
        _stmt.close()
      }
    }
  }

  /**
   * Flow of one series joined with its navigation and key rows. It watches series,
   * series_navigation and series_key, so a change to any of the three runs the query again. It
   * emits null when the series row is missing, and each relation side is null when its own row is
   * missing.
   */
  override fun observeSeriesDetails(id: Long): Flow<SeriesDetailsEntity?> {
    val _sql: String = "SELECT * FROM series WHERE id = ?"
    // inTransaction is true so that the main query and the two relation queries of one emission
    // read the same state.
    return createFlow(__db, true, arrayOf("series_navigation", "series_key", "series")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSaleType: Int = getColumnIndexOrThrow(_stmt, "saleType")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfBookCoverUrl: Int = getColumnIndexOrThrow(_stmt, "bookCoverUrl")
        val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
        val _columnIndexOfRectBannerUrl: Int = getColumnIndexOrThrow(_stmt, "rectBannerUrl")
        val _columnIndexOfCreators: Int = getColumnIndexOrThrow(_stmt, "creators")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfRgbHex: Int = getColumnIndexOrThrow(_stmt, "rgbHex")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfBlurb: Int = getColumnIndexOrThrow(_stmt, "blurb")
        val _columnIndexOfEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "episodeCnt")
        val _columnIndexOfHumanUrl: Int = getColumnIndexOrThrow(_stmt, "humanUrl")
        val _columnIndexOfColophon: Int = getColumnIndexOrThrow(_stmt, "colophon")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfRestrictedMsg: Int = getColumnIndexOrThrow(_stmt, "restrictedMsg")
        val _columnIndexOfMerchUrl: Int = getColumnIndexOrThrow(_stmt, "merchUrl")
        val _columnIndexOfRelatedSeries: Int = getColumnIndexOrThrow(_stmt, "relatedSeries")
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfDescOrder: Int = getColumnIndexOrThrow(_stmt, "descOrder")
        val _columnIndexOfPublishDays: Int = getColumnIndexOrThrow(_stmt, "publishDays")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfOnSale: Int = getColumnIndexOrThrow(_stmt, "onSale")
        val _columnIndexOfDiscountRate: Int = getColumnIndexOrThrow(_stmt, "discountRate")
        val _columnIndexOfSaleStartDate: Int = getColumnIndexOrThrow(_stmt, "saleStartDate")
        val _columnIndexOfSaleEndDate: Int = getColumnIndexOrThrow(_stmt, "saleEndDate")
        val _columnIndexOfSubscribeCnt: Int = getColumnIndexOrThrow(_stmt, "subscribeCnt")
        val _columnIndexOfLikeCnt: Int = getColumnIndexOrThrow(_stmt, "likeCnt")
        val _columnIndexOfViewCnt: Int = getColumnIndexOrThrow(_stmt, "viewCnt")
        val _columnIndexOfCommentCnt: Int = getColumnIndexOrThrow(_stmt, "commentCnt")
        val _columnIndexOfNewEpisodeCnt: Int = getColumnIndexOrThrow(_stmt, "newEpisodeCnt")
        val _columnIndexOfUp: Int = getColumnIndexOrThrow(_stmt, "up")
        val _columnIndexOfHasNewEpisode: Int = getColumnIndexOrThrow(_stmt, "hasNewEpisode")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updatedDate")
        val _columnIndexOfLastEpisodeUpdatedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeUpdatedDate")
        val _columnIndexOfLastEpisodeModifiedDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeModifiedDate")
        val _columnIndexOfLastEpisodeScheduledDate: Int = getColumnIndexOrThrow(_stmt,
            "lastEpisodeScheduledDate")
        val _columnIndexOfLastReadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeId")
        val _columnIndexOfLastReadEpisodeScene: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeScene")
        val _columnIndexOfLastReadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeTitle")
        val _columnIndexOfLastReadEpisodeDate: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeDate")
        val _columnIndexOfLastReadEpisodeThumbUrl: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeThumbUrl")
        val _columnIndexOfPrivateReading: Int = getColumnIndexOrThrow(_stmt, "privateReading")
        val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfNotificationOn: Int = getColumnIndexOrThrow(_stmt, "notificationOn")
        val _columnIndexOfSpLikeCnt: Int = getColumnIndexOrThrow(_stmt, "spLikeCnt")
        val _columnIndexOfLibraryWufTimerCreatedDate: Int = getColumnIndexOrThrow(_stmt, "timer_createdDate")
        val _columnIndexOfLibraryWufTimerEndDate: Int = getColumnIndexOrThrow(_stmt, "timer_endDate")
        val _columnIndexOfLibraryWufTimerInterval: Int = getColumnIndexOrThrow(_stmt, "timer_interval")
        val _columnIndexOfLibraryWufTimerEnabled: Int = getColumnIndexOrThrow(_stmt, "timer_enabled")
        val _columnIndexOfMustPayCnt: Int = getColumnIndexOrThrow(_stmt, "mustPayCnt")
        val _columnIndexOfWopInterval: Int = getColumnIndexOrThrow(_stmt, "wopInterval")
        val _columnIndexOfUnusedKeyCnt: Int = getColumnIndexOrThrow(_stmt, "unusedKeyCnt")
        val _columnIndexOfEarlyAccessEpCnt: Int = getColumnIndexOrThrow(_stmt, "earlyAccessEpCnt")
        val _columnIndexOfDisplayAd: Int = getColumnIndexOrThrow(_stmt, "displayAd")
        val _columnIndexOfAvailableImpression: Int = getColumnIndexOrThrow(_stmt, "availableImpression")
        val _columnIndexOfSupportingAd: Int = getColumnIndexOrThrow(_stmt, "supportingAd")
        val _columnIndexOfSupportingAdLink: Int = getColumnIndexOrThrow(_stmt, "supportingAdLink")
        val _columnIndexOfMasterKeyBanner: Int = getColumnIndexOrThrow(_stmt, "masterKeyBanner")
        val _columnIndexOfSelectedCollectionId: Int = getColumnIndexOrThrow(_stmt, "selectedCollectionId")
        val _columnIndexOfAnnouncementTitle: Int = getColumnIndexOrThrow(_stmt, "announcement_title")
        val _columnIndexOfAnnouncementBody: Int = getColumnIndexOrThrow(_stmt, "announcement_body")
        val _columnIndexOfAnnouncementStartDate: Int = getColumnIndexOrThrow(_stmt, "announcement_startDate")
        val _columnIndexOfAnnouncementEndDate: Int = getColumnIndexOrThrow(_stmt, "announcement_endDate")
        val _columnIndexOfTimerInterval: Int = getColumnIndexOrThrow(_stmt, "three_hour_timer_interval")
        val _columnIndexOfLanguageSeriesId: Int = getColumnIndexOrThrow(_stmt, "link_seriesId")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "link_languageCode")
        val _columnIndexOfLanguageDisplayName: Int = getColumnIndexOrThrow(_stmt, "link_languageDisplayName")
        val _columnIndexOfBulkUnlockDiscount: Int = getColumnIndexOrThrow(_stmt, "bulkUnlockDiscount")
        val _columnIndexOfWatchAdInvisible: Int = getColumnIndexOrThrow(_stmt, "watchAdInvisible")
        val _columnIndexOfTotalTicketCnt: Int = getColumnIndexOrThrow(_stmt, "totalTicketCnt")
        val _columnIndexOfExpireTicketType: Int = getColumnIndexOrThrow(_stmt, "expireTicketType")
        val _columnIndexOfExpireTicketCnt: Int = getColumnIndexOrThrow(_stmt, "expireTicketCnt")
        val _columnIndexOfExpireTicketDate: Int = getColumnIndexOrThrow(_stmt, "expireTicketDate")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
        val _columnIndexOfIsFirstEpisodeFree: Int = getColumnIndexOrThrow(_stmt, "isFirstEpisodeFree")
        // Same two-map setup as the list query, even though at most one series is built from them
        // afterwards.
        val _collectionNavigation: LongSparseArray<SeriesNavigationEntity?> = LongSparseArray<SeriesNavigationEntity?>()
        val _collectionKey: LongSparseArray<SeriesKeyEntity?> = LongSparseArray<SeriesKeyEntity?>()
        // The first loop steps through every row the query returns, not only the first one.
        while (_stmt.step()) {
          val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
          _collectionNavigation.put(_tmpKey_1, null)
          val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfId)
          _collectionKey.put(_tmpKey_2, null)
        }
        // Rewinds before the second pass; the bound id stays in place.
        _stmt.reset()
        // The relation helpers fill both maps before the series is built, so the lookups below
        // never query again.
        fetchSeriesNavigationRelation(_connection, _collectionNavigation)
        fetchSeriesKeyRelation(_connection, _collectionKey)
        // Only the first row is turned into a result; one step() call decides between a details
        // object and null.
        val _result: SeriesDetailsEntity?
        if (_stmt.step()) {
          val _tmpSeries: SeriesEntity
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String? = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          val _tmpSaleType: String? = if (_stmt.isNull(_columnIndexOfSaleType)) null else _stmt.getText(_columnIndexOfSaleType)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          val _tmpThumb: JsonObject? = converters.toJsonObject(_tmp_1)
          if (_tmpThumb == null) {
            error("Expected NON-NULL 'kotlinx.serialization.json.JsonObject', but it was NULL.")
          }
          val _tmpBookCoverUrl: String? = if (_stmt.isNull(_columnIndexOfBookCoverUrl)) null else _stmt.getText(_columnIndexOfBookCoverUrl)
          val _tmpBackgroundUrl: String? = if (_stmt.isNull(_columnIndexOfBackgroundUrl)) null else _stmt.getText(_columnIndexOfBackgroundUrl)
          val _tmpRectBannerUrl: String? = if (_stmt.isNull(_columnIndexOfRectBannerUrl)) null else _stmt.getText(_columnIndexOfRectBannerUrl)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreators)) null else _stmt.getText(_columnIndexOfCreators)
          val _tmpCreators: List<UserEntity> = converters.toUserList(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfGenre)) null else _stmt.getText(_columnIndexOfGenre)
          val _tmpGenre: GenreEntity = converters.toGenre(_tmp_3)
          val _tmpRgbHex: String? = if (_stmt.isNull(_columnIndexOfRgbHex)) null else _stmt.getText(_columnIndexOfRgbHex)
          val _tmpSubTitle: String? = if (_stmt.isNull(_columnIndexOfSubTitle)) null else _stmt.getText(_columnIndexOfSubTitle)
          val _tmpBlurb: String? = if (_stmt.isNull(_columnIndexOfBlurb)) null else _stmt.getText(_columnIndexOfBlurb)
          val _tmpEpisodeCnt: Int = _stmt.getLong(_columnIndexOfEpisodeCnt).toInt()
          val _tmpHumanUrl: String? = if (_stmt.isNull(_columnIndexOfHumanUrl)) null else _stmt.getText(_columnIndexOfHumanUrl)
          val _tmpColophon: String? = if (_stmt.isNull(_columnIndexOfColophon)) null else _stmt.getText(_columnIndexOfColophon)
          val _tmpRestricted: Boolean = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpRestrictedMsg: String? = if (_stmt.isNull(_columnIndexOfRestrictedMsg)) null else _stmt.getText(_columnIndexOfRestrictedMsg)
          val _tmpMerchUrl: String? = if (_stmt.isNull(_columnIndexOfMerchUrl)) null else _stmt.getText(_columnIndexOfMerchUrl)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfRelatedSeries)) null else _stmt.getText(_columnIndexOfRelatedSeries)
          // Nested SeriesEntity objects in relatedSeries carry no navigation or key data; only the
          // top-level series gets relations attached.
          val _tmpRelatedSeries: List<SeriesEntity> = converters.toSeriesList(_tmp_4)
          val _tmpOriginal: Boolean = _stmt.getLong(_columnIndexOfOriginal).toInt() != 0
          val _tmpDescOrder: Boolean = _stmt.getLong(_columnIndexOfDescOrder).toInt() != 0
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfPublishDays)) null else _stmt.getText(_columnIndexOfPublishDays)
          val _tmpPublishDays: List<String> = converters.toStringList(_tmp_5)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfTags)) null else _stmt.getText(_columnIndexOfTags)
          val _tmpTags: List<String> = converters.toStringList(_tmp_6)
          val _tmpOnSale: Boolean = _stmt.getLong(_columnIndexOfOnSale).toInt() != 0
          val _tmpDiscountRate: Int = _stmt.getLong(_columnIndexOfDiscountRate).toInt()
          val _tmpSaleStartDate: String? = if (_stmt.isNull(_columnIndexOfSaleStartDate)) null else _stmt.getText(_columnIndexOfSaleStartDate)
          val _tmpSaleEndDate: String? = if (_stmt.isNull(_columnIndexOfSaleEndDate)) null else _stmt.getText(_columnIndexOfSaleEndDate)
          val _tmpSubscribeCnt: Int = _stmt.getLong(_columnIndexOfSubscribeCnt).toInt()
          val _tmpLikeCnt: Int = _stmt.getLong(_columnIndexOfLikeCnt).toInt()
          val _tmpViewCnt: Int = _stmt.getLong(_columnIndexOfViewCnt).toInt()
          val _tmpCommentCnt: Int = _stmt.getLong(_columnIndexOfCommentCnt).toInt()
          val _tmpNewEpisodeCnt: Int = _stmt.getLong(_columnIndexOfNewEpisodeCnt).toInt()
          val _tmpUp: Boolean = _stmt.getLong(_columnIndexOfUp).toInt() != 0
          val _tmpHasNewEpisode: Boolean = _stmt.getLong(_columnIndexOfHasNewEpisode).toInt() != 0
          val _tmpCompleted: Boolean = _stmt.getLong(_columnIndexOfCompleted).toInt() != 0
          val _tmpActivated: Boolean = _stmt.getLong(_columnIndexOfActivated).toInt() != 0
          val _tmpUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfUpdatedDate)) null else _stmt.getText(_columnIndexOfUpdatedDate)
          val _tmpLastEpisodeUpdatedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeUpdatedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeUpdatedDate)
          val _tmpLastEpisodeModifiedDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeModifiedDate)) null else _stmt.getText(_columnIndexOfLastEpisodeModifiedDate)
          val _tmpLastEpisodeScheduledDate: String? = if (_stmt.isNull(_columnIndexOfLastEpisodeScheduledDate)) null else _stmt.getText(_columnIndexOfLastEpisodeScheduledDate)
          val _tmpLastReadEpisodeId: Long? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeId)) null else _stmt.getLong(_columnIndexOfLastReadEpisodeId)
          val _tmpLastReadEpisodeScene: Int = _stmt.getLong(_columnIndexOfLastReadEpisodeScene).toInt()
          val _tmpLastReadEpisodeTitle: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeTitle)) null else _stmt.getText(_columnIndexOfLastReadEpisodeTitle)
          val _tmpLastReadEpisodeDate: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeDate)) null else _stmt.getText(_columnIndexOfLastReadEpisodeDate)
          val _tmpLastReadEpisodeThumbUrl: String? = if (_stmt.isNull(_columnIndexOfLastReadEpisodeThumbUrl)) null else _stmt.getText(_columnIndexOfLastReadEpisodeThumbUrl)
          val _tmpPrivateReading: Boolean = _stmt.getLong(_columnIndexOfPrivateReading).toInt() != 0
          val _tmpBookmarked: Boolean = _stmt.getLong(_columnIndexOfBookmarked).toInt() != 0
          val _tmpClaimed: Boolean = _stmt.getLong(_columnIndexOfClaimed).toInt() != 0
          val _tmpNotificationOn: Boolean = _stmt.getLong(_columnIndexOfNotificationOn).toInt() != 0
          val _tmpSpLikeCnt: Int = _stmt.getLong(_columnIndexOfSpLikeCnt).toInt()
          val _tmpLibraryWufTimerCreatedDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerCreatedDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerCreatedDate)
          val _tmpLibraryWufTimerEndDate: String? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEndDate)) null else _stmt.getText(_columnIndexOfLibraryWufTimerEndDate)
          val _tmpLibraryWufTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerInterval)) null else _stmt.getLong(_columnIndexOfLibraryWufTimerInterval).toInt()
          val _tmpLibraryWufTimerEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfLibraryWufTimerEnabled)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfLibraryWufTimerEnabled).toInt() != 0
          }
          val _tmpMustPayCnt: Int = _stmt.getLong(_columnIndexOfMustPayCnt).toInt()
          val _tmpWopInterval: Int = _stmt.getLong(_columnIndexOfWopInterval).toInt()
          val _tmpUnusedKeyCnt: Int = _stmt.getLong(_columnIndexOfUnusedKeyCnt).toInt()
          val _tmpEarlyAccessEpCnt: Int = _stmt.getLong(_columnIndexOfEarlyAccessEpCnt).toInt()
          val _tmpDisplayAd: Boolean = _stmt.getLong(_columnIndexOfDisplayAd).toInt() != 0
          val _tmpAvailableImpression: Boolean = _stmt.getLong(_columnIndexOfAvailableImpression).toInt() != 0
          val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfSupportingAd)) null else _stmt.getText(_columnIndexOfSupportingAd)
          val _tmpSupportingAd: JsonObject? = converters.toJsonObject(_tmp_7)
          val _tmpSupportingAdLink: String? = if (_stmt.isNull(_columnIndexOfSupportingAdLink)) null else _stmt.getText(_columnIndexOfSupportingAdLink)
          val _tmpMasterKeyBanner: Boolean = _stmt.getLong(_columnIndexOfMasterKeyBanner).toInt() != 0
          val _tmpSelectedCollectionId: Long? = if (_stmt.isNull(_columnIndexOfSelectedCollectionId)) null else _stmt.getLong(_columnIndexOfSelectedCollectionId)
          val _tmpAnnouncementTitle: String? = if (_stmt.isNull(_columnIndexOfAnnouncementTitle)) null else _stmt.getText(_columnIndexOfAnnouncementTitle)
          val _tmpAnnouncementBody: String? = if (_stmt.isNull(_columnIndexOfAnnouncementBody)) null else _stmt.getText(_columnIndexOfAnnouncementBody)
          val _tmpAnnouncementStartDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementStartDate)) null else _stmt.getText(_columnIndexOfAnnouncementStartDate)
          val _tmpAnnouncementEndDate: String? = if (_stmt.isNull(_columnIndexOfAnnouncementEndDate)) null else _stmt.getText(_columnIndexOfAnnouncementEndDate)
          val _tmpTimerInterval: Int? = if (_stmt.isNull(_columnIndexOfTimerInterval)) null else _stmt.getLong(_columnIndexOfTimerInterval).toInt()
          val _tmpLanguageSeriesId: Long? = if (_stmt.isNull(_columnIndexOfLanguageSeriesId)) null else _stmt.getLong(_columnIndexOfLanguageSeriesId)
          val _tmpLanguageCode: String? = if (_stmt.isNull(_columnIndexOfLanguageCode)) null else _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpLanguageDisplayName: String? = if (_stmt.isNull(_columnIndexOfLanguageDisplayName)) null else _stmt.getText(_columnIndexOfLanguageDisplayName)
          val _tmpBulkUnlockDiscount: String? = if (_stmt.isNull(_columnIndexOfBulkUnlockDiscount)) null else _stmt.getText(_columnIndexOfBulkUnlockDiscount)
          val _tmpWatchAdInvisible: Boolean = _stmt.getLong(_columnIndexOfWatchAdInvisible).toInt() != 0
          val _tmpTotalTicketCnt: Int = _stmt.getLong(_columnIndexOfTotalTicketCnt).toInt()
          val _tmpExpireTicketType: String? = if (_stmt.isNull(_columnIndexOfExpireTicketType)) null else _stmt.getText(_columnIndexOfExpireTicketType)
          val _tmpExpireTicketCnt: Int = _stmt.getLong(_columnIndexOfExpireTicketCnt).toInt()
          val _tmpExpireTicketDate: String? = if (_stmt.isNull(_columnIndexOfExpireTicketDate)) null else _stmt.getText(_columnIndexOfExpireTicketDate)
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfBadges)) null else _stmt.getText(_columnIndexOfBadges)
          val _tmpBadges: List<JsonObject> = converters.toJsonObjectList(_tmp_8)
          val _tmp_9: Int? = if (_stmt.isNull(_columnIndexOfIsFirstEpisodeFree)) null else _stmt.getLong(_columnIndexOfIsFirstEpisodeFree).toInt()
          val _tmpIsFirstEpisodeFree: Boolean? = _tmp_9?.let { it != 0 }
          _tmpSeries = SeriesEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpType, _tmpSaleType,
              _tmpThumb, _tmpBookCoverUrl, _tmpBackgroundUrl, _tmpRectBannerUrl, _tmpCreators,
              _tmpGenre, _tmpRgbHex, _tmpSubTitle, _tmpBlurb, _tmpEpisodeCnt, _tmpHumanUrl,
              _tmpColophon, _tmpRestricted, _tmpRestrictedMsg, _tmpMerchUrl, _tmpRelatedSeries,
              _tmpOriginal, _tmpDescOrder, _tmpPublishDays, _tmpTags, _tmpOnSale, _tmpDiscountRate,
              _tmpSaleStartDate, _tmpSaleEndDate, _tmpSubscribeCnt, _tmpLikeCnt, _tmpViewCnt,
              _tmpCommentCnt, _tmpNewEpisodeCnt, _tmpUp, _tmpHasNewEpisode, _tmpCompleted,
              _tmpActivated, _tmpUpdatedDate, _tmpLastEpisodeUpdatedDate, _tmpLastEpisodeModifiedDate,
              _tmpLastEpisodeScheduledDate, _tmpLastReadEpisodeId, _tmpLastReadEpisodeScene,
              _tmpLastReadEpisodeTitle, _tmpLastReadEpisodeDate, _tmpLastReadEpisodeThumbUrl,
              _tmpPrivateReading, _tmpBookmarked, _tmpClaimed, _tmpNotificationOn, _tmpSpLikeCnt,
              _tmpLibraryWufTimerCreatedDate, _tmpLibraryWufTimerEndDate, _tmpLibraryWufTimerInterval,
              _tmpLibraryWufTimerEnabled, _tmpMustPayCnt, _tmpWopInterval, _tmpUnusedKeyCnt,
              _tmpEarlyAccessEpCnt, _tmpDisplayAd, _tmpAvailableImpression, _tmpSupportingAd,
              _tmpSupportingAdLink, _tmpMasterKeyBanner, _tmpSelectedCollectionId, _tmpAnnouncementTitle,
              _tmpAnnouncementBody, _tmpAnnouncementStartDate, _tmpAnnouncementEndDate,
              _tmpTimerInterval, _tmpLanguageSeriesId, _tmpLanguageCode, _tmpLanguageDisplayName,
              _tmpBulkUnlockDiscount, _tmpWatchAdInvisible, _tmpTotalTicketCnt, _tmpExpireTicketType,
              _tmpExpireTicketCnt, _tmpExpireTicketDate, _tmpBadges, _tmpIsFirstEpisodeFree)
          // Lookup by the same id; null when series_navigation has no row for it.
          val _tmpNavigation: SeriesNavigationEntity? = _collectionNavigation.get(_stmt.getLong(_columnIndexOfId))
          val _tmpKey_5: SeriesKeyEntity? = _collectionKey.get(_stmt.getLong(_columnIndexOfId))
          // Example: series 10 with a key row but no navigation row emits
          // SeriesDetailsEntity(series, null, key).
          _result = SeriesDetailsEntity(_tmpSeries, _tmpNavigation, _tmpKey_5)
        } else {
          // No series row: the emission is null even if navigation or key rows exist for that id.
          // With no rows the maps stay empty, so both relation helpers returned without querying.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Companion exposing the list of type converter classes this DAO expects to be supplied from
   * outside.
   */
  public companion object {
    /**
     * Returns no classes. The only converter this DAO uses is the Converters instance it
     * constructs itself in the converters field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
