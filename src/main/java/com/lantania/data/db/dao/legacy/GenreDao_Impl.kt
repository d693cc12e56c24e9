/*
 * Reads and writes rows of the genres table as GenreEntity objects through a RoomDatabase. Each
 * write opens a writable connection inside a transaction with performSuspending(db, false, true).
 * Entity writes then hand the entity to one of the statement adapters built once in init, which
 * bind its columns. The raw SQL methods instead prepare their own statement, bind the books flag
 * as 1 or 0, step it and close it in finally. Each read uses a read-only connection without a
 * transaction, finds columns by name and turns integer flags back into Booleans, with nonzero
 * meaning true. Only the database and the adapters are shared between methods, so calls need no
 * particular order.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import com.lantania.data.db.entity.legacy.GenreEntity
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

/**
 * Takes the RoomDatabase that every method runs its statements against.
 */
@Suppress("DEPRECATION", "LocalVariableName", "MayBeConstant")
public class GenreDao_Impl(
  __db: RoomDatabase,
) : GenreDao {
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE adapter behind insert: an entity that clashes with a stored row replaces
   * that row wholesale.
   */
  private val __insertAdapterOfGenreEntity: EntityInsertAdapter<GenreEntity>

  /**
   * INSERT OR IGNORE adapter behind insertIfNotExist: a clashing entity is skipped and the stored
   * row stays as it was.
   */
  private val __insertAdapterOfGenreEntity_1: EntityInsertAdapter<GenreEntity>

  /**
   * Deletes by id only; every other field of the passed entity is ignored.
   */
  private val __deleteAdapterOfGenreEntity: EntityDeleteOrUpdateAdapter<GenreEntity>

  /**
   * UPDATE OR ABORT matched by id; an entity whose id has no row changes nothing and raises no
   * error.
   */
  private val __updateAdapterOfGenreEntity: EntityDeleteOrUpdateAdapter<GenreEntity>

  /**
   * Pairs a plain INSERT with a plain UPDATE by id: upsert tries the insert first and falls back
   * to the update when the insert fails on a unique constraint.
   */
  private val __upsertAdapterOfGenreEntity: EntityUpsertAdapter<GenreEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfGenreEntity = GenreInsertOrReplaceAdapter()
    this.__insertAdapterOfGenreEntity_1 = GenreInsertOrIgnoreAdapter()
    this.__deleteAdapterOfGenreEntity = GenreDeleteAdapter()
    this.__updateAdapterOfGenreEntity = GenreUpdateOrAbortAdapter()
    // Both halves bind the same fifteen columns, and the update half binds the id a second time
    // for its WHERE clause.
    this.__upsertAdapterOfGenreEntity = EntityUpsertAdapter(GenreUpsertInsertAdapter(),
        GenreUpsertUpdateAdapter())
  }

  /**
   * Binds and runs the insert for each entity in turn inside one transaction, so an exception on
   * any element rolls back the ones already written by this call; an empty vararg writes nothing.
   */
  public override suspend fun insert(vararg obj: GenreEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfGenreEntity.insert(_connection, obj)
  }

  /**
   * Same flow as insert but with OR IGNORE: if the first of two entities conflicts with a stored
   * row, only the second is added and the stored row is left untouched.
   */
  public override suspend fun insertIfNotExist(vararg obj: GenreEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfGenreEntity_1.insert(_connection, obj)
  }

  /**
   * Removes the row whose id equals obj.id; the row count from handle is dropped, so callers
   * cannot tell whether a row existed.
   */
  public override suspend fun delete(obj: GenreEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfGenreEntity.handle(_connection, obj)
  }

  /**
   * Overwrites every column of the row with obj.id; with OR ABORT a constraint violation throws,
   * and the exception also rolls back the surrounding transaction.
   */
  public override suspend fun update(obj: GenreEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfGenreEntity.handle(_connection, obj)
  }

  /**
   * Inserts obj, or, when the insert hits a unique-constraint error, updates the row with obj.id
   * instead; both steps run in one transaction.
   */
  public override suspend fun upsert(obj: GenreEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __upsertAdapterOfGenreEntity.upsert(_connection, obj)
  }

  /**
   * Empties the whole table with one statement; finally closes the statement even when step
   * throws.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM genres"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only rows whose books column equals the bound flag, 1 for true and 0 for false; a row
   * storing any other value, such as 2, matches neither call.
   */
  public override suspend fun deleteAll(novelGenre: Boolean) {
    val _sql: String = "DELETE FROM genres WHERE books = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (novelGenre) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row with the given id, or null when none matches; only the first stepped row is
   * read.
   */
  public override suspend fun getGenre(id: Long): GenreEntity? {
    val _sql: String = "SELECT * FROM genres WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // Columns are resolved by name from SELECT *, so the table's column order does not matter,
        // but a renamed or dropped column throws here before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "abbr")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfBooks: Int = getColumnIndexOrThrow(_stmt, "books")
        val _cursorIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
        val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _cursorIndexOfShortcut: Int = getColumnIndexOrThrow(_stmt, "shortcut")
        val _cursorIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
        val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfUgcArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "ugcArtworkUrl")
        val _cursorIndexOfIconArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "iconArtworkUrl")
        val _cursorIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "series")
        val _cursorIndexOfUgcSeries: Int = getColumnIndexOrThrow(_stmt, "ugcSeries")
        val _cursorIndexOfSeriesCnt: Int = getColumnIndexOrThrow(_stmt, "seriesCnt")
        val _result: GenreEntity?
        if (_stmt.step()) {
          // id, abbr, groupId, shortcut and seriesCnt are read without a null check, matching
          // non-null entity fields; every other column goes through isNull first.
          val _tmpId: Long = _stmt.getLong(_cursorIndexOfId)
          val _tmpAbbr: String = _stmt.getText(_cursorIndexOfAbbr)
          val _tmpName: String? = if (_stmt.isNull(_cursorIndexOfName)) null else
              _stmt.getText(_cursorIndexOfName)
          // Flags come back as integers, and any nonzero value reads as true, so a stored 2 maps
          // to true just like 1.
          val _tmpBooks: Boolean = _stmt.getLong(_cursorIndexOfBooks).toInt() != 0
          // displayOrder may be NULL; the ordered queries below put such rows ahead of all
          // numbered ones.
          val _tmpDisplayOrder: Int? = if (_stmt.isNull(_cursorIndexOfDisplayOrder)) null else
              _stmt.getLong(_cursorIndexOfDisplayOrder).toInt()
          val _tmpGroupId: Long = _stmt.getLong(_cursorIndexOfGroupId)
          val _tmpShortcut: Boolean = _stmt.getLong(_cursorIndexOfShortcut).toInt() != 0
          val _tmpLastUpdatedDate: String? = if (_stmt.isNull(_cursorIndexOfLastUpdatedDate)) null
              else _stmt.getText(_cursorIndexOfLastUpdatedDate)
          val _tmpArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfArtworkUrl)) null else
              _stmt.getText(_cursorIndexOfArtworkUrl)
          val _tmpDescription: String? = if (_stmt.isNull(_cursorIndexOfDescription)) null else
              _stmt.getText(_cursorIndexOfDescription)
          val _tmpUgcArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfUgcArtworkUrl)) null else
              _stmt.getText(_cursorIndexOfUgcArtworkUrl)
          val _tmpIconArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfIconArtworkUrl)) null
              else _stmt.getText(_cursorIndexOfIconArtworkUrl)
          val _tmpSeries: String? = if (_stmt.isNull(_cursorIndexOfSeries)) null else
              _stmt.getText(_cursorIndexOfSeries)
          val _tmpUgcSeries: String? = if (_stmt.isNull(_cursorIndexOfUgcSeries)) null else
              _stmt.getText(_cursorIndexOfUgcSeries)
          // toInt keeps only the low 32 bits, so a stored count outside the Int range comes back
          // truncated.
          val _tmpSeriesCnt: Int = _stmt.getLong(_cursorIndexOfSeriesCnt).toInt()
          // Arguments follow the entity constructor's order and must stay in step with the fifteen
          // values read above.
          _result = GenreEntity(_tmpId, _tmpAbbr, _tmpName, _tmpBooks, _tmpDisplayOrder, _tmpGroupId,
              _tmpShortcut, _tmpLastUpdatedDate, _tmpArtworkUrl, _tmpDescription, _tmpUgcArtworkUrl,
              _tmpIconArtworkUrl, _tmpSeries, _tmpUgcSeries, _tmpSeriesCnt)
        } else {
          // No matching row yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every genre of one kind in ascending displayOrder. SQLite sorts NULL before any
   * number, so display orders null, 1 and 3 come back in exactly that order. Rows with equal
   * displayOrder have no defined order among themselves, and no matching rows gives an empty list.
   */
  public override suspend fun getGenreList(novelGenre: Boolean): List<GenreEntity> {
    val _sql: String = "SELECT * FROM genres WHERE books = ? ORDER BY displayOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (novelGenre) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "abbr")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfBooks: Int = getColumnIndexOrThrow(_stmt, "books")
        val _cursorIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
        val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _cursorIndexOfShortcut: Int = getColumnIndexOrThrow(_stmt, "shortcut")
        val _cursorIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
        val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfUgcArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "ugcArtworkUrl")
        val _cursorIndexOfIconArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "iconArtworkUrl")
        val _cursorIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "series")
        val _cursorIndexOfUgcSeries: Int = getColumnIndexOrThrow(_stmt, "ugcSeries")
        val _cursorIndexOfSeriesCnt: Int = getColumnIndexOrThrow(_stmt, "seriesCnt")
        // Each step advances one row, and rows are appended in the order the query returns them.
        val _result: MutableList<GenreEntity> = ArrayList()
        while (_stmt.step()) {
          val _item: GenreEntity
          val _tmpId: Long = _stmt.getLong(_cursorIndexOfId)
          val _tmpAbbr: String = _stmt.getText(_cursorIndexOfAbbr)
          val _tmpName: String? = if (_stmt.isNull(_cursorIndexOfName)) null else
              _stmt.getText(_cursorIndexOfName)
          val _tmpBooks: Boolean = _stmt.getLong(_cursorIndexOfBooks).toInt() != 0
          val _tmpDisplayOrder: Int? = if (_stmt.isNull(_cursorIndexOfDisplayOrder)) null else
              _stmt.getLong(_cursorIndexOfDisplayOrder).toInt()
          val _tmpGroupId: Long = _stmt.getLong(_cursorIndexOfGroupId)
          val _tmpShortcut: Boolean = _stmt.getLong(_cursorIndexOfShortcut).toInt() != 0
          val _tmpLastUpdatedDate: String? = if (_stmt.isNull(_cursorIndexOfLastUpdatedDate)) null
              else _stmt.getText(_cursorIndexOfLastUpdatedDate)
          val _tmpArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfArtworkUrl)) null else
              _stmt.getText(_cursorIndexOfArtworkUrl)
          val _tmpDescription: String? = if (_stmt.isNull(_cursorIndexOfDescription)) null else
              _stmt.getText(_cursorIndexOfDescription)
          val _tmpUgcArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfUgcArtworkUrl)) null else
              _stmt.getText(_cursorIndexOfUgcArtworkUrl)
          val _tmpIconArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfIconArtworkUrl)) null
              else _stmt.getText(_cursorIndexOfIconArtworkUrl)
          val _tmpSeries: String? = if (_stmt.isNull(_cursorIndexOfSeries)) null else
              _stmt.getText(_cursorIndexOfSeries)
          val _tmpUgcSeries: String? = if (_stmt.isNull(_cursorIndexOfUgcSeries)) null else
              _stmt.getText(_cursorIndexOfUgcSeries)
          val _tmpSeriesCnt: Int = _stmt.getLong(_cursorIndexOfSeriesCnt).toInt()
          _item = GenreEntity(_tmpId, _tmpAbbr, _tmpName, _tmpBooks, _tmpDisplayOrder, _tmpGroupId,
              _tmpShortcut, _tmpLastUpdatedDate, _tmpArtworkUrl, _tmpDescription, _tmpUgcArtworkUrl,
              _tmpIconArtworkUrl, _tmpSeries, _tmpUgcSeries, _tmpSeriesCnt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same ordered query as getGenreList but steps only once. It returns the row that list
   * would start with: a row with NULL displayOrder if one exists, otherwise the lowest number, or
   * null when no row of that kind exists.
   */
  public override suspend fun getFirstGenre(novelGenre: Boolean): GenreEntity? {
    val _sql: String = "SELECT * FROM genres WHERE books = ? ORDER BY displayOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (novelGenre) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "abbr")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfBooks: Int = getColumnIndexOrThrow(_stmt, "books")
        val _cursorIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
        val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _cursorIndexOfShortcut: Int = getColumnIndexOrThrow(_stmt, "shortcut")
        val _cursorIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
        val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "artworkUrl")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfUgcArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "ugcArtworkUrl")
        val _cursorIndexOfIconArtworkUrl: Int = getColumnIndexOrThrow(_stmt, "iconArtworkUrl")
        val _cursorIndexOfSeries: Int = getColumnIndexOrThrow(_stmt, "series")
        val _cursorIndexOfUgcSeries: Int = getColumnIndexOrThrow(_stmt, "ugcSeries")
        val _cursorIndexOfSeriesCnt: Int = getColumnIndexOrThrow(_stmt, "seriesCnt")
        val _result: GenreEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_cursorIndexOfId)
          val _tmpAbbr: String = _stmt.getText(_cursorIndexOfAbbr)
          val _tmpName: String? = if (_stmt.isNull(_cursorIndexOfName)) null else
              _stmt.getText(_cursorIndexOfName)
          val _tmpBooks: Boolean = _stmt.getLong(_cursorIndexOfBooks).toInt() != 0
          val _tmpDisplayOrder: Int? = if (_stmt.isNull(_cursorIndexOfDisplayOrder)) null else
              _stmt.getLong(_cursorIndexOfDisplayOrder).toInt()
          val _tmpGroupId: Long = _stmt.getLong(_cursorIndexOfGroupId)
          val _tmpShortcut: Boolean = _stmt.getLong(_cursorIndexOfShortcut).toInt() != 0
          val _tmpLastUpdatedDate: String? = if (_stmt.isNull(_cursorIndexOfLastUpdatedDate)) null
              else _stmt.getText(_cursorIndexOfLastUpdatedDate)
          val _tmpArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfArtworkUrl)) null else
              _stmt.getText(_cursorIndexOfArtworkUrl)
          val _tmpDescription: String? = if (_stmt.isNull(_cursorIndexOfDescription)) null else
              _stmt.getText(_cursorIndexOfDescription)
          val _tmpUgcArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfUgcArtworkUrl)) null else
              _stmt.getText(_cursorIndexOfUgcArtworkUrl)
          val _tmpIconArtworkUrl: String? = if (_stmt.isNull(_cursorIndexOfIconArtworkUrl)) null
              else _stmt.getText(_cursorIndexOfIconArtworkUrl)
          val _tmpSeries: String? = if (_stmt.isNull(_cursorIndexOfSeries)) null else
              _stmt.getText(_cursorIndexOfSeries)
          val _tmpUgcSeries: String? = if (_stmt.isNull(_cursorIndexOfUgcSeries)) null else
              _stmt.getText(_cursorIndexOfUgcSeries)
          val _tmpSeriesCnt: Int = _stmt.getLong(_cursorIndexOfSeriesCnt).toInt()
          _result = GenreEntity(_tmpId, _tmpAbbr, _tmpName, _tmpBooks, _tmpDisplayOrder, _tmpGroupId,
              _tmpShortcut, _tmpLastUpdatedDate, _tmpArtworkUrl, _tmpDescription, _tmpUgcArtworkUrl,
              _tmpIconArtworkUrl, _tmpSeries, _tmpUgcSeries, _tmpSeriesCnt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows lacking a displayOrder; COUNT(*) always yields exactly one row, so the else branch
   * is only a fallback, and no such rows gives 0.
   */
  public override suspend fun noDisplayOrderRows(): Int {
    val _sql: String = "SELECT COUNT(*) FROM genres WHERE displayOrder IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          // The count is narrowed from Long to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * strftime('%s', ...) turns each stored timestamp text into seconds since the Unix epoch, as
   * text, or into NULL when SQLite cannot parse it. The type name unix_ts matches none of SQLite's
   * affinity keywords, so the cast applies NUMERIC affinity, turns the text into an integer and
   * makes MAX compare numbers: 100 beats 99, whereas as text '99' would win. MAX over no rows, or
   * over only NULLs, yields NULL.
   */
  public override suspend fun getLastUpdatedDate(): Long? {
    val _sql: String =
        "SELECT MAX(CAST(strftime('%s', lastUpdatedDate) AS unix_ts)) FROM genres"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same maximum, limited to one kind of genre through the books flag; no rows of that kind, or
   * none with a parseable lastUpdatedDate, gives null.
   */
  public override suspend fun getLastUpdatedDate(novelGenre: Boolean): Long? {
    val _sql: String =
        "SELECT MAX(CAST(strftime('%s', lastUpdatedDate) AS unix_ts)) FROM genres WHERE books = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (novelGenre) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        val _result: Long?
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps directly to a Long, Int, Boolean or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
