package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.converter.Converters
import com.lantania.data.db.entity.legacy.EpisodeEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements EpisodeDao over the `episodes` table that LegacyTapasDatabase_Impl creates. Writes
 * pass (false, true) to performSuspending and reads (true, false), as in the other legacy DAOs.
 * thumb, nextEpisode, prevEpisode, matureReasons and contents are stored as JSON text.
 */
public class EpisodeDao_Impl(
  __db: RoomDatabase,
) : EpisodeDao {
  private val __db: RoomDatabase = __db

  private val __converters: Converters = Converters()

  private val __insertAdapterOfEpisodeEntity: EntityInsertAdapter<EpisodeEntity> = insertAdapter("INSERT OR REPLACE")

  private val __insertAdapterOfEpisodeEntity_1: EntityInsertAdapter<EpisodeEntity> = insertAdapter("INSERT OR IGNORE")

  private val __deleteAdapterOfEpisodeEntity: EntityDeleteOrUpdateAdapter<EpisodeEntity> = EpisodeDeleteAdapter()

  private val __updateAdapterOfEpisodeEntity: EntityDeleteOrUpdateAdapter<EpisodeEntity> = updateAdapter("UPDATE OR ABORT")

  private val __upsertAdapterOfEpisodeEntity: EntityUpsertAdapter<EpisodeEntity> =
      EntityUpsertAdapter(insertAdapter("INSERT"), updateAdapter("UPDATE"))

  private fun insertAdapter(verb: String): EntityInsertAdapter<EpisodeEntity> =
      object : EntityInsertAdapter<EpisodeEntity>() {
        override fun createQuery(): String =
            "$verb INTO `episodes` (${COLUMNS.joinToString(",") { "`$it`" }}) VALUES (${COLUMNS.joinToString(",") { "?" }})"

        override fun bind(statement: SQLiteStatement, entity: EpisodeEntity) {
          bindEpisode(statement, entity)
        }
      }

  private fun updateAdapter(verb: String): EntityDeleteOrUpdateAdapter<EpisodeEntity> =
      object : EntityDeleteOrUpdateAdapter<EpisodeEntity>() {
        override fun createQuery(): String =
            "$verb `episodes` SET ${COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: EpisodeEntity) {
          bindEpisode(statement, entity)
          statement.bindLong(COLUMNS.size + 1, entity.id)
        }
      }

  /**
   * Binds every column in COLUMNS order, starting at index 1. Booleans are written as 1 or 0 and
   * nulls as NULL.
   */
  private fun bindEpisode(statement: SQLiteStatement, entity: EpisodeEntity) {
    val values: List<Any?> = listOf(entity.id, entity.seriesId, entity.title, entity.scene, entity.free,
        __converters.fromJsonObject(entity.thumb), entity.createdDate, entity.unlocked, entity.earlyAccess,
        entity.supportSupportingAd, entity.scheduledDate, __converters.fromStringList(entity.matureReasons),
        __converters.fromJsonObject(entity.nextEpisode), __converters.fromJsonObject(entity.prevEpisode),
        entity.description, @Suppress("DEPRECATION") entity.tags, entity.nsfw, entity.read, entity.nu,
        entity.openComments, entity.viewCnt, entity.commentCnt, entity.likeCnt, entity.liked, entity.contentSize,
        __converters.fromJsonObjectList(entity.contents), entity.downloadable, entity.hasBgm, entity.bgmUrl,
        entity.mustPay, entity.closingDate)
    values.forEachIndexed { i, value ->
      when (value) {
        null -> statement.bindNull(i + 1)
        is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
        is Int -> statement.bindLong(i + 1, value.toLong())
        is Long -> statement.bindLong(i + 1, value)
        else -> statement.bindText(i + 1, value.toString())
      }
    }
  }

  /**
   * Reads the current row. Columns are looked up by name, so the SELECT * column order does not
   * matter.
   */
  private fun readEpisode(_stmt: SQLiteStatement): EpisodeEntity {
    fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
    fun long(name: String): Long? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) }
    fun flag(name: String): Boolean = (long(name) ?: 0L) != 0L
    return EpisodeEntity(
        id = long("id")!!,
        seriesId = long("seriesId")!!,
        title = text("title")!!,
        scene = long("scene")!!.toInt(),
        free = flag("free"),
        thumb = __converters.toJsonObject(text("thumb")),
        createdDate = text("createdDate"),
        unlocked = flag("unlocked"),
        earlyAccess = flag("earlyAccess"),
        supportSupportingAd = flag("supportSupportingAd"),
        scheduledDate = text("scheduledDate"),
        matureReasons = __converters.toStringList(text("matureReasons")).toMutableList(),
        nextEpisode = __converters.toJsonObject(text("nextEpisode")),
        prevEpisode = __converters.toJsonObject(text("prevEpisode")),
        description = text("description"),
        tags = text("tags"),
        nsfw = flag("nsfw"),
        read = flag("read"),
        nu = flag("nu"),
        openComments = long("openComments")?.let { it.toInt() != 0 },
        viewCnt = long("viewCnt")?.toInt(),
        commentCnt = long("commentCnt")?.toInt(),
        likeCnt = long("likeCnt")?.toInt(),
        liked = long("liked")?.let { it.toInt() != 0 },
        contentSize = long("contentSize"),
        contents = __converters.toJsonObjectList(text("contents")).toMutableList(),
        downloadable = flag("downloadable"),
        hasBgm = flag("hasBgm"),
        bgmUrl = text("bgmUrl"),
        mustPay = flag("mustPay"),
        closingDate = text("closingDate"),
    )
  }

  private fun queryEpisodes(_sql: String, args: List<Any>): (androidx.sqlite.SQLiteConnection) -> List<EpisodeEntity> = { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindArgs(_stmt, args)
      val _result: MutableList<EpisodeEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(readEpisode(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  private fun execute(_sql: String, args: List<Any>): (androidx.sqlite.SQLiteConnection) -> Unit = { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindArgs(_stmt, args)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun queryLongs(_sql: String, args: List<Any>): (androidx.sqlite.SQLiteConnection) -> List<Long> = { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindArgs(_stmt, args)
      val _result: MutableList<Long> = mutableListOf()
      while (_stmt.step()) {
        _result.add(_stmt.getLong(0))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  private fun bindArgs(_stmt: SQLiteStatement, args: List<Any>) {
    args.forEachIndexed { i, value ->
      when (value) {
        is Boolean -> _stmt.bindLong(i + 1, if (value) 1L else 0L)
        is Int -> _stmt.bindLong(i + 1, value.toLong())
        is Long -> _stmt.bindLong(i + 1, value)
        else -> _stmt.bindText(i + 1, value.toString())
      }
    }
  }

  public override suspend fun insert(vararg obj: EpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeEntity.insert(_connection, obj)
  }

  public override suspend fun insertIfNotExist(vararg obj: EpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeEntity_1.insert(_connection, obj)
  }

  public override suspend fun upsert(obj: EpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeEntity.upsert(_connection, obj)
  }

  public override suspend fun update(obj: EpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEpisodeEntity.handle(_connection, obj)
  }

  public override suspend fun delete(obj: EpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfEpisodeEntity.handle(_connection, obj)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun insertOrUpdate(episodes: List<EpisodeEntity>): Unit = performInTransactionSuspending(__db) {
    super@EpisodeDao_Impl.insertOrUpdate(episodes)
  }

  public override fun observeEpisodeList(seriesId: Long, limit: Int, descOrder: Boolean): Flow<List<EpisodeEntity>> =
      createFlow(__db, false, arrayOf("episodes"), queryEpisodes(
          "SELECT * FROM episodes WHERE seriesId = ? ORDER BY CASE WHEN ? = 1 THEN scene END DESC, CASE WHEN ? = 0 THEN scene END ASC limit ?",
          listOf(seriesId, descOrder, descOrder, limit)))

  public override suspend fun getEpisodeById(id: Long): EpisodeEntity? = performSuspending(__db, true, false,
      queryEpisodes("select * from episodes where id = ?", listOf(id))).firstOrNull()

  public override suspend fun getEpisodeByScene(seriesId: Long, scene: Int): EpisodeEntity? = performSuspending(__db, true, false,
      queryEpisodes("select * from episodes where seriesId = ? and scene = ?", listOf(seriesId, scene))).firstOrNull()

  public override fun expireEpisodeRental(episodeId: Long): Unit = performBlocking(__db, false, true, execute(
      "update episodes set unlocked = 0, read = 0, earlyAccess = 0, supportSupportingAd = 0, closingDate = null, mustPay = 1 where id = ?",
      listOf(episodeId)))

  public override suspend fun updateEpisodeAsUnlocked(episodeId: Long): Unit = performSuspending(__db, false, true,
      execute("update episodes set unlocked = 1 where id = ?", listOf(episodeId)))

  public override suspend fun updateEpisodeAsUnlocked(episodeId: Long, closingDate: String): Unit = performSuspending(__db, false, true,
      execute("update episodes set unlocked = 1, closingDate = ? where id = ?", listOf(closingDate, episodeId)))

  public override suspend fun updateEpisodeAsUnlockedFromEpisodeIds(episodeIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder("update episodes set unlocked = 1 where id IN (")
    appendPlaceholders(_stringBuilder, episodeIds.size)
    _stringBuilder.append(")")
    performSuspending(__db, false, true, execute(_stringBuilder.toString(), episodeIds))
  }

  public override suspend fun getEpisodeIdListToUnlock(seriesId: Long, limit: Int): List<Long> = performSuspending(__db, true, false,
      queryLongs("select id from episodes where seriesId = ? order by scene desc limit ?", listOf(seriesId, limit)))

  public override suspend fun getEpisodeIdListToUnlock(seriesId: Long, episodeId: Long, limit: Int): List<Long> =
      performSuspending(__db, true, false, queryLongs(
          "select id from episodes where seriesId = ? and id > ? order by scene desc limit ?", listOf(seriesId, episodeId, limit)))

  public override suspend fun updateSeriesAsUnlocked(seriesId: Long): Unit = performSuspending(__db, false, true,
      execute("update episodes set unlocked = 1 where seriesId = ?", listOf(seriesId)))

  public override suspend fun getEpisodesCnt(seriesId: Long): Int = performSuspending(__db, true, false,
      queryLongs("select count(*) from episodes where seriesId = ?", listOf(seriesId))).firstOrNull()?.toInt() ?: 0

  public override suspend fun deleteBySeries(seriesId: Long): Unit = performSuspending(__db, false, true,
      execute("DELETE FROM episodes WHERE seriesId = ?", listOf(seriesId)))

  public override suspend fun deleteByScene(seriesId: Long, scene: Int): Unit = performSuspending(__db, false, true,
      execute("DELETE FROM episodes WHERE seriesId = ? AND scene = ?", listOf(seriesId, scene)))

  public override suspend fun getPagedEpisodeList(seriesId: Long, offset: Int, limit: Int, descOrder: Boolean): List<EpisodeEntity> =
      performSuspending(__db, true, false, queryEpisodes(
          "SELECT * FROM episodes WHERE seriesId = ? ORDER BY CASE WHEN ? = 1 THEN scene END DESC, CASE WHEN ? = 0 THEN scene END ASC LIMIT ? OFFSET ?",
          listOf(seriesId, descOrder, descOrder, limit, offset)))

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true, execute("DELETE FROM episodes", emptyList()))

  public companion object {
    private val COLUMNS: List<String> = listOf("id", "seriesId", "title", "scene", "free", "thumb", "createdDate",
        "unlocked", "earlyAccess", "supportSupportingAd", "scheduledDate", "matureReasons", "nextEpisode",
        "prevEpisode", "description", "tags", "nsfw", "read", "nu", "openComments", "viewCnt", "commentCnt",
        "likeCnt", "liked", "contentSize", "contents", "downloadable", "hasBgm", "bgmUrl", "mustPay", "closingDate")

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
