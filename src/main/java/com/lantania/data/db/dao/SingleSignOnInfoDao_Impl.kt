/*
 * Room implementation of SingleSignOnInfoDao for the sso_info table, whose rows hold a userId and
 * a providerId. The init block builds each adapter once. Each adapter holds its SQL and binds
 * entity fields to positional parameters. Each suspend method passes one adapter, or a raw
 * statement, to performSuspending, which supplies a connection. Writes run inside a transaction.
 * The single read runs read-only.
 */
package com.lantania.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.SingleSignOnInfoEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SingleSignOnInfoDao_Impl(
  `__db`: RoomDatabase,
) : SingleSignOnInfoDao {
  private val `__db`: RoomDatabase

  /**
   * REPLACE strategy: a row that conflicts on a unique key is deleted and the new row is written,
   * so insert overwrites an existing entry.
   */
  private val __insertAdapterOfSingleSignOnInfoEntity: EntityInsertAdapter<SingleSignOnInfoEntity>

  /**
   * IGNORE strategy: when a row conflicts, the existing row is kept and the new one is skipped
   * without error, which backs insertIfNotExist.
   */
  private val __insertAdapterOfSingleSignOnInfoEntity_1:
      EntityInsertAdapter<SingleSignOnInfoEntity>

  private val __deleteAdapterOfSingleSignOnInfoEntity:
      EntityDeleteOrUpdateAdapter<SingleSignOnInfoEntity>

  private val __updateAdapterOfSingleSignOnInfoEntity:
      EntityDeleteOrUpdateAdapter<SingleSignOnInfoEntity>

  private val __upsertAdapterOfSingleSignOnInfoEntity: EntityUpsertAdapter<SingleSignOnInfoEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSingleSignOnInfoEntity = object :
        EntityInsertAdapter<SingleSignOnInfoEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sso_info` (`userId`,`providerId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SingleSignOnInfoEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.providerId)
      }
    }
    this.__insertAdapterOfSingleSignOnInfoEntity_1 = object :
        EntityInsertAdapter<SingleSignOnInfoEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `sso_info` (`userId`,`providerId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SingleSignOnInfoEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.providerId)
      }
    }
    this.__deleteAdapterOfSingleSignOnInfoEntity = object :
        EntityDeleteOrUpdateAdapter<SingleSignOnInfoEntity>() {
      // Rows match on userId alone, so the entity's providerId has no effect on which rows are
      // deleted.
      protected override fun createQuery(): String = "DELETE FROM `sso_info` WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SingleSignOnInfoEntity) {
        statement.bindLong(1, entity.userId)
      }
    }
    this.__updateAdapterOfSingleSignOnInfoEntity = object :
        EntityDeleteOrUpdateAdapter<SingleSignOnInfoEntity>() {
      // userId is bound both as the new value and as the WHERE key, so update cannot move a row to
      // another userId. ABORT undoes the statement on a constraint conflict.
      protected override fun createQuery(): String = "UPDATE OR ABORT `sso_info` SET `userId` = ?,`providerId` = ? WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SingleSignOnInfoEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.providerId)
        statement.bindLong(3, entity.userId)
      }
    }
    // Room's upsert adapter first runs the plain INSERT below. If that fails on a uniqueness
    // conflict, it runs the UPDATE instead, again matching on userId.
    this.__upsertAdapterOfSingleSignOnInfoEntity =
        EntityUpsertAdapter<SingleSignOnInfoEntity>(object :
            EntityInsertAdapter<SingleSignOnInfoEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `sso_info` (`userId`,`providerId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SingleSignOnInfoEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.providerId)
      }
    }, object : EntityDeleteOrUpdateAdapter<SingleSignOnInfoEntity>() {
      protected override fun createQuery(): String = "UPDATE `sso_info` SET `userId` = ?,`providerId` = ? WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SingleSignOnInfoEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindText(2, entity.providerId)
        statement.bindLong(3, entity.userId)
      }
    })
  }

  public override suspend fun insert(vararg obj: SingleSignOnInfoEntity): Unit {
    // The flags are isReadOnly=false and inTransaction=true, so every entity of a vararg call is
    // written within one transaction.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSingleSignOnInfoEntity.insert(_connection, obj)
    }
  }

  public override suspend fun insertIfNotExist(vararg obj: SingleSignOnInfoEntity):
      Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSingleSignOnInfoEntity_1.insert(_connection, obj)
    }
  }

  public override suspend fun delete(obj: SingleSignOnInfoEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfSingleSignOnInfoEntity.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: SingleSignOnInfoEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfSingleSignOnInfoEntity.handle(_connection, obj)
    }
  }

  public override suspend fun upsert(obj: SingleSignOnInfoEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfSingleSignOnInfoEntity.upsert(_connection, obj)
    }
  }

  public override suspend fun getSingleSignOnInfo(): SingleSignOnInfoEntity? {
    val _sql: String = "SELECT * FROM sso_info LIMIT 1"
    // Runs read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. The
        // lookup throws if either column is absent.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _result: SingleSignOnInfoEntity?
        if (_stmt.step()) {
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpProviderId: String
          _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          _result = SingleSignOnInfoEntity(_tmpUserId, _tmpProviderId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading or mapping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM sso_info"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE, since it produces no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because both columns map directly to Long and String, so no type
     * converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
