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
import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity
import com.lantania.data.db.view.DownloadEpisodeState
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DownloadedEpisodeDao_Impl(
  __db: RoomDatabase,
) : DownloadedEpisodeDao {
  private val __db: RoomDatabase

  private val __converters: Converters = Converters()

  private val __insertAdapterOfDownloadedEpisodeEntity: EntityInsertAdapter<DownloadedEpisodeEntity>

  private val __insertAdapterOfDownloadedEpisodeEntity_1:
      EntityInsertAdapter<DownloadedEpisodeEntity>

  private val __deleteAdapterOfDownloadedEpisodeEntity: EntityDeleteOrUpdateAdapter<DownloadedEpisodeEntity>

  private val __updateAdapterOfDownloadedEpisodeEntity:
      EntityDeleteOrUpdateAdapter<DownloadedEpisodeEntity>

  private val __upsertAdapterOfDownloadedEpisodeEntity:
      EntityUpsertAdapter<DownloadedEpisodeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDownloadedEpisodeEntity = object :
        EntityInsertAdapter<DownloadedEpisodeEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `download_episode` (`id`,`seriesId`,`contentKey`,`contentFileUrl`,`contents`,`size`,`downloadedDate`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedEpisodeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.seriesId)
        val _tmpContentKey: String? = entity.contentKey
        if (_tmpContentKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentKey)
        }
        val _tmpContentFileUrl: String? = entity.contentFileUrl
        if (_tmpContentFileUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentFileUrl)
        }
        val _tmp: String? = __converters.fromJsonObjectList(entity.contents)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        statement.bindLong(6, entity.size)
        val _tmpDownloadedDate: String? = entity.downloadedDate
        if (_tmpDownloadedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDownloadedDate)
        }
      }
    }
    this.__insertAdapterOfDownloadedEpisodeEntity_1 = object :
        EntityInsertAdapter<DownloadedEpisodeEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `download_episode` (`id`,`seriesId`,`contentKey`,`contentFileUrl`,`contents`,`size`,`downloadedDate`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedEpisodeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.seriesId)
        val _tmpContentKey: String? = entity.contentKey
        if (_tmpContentKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentKey)
        }
        val _tmpContentFileUrl: String? = entity.contentFileUrl
        if (_tmpContentFileUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentFileUrl)
        }
        val _tmp: String? = __converters.fromJsonObjectList(entity.contents)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        statement.bindLong(6, entity.size)
        val _tmpDownloadedDate: String? = entity.downloadedDate
        if (_tmpDownloadedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDownloadedDate)
        }
      }
    }
    this.__deleteAdapterOfDownloadedEpisodeEntity = DownloadedEpisodeDeleteAdapter()
    this.__updateAdapterOfDownloadedEpisodeEntity = object :
        EntityDeleteOrUpdateAdapter<DownloadedEpisodeEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `download_episode` SET `id` = ?,`seriesId` = ?,`contentKey` = ?,`contentFileUrl` = ?,`contents` = ?,`size` = ?,`downloadedDate` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedEpisodeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.seriesId)
        val _tmpContentKey: String? = entity.contentKey
        if (_tmpContentKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentKey)
        }
        val _tmpContentFileUrl: String? = entity.contentFileUrl
        if (_tmpContentFileUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentFileUrl)
        }
        val _tmp: String? = __converters.fromJsonObjectList(entity.contents)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        statement.bindLong(6, entity.size)
        val _tmpDownloadedDate: String? = entity.downloadedDate
        if (_tmpDownloadedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDownloadedDate)
        }
        statement.bindLong(8, entity.id)
      }
    }
    this.__upsertAdapterOfDownloadedEpisodeEntity = EntityUpsertAdapter<DownloadedEpisodeEntity>(object :
        EntityInsertAdapter<DownloadedEpisodeEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `download_episode` (`id`,`seriesId`,`contentKey`,`contentFileUrl`,`contents`,`size`,`downloadedDate`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedEpisodeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.seriesId)
        val _tmpContentKey: String? = entity.contentKey
        if (_tmpContentKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentKey)
        }
        val _tmpContentFileUrl: String? = entity.contentFileUrl
        if (_tmpContentFileUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentFileUrl)
        }
        val _tmp: String? = __converters.fromJsonObjectList(entity.contents)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        statement.bindLong(6, entity.size)
        val _tmpDownloadedDate: String? = entity.downloadedDate
        if (_tmpDownloadedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDownloadedDate)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DownloadedEpisodeEntity>() {
      protected override fun createQuery(): String = "UPDATE `download_episode` SET `id` = ?,`seriesId` = ?,`contentKey` = ?,`contentFileUrl` = ?,`contents` = ?,`size` = ?,`downloadedDate` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedEpisodeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.seriesId)
        val _tmpContentKey: String? = entity.contentKey
        if (_tmpContentKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentKey)
        }
        val _tmpContentFileUrl: String? = entity.contentFileUrl
        if (_tmpContentFileUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentFileUrl)
        }
        val _tmp: String? = __converters.fromJsonObjectList(entity.contents)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        statement.bindLong(6, entity.size)
        val _tmpDownloadedDate: String? = entity.downloadedDate
        if (_tmpDownloadedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDownloadedDate)
        }
        statement.bindLong(8, entity.id)
      }
    })
  }

  public override suspend fun upsert(obj: DownloadedEpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDownloadedEpisodeEntity.upsert(_connection, obj)
  }

  public override suspend fun insert(vararg obj: DownloadedEpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownloadedEpisodeEntity.insert(_connection, obj)
  }

  public override suspend fun insertIfNotExist(vararg obj: DownloadedEpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownloadedEpisodeEntity_1.insert(_connection, obj)
  }

  public override suspend fun delete(obj: DownloadedEpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDownloadedEpisodeEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: DownloadedEpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDownloadedEpisodeEntity.handle(_connection, obj)
  }

  public override suspend fun getDownloadedEpisode(episodeId: Long): DownloadedEpisodeEntity? {
    val _sql: String = "SELECT * FROM download_episode WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, episodeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfContentKey: Int = getColumnIndexOrThrow(_stmt, "contentKey")
        val _columnIndexOfContentFileUrl: Int = getColumnIndexOrThrow(_stmt, "contentFileUrl")
        val _columnIndexOfContents: Int = getColumnIndexOrThrow(_stmt, "contents")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfDownloadedDate: Int = getColumnIndexOrThrow(_stmt, "downloadedDate")
        val _result: DownloadedEpisodeEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpContentKey: String?
          if (_stmt.isNull(_columnIndexOfContentKey)) {
            _tmpContentKey = null
          } else {
            _tmpContentKey = _stmt.getText(_columnIndexOfContentKey)
          }
          val _tmpContentFileUrl: String?
          if (_stmt.isNull(_columnIndexOfContentFileUrl)) {
            _tmpContentFileUrl = null
          } else {
            _tmpContentFileUrl = _stmt.getText(_columnIndexOfContentFileUrl)
          }
          val _tmpContents: List<JsonObject>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContents)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContents)
          }
          _tmpContents = __converters.toJsonObjectList(_tmp)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadedDate: String?
          if (_stmt.isNull(_columnIndexOfDownloadedDate)) {
            _tmpDownloadedDate = null
          } else {
            _tmpDownloadedDate = _stmt.getText(_columnIndexOfDownloadedDate)
          }
          _result = DownloadedEpisodeEntity(_tmpId,_tmpSeriesId,_tmpContentKey,_tmpContentFileUrl,_tmpContents,_tmpSize,_tmpDownloadedDate)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeDownloadedEpisodeListById(seriesId: Long): Flow<List<DownloadEpisodeState>> {
    val _sql: String = "SELECT * FROM DownloadEpisodeState WHERE seriesId = ? ORDER BY scene ASC"
    return createFlow(__db, true, arrayOf("DownloadEpisodeState")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfScene: Int = getColumnIndexOrThrow(_stmt, "scene")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfDownloadedDate: Int = getColumnIndexOrThrow(_stmt, "downloadedDate")
        val _result: MutableList<DownloadEpisodeState> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadEpisodeState
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpScene: Int
          _tmpScene = _stmt.getLong(_columnIndexOfScene).toInt()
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadedDate: String?
          if (_stmt.isNull(_columnIndexOfDownloadedDate)) {
            _tmpDownloadedDate = null
          } else {
            _tmpDownloadedDate = _stmt.getText(_columnIndexOfDownloadedDate)
          }
          _item = DownloadEpisodeState(_tmpId,_tmpSeriesId,_tmpScene,_tmpTitle,_tmpThumb,_tmpSize,_tmpDownloadedDate)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getDownloadedEpisodeListById(seriesId: Long): List<DownloadEpisodeState> {
    val _sql: String = "SELECT * FROM DownloadEpisodeState WHERE seriesId = ? ORDER BY scene ASC"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfScene: Int = getColumnIndexOrThrow(_stmt, "scene")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "thumb")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfDownloadedDate: Int = getColumnIndexOrThrow(_stmt, "downloadedDate")
        val _result: MutableList<DownloadEpisodeState> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadEpisodeState
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpScene: Int
          _tmpScene = _stmt.getLong(_columnIndexOfScene).toInt()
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadedDate: String?
          if (_stmt.isNull(_columnIndexOfDownloadedDate)) {
            _tmpDownloadedDate = null
          } else {
            _tmpDownloadedDate = _stmt.getText(_columnIndexOfDownloadedDate)
          }
          _item = DownloadEpisodeState(_tmpId,_tmpSeriesId,_tmpScene,_tmpTitle,_tmpThumb,_tmpSize,_tmpDownloadedDate)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByEpisodeId(id: Long): Unit {
    val _sql: String = """
            |
            |        DELETE FROM download_episode
            |        WHERE id = ?
            |    
            """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getDownloadedEpisodeList(): List<DownloadedEpisodeEntity> {
    val _sql: String = "SELECT * FROM download_episode"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfContentKey: Int = getColumnIndexOrThrow(_stmt, "contentKey")
        val _columnIndexOfContentFileUrl: Int = getColumnIndexOrThrow(_stmt, "contentFileUrl")
        val _columnIndexOfContents: Int = getColumnIndexOrThrow(_stmt, "contents")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfDownloadedDate: Int = getColumnIndexOrThrow(_stmt, "downloadedDate")
        val _result: MutableList<DownloadedEpisodeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadedEpisodeEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpContentKey: String?
          if (_stmt.isNull(_columnIndexOfContentKey)) {
            _tmpContentKey = null
          } else {
            _tmpContentKey = _stmt.getText(_columnIndexOfContentKey)
          }
          val _tmpContentFileUrl: String?
          if (_stmt.isNull(_columnIndexOfContentFileUrl)) {
            _tmpContentFileUrl = null
          } else {
            _tmpContentFileUrl = _stmt.getText(_columnIndexOfContentFileUrl)
          }
          val _tmpContents: List<JsonObject>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContents)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContents)
          }
          _tmpContents = __converters.toJsonObjectList(_tmp)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadedDate: String?
          if (_stmt.isNull(_columnIndexOfDownloadedDate)) {
            _tmpDownloadedDate = null
          } else {
            _tmpDownloadedDate = _stmt.getText(_columnIndexOfDownloadedDate)
          }
          _item = DownloadedEpisodeEntity(_tmpId,_tmpSeriesId,_tmpContentKey,_tmpContentFileUrl,_tmpContents,_tmpSize,_tmpDownloadedDate)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRemainingEpisodeCount(seriesId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM download_episode WHERE seriesId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findById(episodeId: Long): DownloadedEpisodeEntity? {
    val _sql: String = "SELECT * FROM download_episode WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, episodeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfContentKey: Int = getColumnIndexOrThrow(_stmt, "contentKey")
        val _columnIndexOfContentFileUrl: Int = getColumnIndexOrThrow(_stmt, "contentFileUrl")
        val _columnIndexOfContents: Int = getColumnIndexOrThrow(_stmt, "contents")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfDownloadedDate: Int = getColumnIndexOrThrow(_stmt, "downloadedDate")
        val _result: DownloadedEpisodeEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpContentKey: String?
          if (_stmt.isNull(_columnIndexOfContentKey)) {
            _tmpContentKey = null
          } else {
            _tmpContentKey = _stmt.getText(_columnIndexOfContentKey)
          }
          val _tmpContentFileUrl: String?
          if (_stmt.isNull(_columnIndexOfContentFileUrl)) {
            _tmpContentFileUrl = null
          } else {
            _tmpContentFileUrl = _stmt.getText(_columnIndexOfContentFileUrl)
          }
          val _tmpContents: List<JsonObject>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContents)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContents)
          }
          _tmpContents = __converters.toJsonObjectList(_tmp)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpDownloadedDate: String?
          if (_stmt.isNull(_columnIndexOfDownloadedDate)) {
            _tmpDownloadedDate = null
          } else {
            _tmpDownloadedDate = _stmt.getText(_columnIndexOfDownloadedDate)
          }
          _result = DownloadedEpisodeEntity(_tmpId,_tmpSeriesId,_tmpContentKey,_tmpContentFileUrl,_tmpContents,_tmpSize,_tmpDownloadedDate)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
