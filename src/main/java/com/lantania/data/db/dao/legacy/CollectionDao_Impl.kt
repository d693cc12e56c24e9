/*
 * Maps CollectionEntity objects to and from rows of the `collection` table through a RoomDatabase.
 * Each write method takes a connection through performSuspending and passes the entity to one of
 * five private adapter classes. Each adapter supplies its SQL text and binds the entity's eleven
 * fields by position. Reads bind an id, step once and copy each column into a new entity. The
 * adapters are built once per DAO instance and reused by every call, so each bind order must keep
 * matching the column order in its adapter's SQL.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.lantania.data.db.entity.legacy.CollectionEntity
import kotlin.reflect.KClass

public class CollectionDao_Impl(
  __db: RoomDatabase,
) : CollectionDao {
  /**
   * Assigned only in init from the constructor parameter of the same name; every query and adapter
   * call goes through this database.
   */
  private val __db: RoomDatabase

  /**
   * With OR REPLACE, inserting an entity whose id already has a row (a uniqueness conflict)
   * deletes the old row and writes the new one.
   */
  private val __insertAdapterOfCollectionEntity: EntityInsertAdapter<CollectionEntity> =
      CollectionInsertOrReplaceAdapter()

  /**
   * With OR IGNORE, a conflicting id leaves the existing row untouched and raises no error, so
   * re-inserting a known collection is a no-op.
   */
  private val __insertAdapterOfCollectionEntity_1: EntityInsertAdapter<CollectionEntity> =
      CollectionInsertOrIgnoreAdapter()

  private val __deleteAdapterOfCollectionEntity: EntityDeleteOrUpdateAdapter<CollectionEntity> =
      CollectionDeleteAdapter()

  /**
   * OR ABORT rolls back only the failing statement on a constraint error and throws, so update()
   * surfaces the failure to its caller.
   */
  private val __updateAdapterOfCollectionEntity: EntityDeleteOrUpdateAdapter<CollectionEntity> =
      CollectionUpdateOrAbortAdapter()

  /**
   * EntityUpsertAdapter first tries the plain insert and, on a uniqueness conflict, runs the plain
   * update instead, so the row keeps its identity rather than being deleted and re-created.
   */
  private val __upsertAdapterOfCollectionEntity: EntityUpsertAdapter<CollectionEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfCollectionEntity = EntityUpsertAdapter(
        CollectionInsertAdapter(),
        CollectionUpdateAdapter()
    )
  }

  /**
   * The flags false, true ask for a writable connection inside a transaction, so either all
   * entities in the vararg array are written or none are; an empty array writes nothing.
   */
  public override suspend fun insert(vararg obj: CollectionEntity): Unit = performSuspending(
      __db,
      false,
      true,
  ) { _connection ->
    this@CollectionDao_Impl.__insertAdapterOfCollectionEntity.insert(_connection, obj)
  }

  public override suspend fun insertIfNotExist(vararg obj: CollectionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    this@CollectionDao_Impl.__insertAdapterOfCollectionEntity_1.insert(_connection, obj)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun insertOrUpdate(collection: CollectionEntity): Unit = performInTransactionSuspending(__db) {
    super@CollectionDao_Impl.insertOrUpdate(collection)
  }

  /**
   * Matches by id; if no row has that id, nothing changes and no error is raised, since the
   * affected-row count from handle is discarded.
   */
  public override suspend fun update(obj: CollectionEntity): Unit = performSuspending(
      __db, false, true) { _connection ->
    this@CollectionDao_Impl.__updateAdapterOfCollectionEntity.handle(_connection, obj)
  }

  /**
   * Unlike insert(), an existing row is updated in place instead of being replaced.
   */
  public override suspend fun upsert(obj: CollectionEntity): Unit = performSuspending(
      __db, false, true) { _connection ->
    this@CollectionDao_Impl.__upsertAdapterOfCollectionEntity.upsert(_connection, obj)
  }

  /**
   * Only the id is bound, so the other field values of obj do not affect which row is deleted.
   */
  public override suspend fun delete(obj: CollectionEntity): Unit = performSuspending(
      __db, false, true) { _connection ->
    this@CollectionDao_Impl.__deleteAdapterOfCollectionEntity.handle(_connection, obj)
  }

  /**
   * Opens a read-only connection without a transaction (flags true, false) and returns exactly one
   * entity, or throws when the id is absent.
   */
  public override suspend fun getCollection(id: Long): CollectionEntity = performSuspending(
      __db,
      true,
      false,
  ) { _connection ->
    val _sql: String = "SELECT * FROM collection WHERE id = ?"
    // use closes the prepared statement even when mapping or the empty-result error throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // Indexes are looked up by name, so the column order of SELECT * does not matter, but a
      // missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfBannerUrl: Int = getColumnIndexOrThrow(_stmt, "bannerUrl")
      val _columnIndexOfHasBanner: Int = getColumnIndexOrThrow(_stmt, "hasBanner")
      val _columnIndexOfBannerWidth: Int = getColumnIndexOrThrow(_stmt, "bannerWidth")
      val _columnIndexOfBannerHeight: Int = getColumnIndexOrThrow(_stmt, "bannerHeight")
      val _columnIndexOfBookCoverType: Int = getColumnIndexOrThrow(_stmt, "bookCoverType")
      val _columnIndexOfCoverType: Int = getColumnIndexOrThrow(_stmt, "coverType")
      val _columnIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "series")
      val _columnIndexOfPagination: Int = getColumnIndexOrThrow(_stmt, "pagination")
      val _result: CollectionEntity
      // Only the first row is read; any further rows with the same id would be ignored.
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTitle: String
        // title and description are read without a null check, matching their non-null types in
        // the entity.
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        val _tmpBannerUrl: String?
        if (_stmt.isNull(_columnIndexOfBannerUrl)) {
          _tmpBannerUrl = null
        } else {
          _tmpBannerUrl = _stmt.getText(_columnIndexOfBannerUrl)
        }
        val _tmpHasBanner: Boolean
        val _tmp: Int
        // Booleans are stored as integers: 0 reads as false and any other value, such as 1 or 2,
        // reads as true.
        _tmp = _stmt.getLong(_columnIndexOfHasBanner).toInt()
        _tmpHasBanner = _tmp != 0
        val _tmpBannerWidth: Int
        // toInt keeps only the low 32 bits, so stored values beyond the Int range come back
        // changed.
        _tmpBannerWidth = _stmt.getLong(_columnIndexOfBannerWidth).toInt()
        val _tmpBannerHeight: Int
        _tmpBannerHeight = _stmt.getLong(_columnIndexOfBannerHeight).toInt()
        val _tmpBookCoverType: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfBookCoverType).toInt()
        _tmpBookCoverType = _tmp_1 != 0
        val _tmpCoverType: String?
        if (_stmt.isNull(_columnIndexOfCoverType)) {
          _tmpCoverType = null
        } else {
          _tmpCoverType = _stmt.getText(_columnIndexOfCoverType)
        }
        val _tmpSeries: String?
        if (_stmt.isNull(_columnIndexOfSeries)) {
          _tmpSeries = null
        } else {
          _tmpSeries = _stmt.getText(_columnIndexOfSeries)
        }
        val _tmpPagination: String?
        if (_stmt.isNull(_columnIndexOfPagination)) {
          _tmpPagination = null
        } else {
          _tmpPagination = _stmt.getText(_columnIndexOfPagination)
        }
        _result =
            CollectionEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpBannerUrl,_tmpHasBanner,_tmpBannerWidth,_tmpBannerHeight,_tmpBookCoverType,_tmpCoverType,_tmpSeries,_tmpPagination)
      } else {
        // error() throws IllegalStateException, so callers must check the id exists first, for
        // example with getCollectionCount.
        error("The query result was empty, but expected a single row to " +
            "return a NON-NULL object of type <com.lantania.`data`.db.entity.legacy.CollectionEntity>.")
      }
      _result
    }
  }

  /**
   * COUNT(*) returns one row even when nothing matches, so an unknown id yields 0 here.
   */
  public override suspend fun getCollectionCount(id: Long): Int? = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM collection WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    }
  }

  private class CollectionInsertOrReplaceAdapter : EntityInsertAdapter<CollectionEntity>() {
    /**
     * The eleven placeholders follow the column list in order; bind fills them at positions 1 to
     * 11.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `collection` (`id`,`title`,`description`,`bannerUrl`,`hasBanner`,`bannerWidth`,`bannerHeight`,`bookCoverType`,`coverType`,`series`,`pagination`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      if (entity.bannerUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, entity.bannerUrl)
      }
      // Booleans are written as 1 or 0, the same encoding getCollection decodes.
      val _tmp: Int = if (entity.hasBanner) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindLong(6, entity.bannerWidth.toLong())
      statement.bindLong(7, entity.bannerHeight.toLong())
      val _tmp_1: Int = if (entity.bookCoverType) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      if (entity.coverType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, entity.coverType)
      }
      if (entity.series == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, entity.series)
      }
      if (entity.pagination == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, entity.pagination)
      }
    }
  }

  private class CollectionInsertOrIgnoreAdapter : EntityInsertAdapter<CollectionEntity>() {
    /**
     * Same columns and bind order as the replace adapter; only the conflict clause differs.
     */
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `collection` (`id`,`title`,`description`,`bannerUrl`,`hasBanner`,`bannerWidth`,`bannerHeight`,`bookCoverType`,`coverType`,`series`,`pagination`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      if (entity.bannerUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, entity.bannerUrl)
      }
      val _tmp: Int = if (entity.hasBanner) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindLong(6, entity.bannerWidth.toLong())
      statement.bindLong(7, entity.bannerHeight.toLong())
      val _tmp_1: Int = if (entity.bookCoverType) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      if (entity.coverType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, entity.coverType)
      }
      if (entity.series == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, entity.series)
      }
      if (entity.pagination == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, entity.pagination)
      }
    }
  }

  private class CollectionDeleteAdapter : EntityDeleteOrUpdateAdapter<CollectionEntity>() {
    public override fun createQuery(): String = "DELETE FROM `collection` WHERE `id` = ?"

    /**
     * Position 1 is the only placeholder, the WHERE id.
     */
    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.id)
    }
  }

  private class CollectionUpdateOrAbortAdapter : EntityDeleteOrUpdateAdapter<CollectionEntity>() {
    /**
     * Position 12 is the WHERE id; positions 1 to 11 set every column, including id itself.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `collection` SET `id` = ?,`title` = ?,`description` = ?,`bannerUrl` = ?,`hasBanner` = ?,`bannerWidth` = ?,`bannerHeight` = ?,`bookCoverType` = ?,`coverType` = ?,`series` = ?,`pagination` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      if (entity.bannerUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, entity.bannerUrl)
      }
      val _tmp: Int = if (entity.hasBanner) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindLong(6, entity.bannerWidth.toLong())
      statement.bindLong(7, entity.bannerHeight.toLong())
      val _tmp_1: Int = if (entity.bookCoverType) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      if (entity.coverType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, entity.coverType)
      }
      if (entity.series == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, entity.series)
      }
      if (entity.pagination == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, entity.pagination)
      }
      // Binding the same id to position 12 targets the row, and binding it to position 1 rewrites
      // id with its current value, leaving it unchanged.
      statement.bindLong(12, entity.id)
    }
  }

  private class CollectionInsertAdapter : EntityInsertAdapter<CollectionEntity>() {
    /**
     * A plain INSERT fails on a conflicting id; the upsert adapter depends on that failure to know
     * it must fall back to the update adapter.
     */
    public override fun createQuery(): String =
        "INSERT INTO `collection` (`id`,`title`,`description`,`bannerUrl`,`hasBanner`,`bannerWidth`,`bannerHeight`,`bookCoverType`,`coverType`,`series`,`pagination`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      if (entity.bannerUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, entity.bannerUrl)
      }
      val _tmp: Int = if (entity.hasBanner) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindLong(6, entity.bannerWidth.toLong())
      statement.bindLong(7, entity.bannerHeight.toLong())
      val _tmp_1: Int = if (entity.bookCoverType) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      if (entity.coverType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, entity.coverType)
      }
      if (entity.series == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, entity.series)
      }
      if (entity.pagination == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, entity.pagination)
      }
    }
  }

  private class CollectionUpdateAdapter : EntityDeleteOrUpdateAdapter<CollectionEntity>() {
    /**
     * Same statement as the abort variant but without a conflict clause; used only as the update
     * half of upsert.
     */
    public override fun createQuery(): String =
        "UPDATE `collection` SET `id` = ?,`title` = ?,`description` = ?,`bannerUrl` = ?,`hasBanner` = ?,`bannerWidth` = ?,`bannerHeight` = ?,`bookCoverType` = ?,`coverType` = ?,`series` = ?,`pagination` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      if (entity.bannerUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, entity.bannerUrl)
      }
      val _tmp: Int = if (entity.hasBanner) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindLong(6, entity.bannerWidth.toLong())
      statement.bindLong(7, entity.bannerHeight.toLong())
      val _tmp_1: Int = if (entity.bookCoverType) 1 else 0
      statement.bindLong(8, _tmp_1.toLong())
      if (entity.coverType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, entity.coverType)
      }
      if (entity.series == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, entity.series)
      }
      if (entity.pagination == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, entity.pagination)
      }
      // As in the abort adapter, position 12 selects the row by the entity's own id.
      statement.bindLong(12, entity.id)
    }
  }

  public companion object {
    /**
     * Returns an empty list because every bound field is a Long, Int, Boolean or String handled
     * directly by the bind and get calls.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
