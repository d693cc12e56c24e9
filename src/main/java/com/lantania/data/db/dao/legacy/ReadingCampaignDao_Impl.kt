/*
 * Implements ReadingCampaignDao on a Room database for ReadingCampaignEntity rows in the
 * reading_campaign table, where deletes and updates match rows by heroInboxId. The entity-based
 * writes pass the entity to one of five statement adapters, which are built once in init and never
 * reassigned. The lookup and the id-based deletes instead prepare their own SQL, bind arguments by
 * one-based index and close the statement in finally. Each write runs through performSuspending as
 * a non-read-only transaction, while the lookup runs read-only and outside a transaction.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import com.lantania.data.db.entity.ReadingCampaignEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class ReadingCampaignDao_Impl(
  private val __db: RoomDatabase,
) : ReadingCampaignDao {
  /**
   * Used by insert: INSERT OR REPLACE removes any row that conflicts on a unique or primary key
   * constraint before writing, so a repeated key overwrites the stored row.
   */
  private val __insertAdapterOfReadingCampaignEntity: EntityInsertAdapter<ReadingCampaignEntity>

  /**
   * Used by insertIfNotExist: INSERT OR IGNORE skips a conflicting entity without an error and
   * leaves the stored row unchanged.
   */
  private val __insertAdapterOfReadingCampaignEntity_1: EntityInsertAdapter<ReadingCampaignEntity>

  /**
   * Matches on heroInboxId only, so the seriesId of the passed entity plays no part in which row
   * is deleted.
   */
  private val __deleteAdapterOfReadingCampaignEntity: EntityDeleteOrUpdateAdapter<ReadingCampaignEntity>

  /**
   * UPDATE OR ABORT rewrites both columns of the row whose heroInboxId equals the entity's. If no
   * row matches, nothing changes; a constraint violation aborts the statement.
   */
  private val __updateAdapterOfReadingCampaignEntity: EntityDeleteOrUpdateAdapter<ReadingCampaignEntity>

  /**
   * Runs the plain INSERT first and falls back to the UPDATE when the insert fails on a unique
   * constraint. An existing row is therefore updated in place instead of being deleted and
   * reinserted as with REPLACE.
   */
  private val __upsertAdapterOfReadingCampaignEntity: androidx.room.EntityUpsertAdapter<ReadingCampaignEntity>
  init {
    this.__insertAdapterOfReadingCampaignEntity = object : EntityInsertAdapter<ReadingCampaignEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `reading_campaign` (`heroInboxId`,`seriesId`) VALUES (?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: ReadingCampaignEntity,
      ) {
        // Indexes are one-based and follow the column order in the query text.
        statement.bindLong(1, entity.heroInboxId)
        statement.bindLong(2, entity.seriesId)
      }
    }
    this.__insertAdapterOfReadingCampaignEntity_1 = object : EntityInsertAdapter<ReadingCampaignEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `reading_campaign` (`heroInboxId`,`seriesId`) VALUES (?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: ReadingCampaignEntity,
      ) {
        statement.bindLong(1, entity.heroInboxId)
        statement.bindLong(2, entity.seriesId)
      }
    }
    this.__deleteAdapterOfReadingCampaignEntity = object : EntityDeleteOrUpdateAdapter<ReadingCampaignEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `reading_campaign` WHERE `heroInboxId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingCampaignEntity) {
        statement.bindLong(1, entity.heroInboxId)
      }
    }
    this.__updateAdapterOfReadingCampaignEntity = object : EntityDeleteOrUpdateAdapter<ReadingCampaignEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `reading_campaign` SET `heroInboxId` = ?,`seriesId` = ? WHERE `heroInboxId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingCampaignEntity) {
        statement.bindLong(1, entity.heroInboxId)
        statement.bindLong(2, entity.seriesId)
        // The third placeholder is the WHERE key and gets the same heroInboxId, so the SET never
        // moves a row to a different key.
        statement.bindLong(3, entity.heroInboxId)
      }
    }
    this.__upsertAdapterOfReadingCampaignEntity = EntityUpsertAdapter<ReadingCampaignEntity>(object : EntityInsertAdapter<ReadingCampaignEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `reading_campaign` (`heroInboxId`,`seriesId`) VALUES (?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: ReadingCampaignEntity,
      ) {
        statement.bindLong(1, entity.heroInboxId)
        statement.bindLong(2, entity.seriesId)
      }
    }, object : EntityDeleteOrUpdateAdapter<ReadingCampaignEntity>() {
      protected override fun createQuery(): String = "UPDATE `reading_campaign` SET `heroInboxId` = ?,`seriesId` = ? WHERE `heroInboxId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReadingCampaignEntity) {
        statement.bindLong(1, entity.heroInboxId)
        statement.bindLong(2, entity.seriesId)
        statement.bindLong(3, entity.heroInboxId)
      }
    })
  }

  /**
   * handle returns an affected-row count, which is discarded here.
   */
  public override suspend fun delete(obj: ReadingCampaignEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfReadingCampaignEntity.handle(_connection, obj)
  }

  /**
   * All vararg entities are written in one transaction, so a failure partway rolls back the
   * earlier rows. A call with no arguments writes nothing.
   */
  public override suspend fun insert(vararg obj: ReadingCampaignEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReadingCampaignEntity.insert(_connection, obj)
  }

  public override suspend fun insertIfNotExist(vararg obj: ReadingCampaignEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReadingCampaignEntity_1.insert(_connection, obj)
  }

  public override suspend fun update(obj: ReadingCampaignEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfReadingCampaignEntity.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: ReadingCampaignEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReadingCampaignEntity.upsert(_connection, obj)
  }

  /**
   * If several rows share seriesId, only the first row stepped is returned, and without ORDER BY
   * which row that is is unspecified. Zero matches give null.
   */
  public override suspend fun getReadingCampaign(seriesId: Long): ReadingCampaignEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM reading_campaign WHERE seriesId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, seriesId)
      // Columns are found by name because SELECT * leaves their order to the table definition. A
      // missing column throws instead of reading the wrong value.
      val _columnIndexOfHeroInboxId: Int = getColumnIndexOrThrow(_stmt, "heroInboxId")
      val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
      val _result: ReadingCampaignEntity?
      if (_stmt.step()) {
        val _tmpHeroInboxId: Long
        _tmpHeroInboxId = _stmt.getLong(_columnIndexOfHeroInboxId)
        val _tmpSeriesId: Long
        _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
        _result = ReadingCampaignEntity(
          heroInboxId = _tmpHeroInboxId,
          seriesId = _tmpSeriesId,
        )
      } else {
        _result = null
      }
      return@performSuspending _result
    } finally {
      // Closing in finally releases the prepared statement even when binding or reading throws.
      _stmt.close()
    }
  }

  /**
   * Unlike delete(obj), only the key is needed. Deleting an id that is absent changes nothing and
   * raises no error.
   */
  public override suspend fun deleteById(heroInboxId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM reading_campaign WHERE heroInboxId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, heroInboxId)
      // One step executes the DELETE; it yields no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row in one write transaction; on an empty table it changes nothing.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM reading_campaign"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because both columns map straight to Long and need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
