/*
 * Stores and reads pairs of series and user ids in the wuf_notification table through a
 * RoomDatabase. The constructor builds one prepared-SQL adapter for each kind of write, and every
 * write method hands its adapter a connection from performSuspending, set up as read-write and
 * inside a transaction. The list query and the user cleanup prepare their own SQL on the
 * connection and close it when done. Rows are matched by seriesId alone for updates and deletes.
 * Beyond the database and these adapters no state is shared, and the methods need no call order.
 */
package com.lantania.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.`data`.db.entity.WufNotificationEntity
import kotlin.reflect.KClass

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
public class WufNotificationDao_Impl(
  __db: RoomDatabase,
) : WufNotificationDao {
  private val __db: RoomDatabase

  /**
   * The REPLACE form lets a conflicting insert remove the clashing row and write the new one, so
   * insert never fails on a repeated key.
   */
  private val __insertAdapterOfWufNotificationEntity: EntityInsertAdapter<WufNotificationEntity>

  /**
   * The IGNORE form skips a conflicting row and keeps the stored one, which is what
   * insertIfNotExist relies on.
   */
  private val __insertAdapterOfWufNotificationEntity_1: EntityInsertAdapter<WufNotificationEntity>

  private val __deleteAdapterOfWufNotificationEntity: EntityDeleteOrUpdateAdapter<WufNotificationEntity>

  /**
   * seriesId is bound both in SET and in WHERE, so this path can change userId but can never move
   * a row to another seriesId; ABORT fails the statement on a constraint conflict.
   */
  private val __updateAdapterOfWufNotificationEntity: EntityDeleteOrUpdateAdapter<WufNotificationEntity>

  private val __upsertAdapterOfWufNotificationEntity: EntityUpsertAdapter<WufNotificationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfWufNotificationEntity = object : EntityInsertAdapter<WufNotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wuf_notification` (`seriesId`,`userId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WufNotificationEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.userId)
      }
    }
    this.__insertAdapterOfWufNotificationEntity_1 = object : EntityInsertAdapter<WufNotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `wuf_notification` (`seriesId`,`userId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WufNotificationEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.userId)
      }
    }
    this.__deleteAdapterOfWufNotificationEntity = object : EntityDeleteOrUpdateAdapter<WufNotificationEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `wuf_notification` WHERE `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WufNotificationEntity) {
        statement.bindLong(1, entity.seriesId)
      }
    }
    this.__updateAdapterOfWufNotificationEntity = object : EntityDeleteOrUpdateAdapter<WufNotificationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `wuf_notification` SET `seriesId` = ?,`userId` = ? WHERE `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WufNotificationEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.userId)
        statement.bindLong(3, entity.seriesId)
      }
    }
    // The upsert adapter first runs the plain INSERT, and when that hits a unique-constraint error
    // it runs the UPDATE for the same seriesId instead.
    this.__upsertAdapterOfWufNotificationEntity = EntityUpsertAdapter<WufNotificationEntity>(object : EntityInsertAdapter<WufNotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `wuf_notification` (`seriesId`,`userId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WufNotificationEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.userId)
      }
    }, object : EntityDeleteOrUpdateAdapter<WufNotificationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `wuf_notification` SET `seriesId` = ?,`userId` = ? WHERE `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WufNotificationEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.userId)
        statement.bindLong(3, entity.seriesId)
      }
    })
  }

  /**
   * All given entities are written in one transaction; an empty call writes nothing.
   */
  public override suspend fun insert(vararg obj: WufNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWufNotificationEntity.insert(_connection, obj)
  }

  public override suspend fun insertIfNotExist(vararg obj: WufNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWufNotificationEntity_1.insert(_connection, obj)
  }

  /**
   * A seriesId with no stored row updates zero rows and raises no error.
   */
  public override suspend fun update(obj: WufNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWufNotificationEntity.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: WufNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfWufNotificationEntity.upsert(_connection, obj)
  }

  /**
   * Only seriesId picks the row, so the userId held in obj has no effect.
   */
  public override suspend fun delete(obj: WufNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWufNotificationEntity.handle(_connection, obj)
  }

  public override suspend fun getWufNotificationList(): List<WufNotificationEntity> {
    val _sql: String = "SELECT seriesId, userId FROM wuf_notification"
    // Opened read-only and outside a transaction, since it only selects.
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These fixed indices follow the column order of the SELECT above, so reordering that
        // SELECT means changing them too.
        val _columnIndexOfSeriesId: Int = 0
        val _columnIndexOfUserId: Int = 1
        val _result: MutableList<WufNotificationEntity> = mutableListOf<WufNotificationEntity>()
        // step returns true once per row, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: WufNotificationEntity
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          _item = WufNotificationEntity(_tmpSeriesId, _tmpUserId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    })
  }

  /**
   * Keeps only rows of the given user: with userId 7, rows for users 3 and 9 are deleted and rows
   * for 7 stay.
   */
  public override suspend fun deleteWufNotificationByNotCurrentUser(userId: Long) {
    val _sql: String = "DELETE FROM wuf_notification WHERE userId != ?"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite numbers bind parameters from 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Both columns are plain Long values, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
