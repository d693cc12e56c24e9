/*
 * Implements TapasDatabase for Room. The open delegate creates, drops and validates the sessions,
 * sso_info and wuf_notification tables and stores the schema identity hash, while the other
 * overrides register those same three tables for invalidation tracking and clearing and report
 * each DAO's converters. The DAO accessors hand out instances built on first use, each given this
 * database. Table names, columns and the hash must agree across createAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables.
 */
package com.lantania.data.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import com.lantania.data.db.dao.SessionDao
import com.lantania.data.db.dao.SessionDao_Impl
import com.lantania.data.db.dao.SingleSignOnInfoDao
import com.lantania.data.db.dao.SingleSignOnInfoDao_Impl
import com.lantania.data.db.dao.WufNotificationDao
import com.lantania.data.db.dao.WufNotificationDao_Impl
import kotlin.reflect.KClass

@Suppress("CanBeParameter", "CanBeVal", "ClassName", "InternalInspection", "LocalVariableName", "PropertyName", "NestedLambdaShadowedImplicitParameter", "RemoveRedundantBackticks", "KDocUnresolvedReference", "DEPRECATION", "MemberVisibilityCanBePrivate", "LocalVariableName", "OVERRIDE_DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog", "KotlinRedundantDiagnosticSuppress",)
internal class TapasDatabase_Impl : TapasDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built at most once even if several
   * threads request it first, and later calls return that instance.
   */
  private val _sessionDao: Lazy<SessionDao> = lazy {
    SessionDao_Impl(this)
  }

  private val _singleSignOnInfoDao: Lazy<SingleSignOnInfoDao> = lazy {
    SingleSignOnInfoDao_Impl(this)
  }

  private val _wufNotificationDao: Lazy<WufNotificationDao> = lazy {
    WufNotificationDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1, then the identity hash and a legacy hash; on open Room compares the hash
    // stored in room_master_table with these, so the first value must stay identical to the one
    // createAllTables inserts.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "251c60889fff58dc8646e58ac4687bc0", "257b6802a3dee700e35a922d3edfa483") {
      // IF NOT EXISTS lets this run where some tables already exist. sessions and sso_info allow
      // one row per userId and wuf_notification one row per seriesId, so a second row with the
      // same key conflicts with the first.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`userId` INTEGER NOT NULL, `authToken` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sso_info` (`userId` INTEGER NOT NULL, `providerId` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wuf_notification` (`seriesId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one hash row; rerunning
        // overwrites it rather than adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '251c60889fff58dc8646e58ac4687bc0')")
      }

      // room_master_table is left in place; a following createAllTables replaces its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `sessions`")
        connection.execSQL("DROP TABLE IF EXISTS `sso_info`")
        connection.execSQL("DROP TABLE IF EXISTS `wuf_notification`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Hooks the invalidation tracker to this connection so writes to the three tracked tables
      // can be reported to observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations; the CREATE statements above declare no FTS tables, so there are no
      // triggers of their own to remove.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks sessions, sso_info and wuf_notification in that order and returns at the first
      // table whose stored shape differs, with a message naming the entity and printing both
      // versions; the result is valid only if all three match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // None of these tables has foreign keys or indices, so those sets stay empty.
        val _columnsSessions: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Arguments are name, SQL type, not-null and primary key position: userId's 1 makes it the
        // first and only key column, authToken's 0 keeps it out of the key, and there is no
        // default.
        _columnsSessions.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("authToken", TableInfo.Column("authToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessions: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesSessions: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoSessions: TableInfo = TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions)
        // Reads the actual columns, keys and indices from the connection; a missing table or an
        // extra column makes the comparison below fail.
        val _existingSessions: TableInfo = TableInfo.read(connection, "sessions")
        if (!_infoSessions.equals(_existingSessions)) {
          return RoomOpenDelegate.ValidationResult(false, "sessions(com.lantania.data.db.entity.SessionEntity).\n" + " Expected:\n" + _infoSessions + "\n" + " Found:\n" + _existingSessions)
        }
        val _columnsSsoInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsSsoInfo.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSsoInfo.put("providerId", TableInfo.Column("providerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSsoInfo: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesSsoInfo: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoSsoInfo: TableInfo = TableInfo("sso_info", _columnsSsoInfo, _foreignKeysSsoInfo, _indicesSsoInfo)
        val _existingSsoInfo: TableInfo = TableInfo.read(connection, "sso_info")
        if (!_infoSsoInfo.equals(_existingSsoInfo)) {
          return RoomOpenDelegate.ValidationResult(false, "sso_info(com.lantania.data.db.entity.SingleSignOnInfoEntity).\n" + " Expected:\n" + _infoSsoInfo + "\n" + " Found:\n" + _existingSsoInfo)
        }
        val _columnsWufNotification: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsWufNotification.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWufNotification.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWufNotification: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesWufNotification: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoWufNotification: TableInfo = TableInfo("wuf_notification", _columnsWufNotification, _foreignKeysWufNotification, _indicesWufNotification)
        val _existingWufNotification: TableInfo = TableInfo.read(connection, "wuf_notification")
        if (!_infoWufNotification.equals(_existingWufNotification)) {
          return RoomOpenDelegate.ValidationResult(false, "wuf_notification(com.lantania.data.db.entity.WufNotificationEntity).\n" + " Expected:\n" + _infoWufNotification + "\n" + " Found:\n" + _existingWufNotification)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Empty shadow and view maps mean only these three tables, by name, are watched for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sessions", "sso_info", "wuf_notification")
  }

  public override fun clearAllTables() {
    // false matches the empty foreign key sets in onValidateSchema; rows are deleted from all
    // three tables while the tables themselves remain.
    super.performClear(false, "sessions", "sso_info", "wuf_notification")
  }

  public override
      /**
       * Maps each DAO interface to the converter classes its implementation reports as required,
       * so Room can check they were supplied.
       */
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(SessionDao::class, SessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SingleSignOnInfoDao::class, SingleSignOnInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WufNotificationDao::class, WufNotificationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so this set and the list from
   * createAutoMigrations stay empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun singleSignOnInfoDao(): SingleSignOnInfoDao = _singleSignOnInfoDao.value

  public override fun wufNotificationDao(): WufNotificationDao = _wufNotificationDao.value
}
