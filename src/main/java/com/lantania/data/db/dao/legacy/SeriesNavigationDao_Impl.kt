/*
 * Saves, reads and removes rows of the `series_navigation` table, mapping each row to a
 * SeriesNavigationEntity through Room's SQLite connection API. The init block builds five
 * statement adapters once. Each adapter pairs an SQL string with a bind function that copies
 * entity fields into positional parameters. Each suspend method borrows a connection through
 * performSuspending and passes it to the matching adapter or runs its own statement. Writes run
 * inside a transaction, and the single query reads at most one row by id. The three insertOrUpdate
 * methods run inherited default logic inside one transaction, so their steps commit or roll back
 * together.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.SeriesNavigationEntity
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class SeriesNavigationDao_Impl(
  __db: RoomDatabase,
) : SeriesNavigationDao {
  /**
   * The database every method passes to performSuspending or performInTransactionSuspending; the
   * init block copies it from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Adapter used by insert; with OR REPLACE, a conflicting row is deleted and rewritten, so every
   * column takes the new entity's values, including nulls.
   */
  private val __insertAdapterOfSeriesNavigationEntity: EntityInsertAdapter<SeriesNavigationEntity>

  /**
   * Adapter used by insertIfNotExist; with OR IGNORE, a conflicting row stays as it was and the
   * new entity's values are dropped without an error.
   */
  private val __insertAdapterOfSeriesNavigationEntity_1:
      EntityInsertAdapter<SeriesNavigationEntity>

  /**
   * Adapter used by delete; it matches on id alone, so the other fields of the entity passed in
   * have no effect.
   */
  private val __deleteAdapterOfSeriesNavigationEntity:
      EntityDeleteOrUpdateAdapter<SeriesNavigationEntity>

  /**
   * Adapter used by update; an entity whose id matches no row changes nothing and raises no error.
   */
  private val __updateAdapterOfSeriesNavigationEntity:
      EntityDeleteOrUpdateAdapter<SeriesNavigationEntity>

  /**
   * Pairs a plain insert with an update; only upsert uses it.
   */
  private val __upsertAdapterOfSeriesNavigationEntity: EntityUpsertAdapter<SeriesNavigationEntity>
  /**
   * Every field is a val assigned exactly once here; the adapters do not refer to each other, so
   * the order of assignment does not matter.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSeriesNavigationEntity = object :
        EntityInsertAdapter<SeriesNavigationEntity>() {
      // The eight placeholders match bind indexes 1 to 8 in the bind function below, in order;
      // adding or moving a column means changing both the SQL and the bind calls.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `series_navigation` (`id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder`) VALUES (?,?,?,?,?,?,?,?)"

      // Nullable fields bind SQL NULL rather than a default, so a null title written here is read
      // back as null by getSeriesNavigation.
      protected override fun bind(statement: SQLiteStatement, entity: SeriesNavigationEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLastReadEpisodeId)
        }
        // The scene is a non-null Int widened to Long; getSeriesNavigation narrows it back with
        // toInt.
        statement.bindLong(3, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastReadEpisodeTitle)
        }
        // The entity field lastReadEpisodeThumbUrl is stored in the column lastReadEpisodeThumb;
        // the names differ, so the SQL must keep the column name.
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodePoint: Float? = entity.lastReadEpisodePoint
        if (_tmpLastReadEpisodePoint == null) {
          statement.bindNull(7)
        } else {
          // Float is widened to Double for storage. For example, 0.1f is stored as
          // 0.100000001490116… and comes back as exactly 0.1f after toFloat on read.
          statement.bindDouble(7, _tmpLastReadEpisodePoint.toDouble())
        }
        // Boolean is stored as 1 or 0; on read, any nonzero value counts as true.
        val _tmp: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    this.__insertAdapterOfSeriesNavigationEntity_1 = object :
        EntityInsertAdapter<SeriesNavigationEntity>() {
      // Same columns and bind order as the REPLACE adapter; only the conflict clause differs.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `series_navigation` (`id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeriesNavigationEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLastReadEpisodeId)
        }
        statement.bindLong(3, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodePoint: Float? = entity.lastReadEpisodePoint
        if (_tmpLastReadEpisodePoint == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLastReadEpisodePoint.toDouble())
        }
        val _tmp: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfSeriesNavigationEntity = object :
        EntityDeleteOrUpdateAdapter<SeriesNavigationEntity>() {
      // Only one placeholder, bound from entity.id below.
      protected override fun createQuery(): String =
          "DELETE FROM `series_navigation` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeriesNavigationEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfSeriesNavigationEntity = object :
        EntityDeleteOrUpdateAdapter<SeriesNavigationEntity>() {
      // The SQL has nine placeholders. Index 1 sets the new id and index 9 selects the row, and
      // both come from entity.id, so this update never changes a row's key.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `series_navigation` SET `id` = ?,`lastReadEpisodeId` = ?,`lastReadEpisodeScene` = ?,`lastReadEpisodeTitle` = ?,`lastReadEpisodeThumb` = ?,`lastReadEpisodeDate` = ?,`lastReadEpisodePoint` = ?,`descOrder` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeriesNavigationEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLastReadEpisodeId)
        }
        statement.bindLong(3, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodePoint: Float? = entity.lastReadEpisodePoint
        if (_tmpLastReadEpisodePoint == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLastReadEpisodePoint.toDouble())
        }
        val _tmp: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // The WHERE id is bound last, after the eight SET values.
        statement.bindLong(9, entity.id)
      }
    }
    // Upsert tries the plain insert first and falls back to the update on conflict
    this.__upsertAdapterOfSeriesNavigationEntity = EntityUpsertAdapter(object :
        EntityInsertAdapter<SeriesNavigationEntity>() {
      // There is no conflict clause, so a duplicate key raises a constraint error;
      // EntityUpsertAdapter reacts to that by running the update adapter below.
      protected override fun createQuery(): String =
          "INSERT INTO `series_navigation` (`id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeriesNavigationEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLastReadEpisodeId)
        }
        statement.bindLong(3, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodePoint: Float? = entity.lastReadEpisodePoint
        if (_tmpLastReadEpisodePoint == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLastReadEpisodePoint.toDouble())
        }
        val _tmp: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<SeriesNavigationEntity>() {
      // Same SET list and binding as the update adapter, but without OR ABORT, so SQLite's default
      // conflict handling applies.
      protected override fun createQuery(): String =
          "UPDATE `series_navigation` SET `id` = ?,`lastReadEpisodeId` = ?,`lastReadEpisodeScene` = ?,`lastReadEpisodeTitle` = ?,`lastReadEpisodeThumb` = ?,`lastReadEpisodeDate` = ?,`lastReadEpisodePoint` = ?,`descOrder` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeriesNavigationEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLastReadEpisodeId: Long? = entity.lastReadEpisodeId
        if (_tmpLastReadEpisodeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLastReadEpisodeId)
        }
        statement.bindLong(3, entity.lastReadEpisodeScene.toLong())
        val _tmpLastReadEpisodeTitle: String? = entity.lastReadEpisodeTitle
        if (_tmpLastReadEpisodeTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastReadEpisodeTitle)
        }
        val _tmpLastReadEpisodeThumbUrl: String? = entity.lastReadEpisodeThumbUrl
        if (_tmpLastReadEpisodeThumbUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastReadEpisodeThumbUrl)
        }
        val _tmpLastReadEpisodeDate: String? = entity.lastReadEpisodeDate
        if (_tmpLastReadEpisodeDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastReadEpisodeDate)
        }
        val _tmpLastReadEpisodePoint: Float? = entity.lastReadEpisodePoint
        if (_tmpLastReadEpisodePoint == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLastReadEpisodePoint.toDouble())
        }
        val _tmp: Int = if (entity.descOrder) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.id)
      }
    })
  }

  /**
   * The arguments false and true mean not read-only and inside a transaction, so a call with
   * several entities writes all of them or, if one fails, none.
   */
  public override suspend fun insert(vararg obj: SeriesNavigationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSeriesNavigationEntity.insert(_connection, obj)
  }

  /**
   * Rows whose key already exists are skipped one by one; the other entities in the same call are
   * still inserted.
   */
  public override suspend fun insertIfNotExist(vararg obj: SeriesNavigationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSeriesNavigationEntity_1.insert(_connection, obj)
  }

  /**
   * The affected-row count from handle is discarded, so deleting an entity that has no row passes
   * silently.
   */
  public override suspend fun delete(obj: SeriesNavigationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSeriesNavigationEntity.handle(_connection, obj)
  }

  /**
   * As with delete, the row count is dropped, so the caller cannot tell whether any row matched.
   */
  public override suspend fun update(obj: SeriesNavigationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSeriesNavigationEntity.handle(_connection, obj)
  }

  /**
   * Inserts a new row, or overwrites the existing row that has the same id.
   */
  public override suspend fun upsert(obj: SeriesNavigationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSeriesNavigationEntity.upsert(_connection, obj)
  }

  /**
   * A raw statement with no bindings and no WHERE clause, so it clears the whole table.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM series_navigation")
    try {
      // One step is enough for a DELETE, which returns no rows; the finally block closes the
      // statement even if step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * seriesId is matched against the id column, the same key the adapters bind from entity.id.
   */
  public override suspend fun getSeriesNavigation(seriesId: Long): SeriesNavigationEntity? {
    val _sql: String = "SELECT * FROM series_navigation WHERE id = ?"
    // The arguments true and false mean read-only and not in a transaction; a single SELECT needs
    // no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are 1-based, so the single placeholder is index 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId)
        // Indexes are looked up by name because SELECT * takes its column order from the table
        // definition; getColumnIndexOrThrow throws if a named column is absent from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLastReadEpisodeId: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeId")
        val _columnIndexOfLastReadEpisodeScene: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeScene")
        val _columnIndexOfLastReadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeTitle")
        // The column here is lastReadEpisodeThumb, which fills the entity's
        // lastReadEpisodeThumbUrl.
        val _columnIndexOfLastReadEpisodeThumbUrl: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeThumb")
        val _columnIndexOfLastReadEpisodeDate: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodeDate")
        val _columnIndexOfLastReadEpisodePoint: Int = getColumnIndexOrThrow(_stmt,
            "lastReadEpisodePoint")
        val _columnIndexOfDescOrder: Int = getColumnIndexOrThrow(_stmt, "descOrder")
        // Only the first row is stepped. If no row matches seriesId, the result is null.
        val _result: SeriesNavigationEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLastReadEpisodeId: Long?
          if (_stmt.isNull(_columnIndexOfLastReadEpisodeId)) {
            _tmpLastReadEpisodeId = null
          } else {
            _tmpLastReadEpisodeId = _stmt.getLong(_columnIndexOfLastReadEpisodeId)
          }
          val _tmpLastReadEpisodeScene: Int
          // toInt keeps the low 32 bits, so a value written through the Int field round-trips
          // unchanged.
          _tmpLastReadEpisodeScene = _stmt.getLong(_columnIndexOfLastReadEpisodeScene).toInt()
          val _tmpLastReadEpisodeTitle: String?
          if (_stmt.isNull(_columnIndexOfLastReadEpisodeTitle)) {
            _tmpLastReadEpisodeTitle = null
          } else {
            _tmpLastReadEpisodeTitle = _stmt.getText(_columnIndexOfLastReadEpisodeTitle)
          }
          val _tmpLastReadEpisodeThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfLastReadEpisodeThumbUrl)) {
            _tmpLastReadEpisodeThumbUrl = null
          } else {
            _tmpLastReadEpisodeThumbUrl = _stmt.getText(_columnIndexOfLastReadEpisodeThumbUrl)
          }
          val _tmpLastReadEpisodeDate: String?
          if (_stmt.isNull(_columnIndexOfLastReadEpisodeDate)) {
            _tmpLastReadEpisodeDate = null
          } else {
            _tmpLastReadEpisodeDate = _stmt.getText(_columnIndexOfLastReadEpisodeDate)
          }
          val _tmpLastReadEpisodePoint: Float?
          if (_stmt.isNull(_columnIndexOfLastReadEpisodePoint)) {
            _tmpLastReadEpisodePoint = null
          } else {
            _tmpLastReadEpisodePoint = _stmt.getDouble(_columnIndexOfLastReadEpisodePoint).toFloat()
          }
          val _tmpDescOrder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDescOrder).toInt()
          // A stored 1 gives true, 0 gives false, and any other nonzero value, such as 2, also
          // gives true.
          _tmpDescOrder = _tmp != 0
          _result =
              SeriesNavigationEntity(_tmpId,_tmpLastReadEpisodeId,_tmpLastReadEpisodeScene,_tmpLastReadEpisodeTitle,_tmpLastReadEpisodeThumbUrl,_tmpLastReadEpisodeDate,_tmpLastReadEpisodePoint,_tmpDescOrder)
        } else {
          _result = null
        }
        // The labelled return leaves only the lambda, so the finally block below still closes the
        // statement.
        return@performSuspending _result
      } finally {
        // The statement is closed on both the found and not-found paths, and when a getter throws.
        _stmt.close()
      }
    }
  }

  // The following run the interface's default implementations inside a transaction
  public override suspend fun insertOrUpdate(
    seriesId: Long,
    isEpisodeDescOrder: Boolean,
    lastReadEpisodeId: Long?,
    lastReadEpisodeScene: Int?,
    lastReadEpisodeTitle: String?,
    lastReadEpisodeThumbUrl: String?,
    lastReadEpisodeDate: String?,
    globalSortOptionOn: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    // super@ calls the interface's default body. Wrapping it in performInTransactionSuspending
    // makes the work it does against this database commit or roll back as one unit.
    super@SeriesNavigationDao_Impl.insertOrUpdate(seriesId, isEpisodeDescOrder, lastReadEpisodeId,
        lastReadEpisodeScene, lastReadEpisodeTitle, lastReadEpisodeThumbUrl, lastReadEpisodeDate,
        globalSortOptionOn)
  }

  public override suspend fun insertOrUpdateDescOrder(seriesId: Long, descOrder: Boolean): Unit =
      performInTransactionSuspending(__db) {
    // Same pattern: the inherited default body runs unchanged, with only the transaction added
    // around it.
    super@SeriesNavigationDao_Impl.insertOrUpdateDescOrder(seriesId, descOrder)
  }

  public override suspend fun insertOrUpdateLastReadEpisode(
    seriesId: Long,
    lastReadEpisodeId: Long,
    lastReadEpisodeScene: Int,
    lastReadEpisodeTitle: String?,
    lastReadEpisodeThumbUrl: String?,
  ): Unit = performInTransactionSuspending(__db) {
    // The transaction covers the whole inherited call, so its work on this database is not left
    // half applied when it fails.
    super@SeriesNavigationDao_Impl.insertOrUpdateLastReadEpisode(seriesId, lastReadEpisodeId,
        lastReadEpisodeScene, lastReadEpisodeTitle, lastReadEpisodeThumbUrl)
  }

  public companion object {
    /**
     * Returns an empty list because every column binds as a long, double, text or null, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
