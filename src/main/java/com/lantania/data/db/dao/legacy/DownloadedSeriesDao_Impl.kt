/*
 * Implements the DownloadedSeriesDao contract on a Room database. Writes to download_series go
 * through adapter objects, each holding one SQL string and binding the entity id. Reads prepare a
 * SELECT on a connection and map each row by column index. Every write runs in a transaction that
 * is not read-only. One-shot reads run read-only without a transaction, and
 * observeDownloadSeriesList wraps the same query in a Flow. The DownloadSeriesState row mapping
 * appears twice, once in the Flow and once in the suspend read, so a column change must be made in
 * both places.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.converter.Converters
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity
import com.lantania.data.db.view.DownloadSeriesState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class DownloadedSeriesDao_Impl(
  __db: RoomDatabase,
) : DownloadedSeriesDao {
  /**
   * The database that every connection here is drawn from, assigned in init from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Turns the stored thumb text into a JsonObject. getRequiredConverters lists none, so this
   * instance is created here.
   */
  private val __converters: Converters = Converters()

  /**
   * Backs insert: a row whose id already exists is replaced rather than causing a conflict error.
   */
  private val __insertAdapterOfDownloadedSeriesEntity:
      EntityInsertAdapter<DownloadedSeriesEntity> = DownloadedSeriesInsertOrReplaceAdapter()

  /**
   * Backs insertIfNotExist: an entity whose id already exists is skipped silently, and the
   * existing row is left unchanged.
   */
  private val __insertAdapterOfDownloadedSeriesEntity_1:
      EntityInsertAdapter<DownloadedSeriesEntity> = DownloadedSeriesInsertOrIgnoreAdapter()

  private val __deleteAdapterOfDownloadedSeriesEntity:
      EntityDeleteOrUpdateAdapter<DownloadedSeriesEntity> = DownloadedSeriesDeleteAdapter()

  /**
   * Backs update. Since id is the only column, the statement writes the row's own id back. The
   * only visible effect is whether a row with that id matched.
   */
  private val __updateAdapterOfDownloadedSeriesEntity:
      EntityDeleteOrUpdateAdapter<DownloadedSeriesEntity> = DownloadedSeriesUpdateOrAbortAdapter()

  /**
   * Tries the plain insert first. On a unique-constraint conflict, Room falls back to the plain
   * update for that entity.
   */
  private val __upsertAdapterOfDownloadedSeriesEntity:
      EntityUpsertAdapter<DownloadedSeriesEntity> = EntityUpsertAdapter(
          DownloadedSeriesInsertAdapter(),
          DownloadedSeriesUpdateAdapter()
      )

  init {
    this.__db = __db
  }

  /**
   * An entity with no matching row changes nothing and does not throw.
   */
  public override suspend fun update(obj: DownloadedSeriesEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfDownloadedSeriesEntity.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: DownloadedSeriesEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfDownloadedSeriesEntity.upsert(_connection, obj)
  }

  /**
   * Re-runs the query whenever Room reports a change to DownloadSeriesState. The query runs inside
   * a transaction, so all columns of a row are read consistently.
   */
  public override fun observeDownloadSeriesList(): Flow<List<DownloadSeriesState>> {
    val _sql: String = "SELECT * FROM DownloadSeriesState"
    return createFlow(__db, true, arrayOf("DownloadSeriesState")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Resolving each index by name fails fast if the result lacks a column, rather than
        // reading a shifted column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfDownloadEpisodeCnt: Int = getColumnIndexOrThrow(_stmt,
            "downloadEpisodeCnt")
        val _columnIndexOfDownloading: Int = getColumnIndexOrThrow(_stmt, "downloading")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _result: MutableList<DownloadSeriesState> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadSeriesState
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumb: JsonObject
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmp_1: JsonObject? = __converters.toJsonObject(_tmp)
          // A null JsonObject aborts the whole read with IllegalStateException, whether the column
          // was NULL or the converter returned null. No row is skipped.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.serialization.json.JsonObject', but it was NULL.")
          } else {
            _tmpThumb = _tmp_1
          }
          val _tmpDownloadEpisodeCnt: Int
          // SQLite integers come back as Long. toInt keeps only the low 32 bits, so a value above
          // Int.MAX_VALUE wraps.
          _tmpDownloadEpisodeCnt = _stmt.getLong(_columnIndexOfDownloadEpisodeCnt).toInt()
          val _tmpDownloading: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDownloading).toInt()
          // Any non-zero stored value counts as downloading: 1 or 2 gives true, and only 0 gives
          // false.
          _tmpDownloading = _tmp_2 != 0
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item =
              DownloadSeriesState(_tmpId,_tmpTitle,_tmpThumb,_tmpDownloadEpisodeCnt,_tmpDownloading,_tmpSize)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as the Flow version, but runs once, read-only and outside a transaction.
   */
  public override suspend fun getDownloadSeriesStateList(): List<DownloadSeriesState> {
    val _sql: String = "SELECT * FROM DownloadSeriesState"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfDownloadEpisodeCnt: Int = getColumnIndexOrThrow(_stmt,
            "downloadEpisodeCnt")
        val _columnIndexOfDownloading: Int = getColumnIndexOrThrow(_stmt, "downloading")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _result: MutableList<DownloadSeriesState> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadSeriesState
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumb: JsonObject
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmp_1: JsonObject? = __converters.toJsonObject(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.serialization.json.JsonObject', but it was NULL.")
          } else {
            _tmpThumb = _tmp_1
          }
          val _tmpDownloadEpisodeCnt: Int
          _tmpDownloadEpisodeCnt = _stmt.getLong(_columnIndexOfDownloadEpisodeCnt).toInt()
          val _tmpDownloading: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDownloading).toInt()
          _tmpDownloading = _tmp_2 != 0
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item =
              DownloadSeriesState(_tmpId,_tmpTitle,_tmpThumb,_tmpDownloadEpisodeCnt,_tmpDownloading,_tmpSize)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(obj: DownloadedSeriesEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDownloadedSeriesEntity.handle(_connection, obj)
  }

  /**
   * All entities go through one transaction, so an exception partway through rolls back the
   * earlier rows as well.
   */
  public override suspend fun insert(vararg obj: DownloadedSeriesEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownloadedSeriesEntity.insert(_connection, obj)
  }

  /**
   * Existing ids are ignored one by one. With ids 1 and 2 where 1 already exists, only 2 is added.
   */
  public override suspend fun insertIfNotExist(vararg obj: DownloadedSeriesEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownloadedSeriesEntity_1.insert(_connection, obj)
  }

  /**
   * Reads the download_series table itself, not the DownloadSeriesState view, and maps only the id
   * column.
   */
  public override suspend fun getAll(): List<DownloadedSeriesEntity> {
    val _sql: String = "SELECT * FROM download_series"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<DownloadedSeriesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadedSeriesEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = DownloadedSeriesEntity(_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no matching row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = """
        DELETE FROM download_series
        WHERE id = ?
    """
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // A single step runs the DELETE. The statement returns no rows, so the step's result is not
      // checked.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
