/*
 * Stores and reads PendingActionEntity rows in the pending_actions table for Room. Each write
 * method runs inside performSuspending on a write connection in a transaction, through either an
 * adapter built once in init or a statement prepared per call. Reads use a read-only connection
 * with no transaction. The ids map goes through the shared Converters instance: fromMap turns it
 * into text when binding, and findBy turns the text back into a map. The data column stays
 * nullable text.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.converter.Converters
import com.lantania.data.db.entity.PendingActionEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class PendingActionDao_Impl(
  __db: RoomDatabase,
) : PendingActionDao {
  private val __db: RoomDatabase

  /**
   * One Converters instance serves every bind method and findBy, so the map encoding written is
   * the one read back.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfPendingActionEntity: EntityInsertAdapter<PendingActionEntity>

  private val __insertAdapterOfPendingActionEntity_1: EntityInsertAdapter<PendingActionEntity>

  private val __deleteAdapterOfPendingActionEntity: EntityDeleteOrUpdateAdapter<PendingActionEntity>

  private val __updateAdapterOfPendingActionEntity: EntityDeleteOrUpdateAdapter<PendingActionEntity>

  private val __upsertAdapterOfPendingActionEntity: EntityUpsertAdapter<PendingActionEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPendingActionEntity = object : EntityInsertAdapter<PendingActionEntity>()
        {
      // nullif(?, 0) turns an id of 0 into NULL, so on an INTEGER PRIMARY KEY SQLite picks a new
      // key. An id of 5, by contrast, replaces any existing row 5 under OR REPLACE.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pending_actions` (`id`,`type`,`ids`,`data`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        // fromMap may return null, and a null result is stored as SQL NULL rather than as text.
        val _tmp: String? = __converters.fromMap(entity.ids)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpData)
        }
      }
    }
    this.__insertAdapterOfPendingActionEntity_1 = object :
        EntityInsertAdapter<PendingActionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `pending_actions` (`id`,`type`,`ids`,`data`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        val _tmp: String? = __converters.fromMap(entity.ids)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpData)
        }
      }
    }
    this.__deleteAdapterOfPendingActionEntity = object :
        EntityDeleteOrUpdateAdapter<PendingActionEntity>() {
      // Only the id is matched, so the other fields of the passed entity don't matter. If no row
      // has that id, nothing changes.
      protected override fun createQuery(): String = "DELETE FROM `pending_actions` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfPendingActionEntity = object :
        EntityDeleteOrUpdateAdapter<PendingActionEntity>() {
      // OR ABORT makes a constraint violation fail the statement. The id is bound both as the new
      // value and in WHERE, so the key is rewritten to itself.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `pending_actions` SET `id` = ?,`type` = ?,`ids` = ?,`data` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        val _tmp: String? = __converters.fromMap(entity.ids)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpData)
        }
        statement.bindLong(5, entity.id)
      }
    }
    // Room's upsert adapter first tries the plain INSERT below. On a unique-constraint conflict it
    // runs the UPDATE instead, so an existing row is updated in place rather than deleted and
    // reinserted.
    this.__upsertAdapterOfPendingActionEntity =
        EntityUpsertAdapter<PendingActionEntity>(object : EntityInsertAdapter<PendingActionEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `pending_actions` (`id`,`type`,`ids`,`data`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        val _tmp: String? = __converters.fromMap(entity.ids)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpData)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PendingActionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `pending_actions` SET `id` = ?,`type` = ?,`ids` = ?,`data` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PendingActionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        val _tmp: String? = __converters.fromMap(entity.ids)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpData)
        }
        // The fifth placeholder is the WHERE id, which picks the row the conflicting insert hit.
        statement.bindLong(5, entity.id)
      }
    })
  }

  /**
   * All varargs are inserted in one write transaction, and rows with an existing key are left
   * untouched.
   */
  public override suspend fun insertIfNotExist(vararg obj: PendingActionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPendingActionEntity_1.insert(_connection, obj)
  }

  /**
   * Unlike insertIfNotExist, an existing row with the same id is replaced by the new values.
   */
  public override suspend fun insert(vararg obj: PendingActionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPendingActionEntity.insert(_connection, obj)
  }

  public override suspend fun delete(obj: PendingActionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPendingActionEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: PendingActionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPendingActionEntity.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: PendingActionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPendingActionEntity.upsert(_connection, obj)
  }

  public override suspend fun findBy(types: List<String>): List<PendingActionEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Builds one placeholder per type, so types ["a", "b"] gives IN (?,?). An empty list gives IN
    // (), which SQLite accepts and which matches no row.
    _stringBuilder.append("\n        SELECT *\n        FROM pending_actions\n        WHERE type IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    // The flags request a read-only connection without a transaction, since the query only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are 1-based and bound in list order, matching the order appendPlaceholders
        // wrote them.
        for (_item: String in types) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Column positions are looked up by name once before stepping, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIds: Int = getColumnIndexOrThrow(_stmt, "ids")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<PendingActionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PendingActionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpIds: Map<String, Long>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIds)
          }
          // toMap gets null when the column is NULL, and the entity's ids field is whatever map
          // toMap returns for it.
          _tmpIds = __converters.toMap(_tmp)
          val _tmpData_1: String?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData_1 = null
          } else {
            _tmpData_1 = _stmt.getText(_columnIndexOfData)
          }
          _item_1 = PendingActionEntity(_tmpId, _tmpType, _tmpIds, _tmpData_1)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Runs even if binding or reading throws, so the prepared statement never outlives the
        // call.
        _stmt.close()
      }
    }
  }

  /**
   * Deleting an id that is not stored is not an error, because step simply affects no row.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM pending_actions WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row whose type equals the argument exactly, in a single statement.
   */
  public override suspend fun deleteAllBy(type: String): Unit = performSuspending(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM pending_actions WHERE type = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, type)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converters have to be supplied from outside, because Converters is instantiated directly
     * in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
