/*
 * Backs the session DAO with a Room database: each write opens a transactional write and passes
 * the entity to a statement adapter built in init, which binds userId and authToken to SQL
 * placeholders. The observing query instead runs as a flow that reruns when the sessions table
 * changes, mapping the first row, if any, to an entity.
 */
package com.lantania.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.SessionEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class SessionDao_Impl(
  __db: RoomDatabase,
) : SessionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSessionEntity: EntityInsertAdapter<SessionEntity>

  private val __insertAdapterOfSessionEntity_1: EntityInsertAdapter<SessionEntity>

  private val __deleteAdapterOfSessionEntity: EntityDeleteOrUpdateAdapter<SessionEntity>

  private val __updateAdapterOfSessionEntity: EntityDeleteOrUpdateAdapter<SessionEntity>

  private val __upsertAdapterOfSessionEntity: EntityUpsertAdapter<SessionEntity>

  init {
    this.__db = __db
    // REPLACE form: a stored row that breaks a uniqueness rule with the new one is removed first,
    // so the newest values win.
    this.__insertAdapterOfSessionEntity = object : EntityInsertAdapter<SessionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sessions` (`userId`,`authToken`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.authToken)
      }
    }
    // IGNORE form backing insertIfNotExist: an entity clashing with a stored row is skipped and
    // that row stays as it was.
    this.__insertAdapterOfSessionEntity_1 = object : EntityInsertAdapter<SessionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `sessions` (`userId`,`authToken`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.authToken)
      }
    }
    // Deletes match on userId alone; the authToken of the passed entity plays no part.
    this.__deleteAdapterOfSessionEntity = object : EntityDeleteOrUpdateAdapter<SessionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `sessions` WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.userId)
      }
    }
    // userId is bound both as the new value and as the WHERE match, so the row keeps its key; no
    // matching row changes nothing, while a constraint clash aborts the statement.
    this.__updateAdapterOfSessionEntity = object : EntityDeleteOrUpdateAdapter<SessionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `sessions` SET `userId` = ?,`authToken` = ? WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.authToken)
        statement.bindLong(3, entity.userId)
      }
    }
    // Upsert first tries the plain INSERT; when that fails on a uniqueness conflict, the adapter
    // runs the UPDATE for the same entity instead.
    this.__upsertAdapterOfSessionEntity = EntityUpsertAdapter<SessionEntity>(object : EntityInsertAdapter<SessionEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `sessions` (`userId`,`authToken`)" + " VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.authToken)
      }
    }, object : EntityDeleteOrUpdateAdapter<SessionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `sessions` SET `userId` = ?,`authToken` = ? WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.authToken)
        statement.bindLong(3, entity.userId)
      }
    })
  }

  /**
   * The flags ask for a writable connection inside a transaction, so a multi-entity call is
   * applied all together or not at all.
   */
  public override suspend fun insert(vararg obj: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionEntity.insert(_connection, obj)
  }

  public override suspend fun insertIfNotExist(vararg obj: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionEntity_1.insert(_connection, obj)
  }

  public override suspend fun delete(obj: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSessionEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSessionEntity.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSessionEntity.upsert(_connection, obj)
  }

  public override fun observeSession(): Flow<SessionEntity?> {
    val _sql: String = "SELECT * FROM sessions LIMIT 1"
    // Watches the sessions table and reruns the query each time a write touches it, emitting the
    // fresh result.
    return createFlow(__db, false, arrayOf("sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices come from the result columns, and a missing column throws before any row is
        // read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfAuthToken: Int = getColumnIndexOrThrow(_stmt, "authToken")
        val _result: SessionEntity?
        if (_stmt.step()) {
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpAuthToken: String
          _tmpAuthToken = _stmt.getText(_columnIndexOfAuthToken)
          _result = SessionEntity(_tmpUserId,_tmpAuthToken)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM sessions"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; it returns no rows, so its result is not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the two columns are a Long and a String, which need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
