/*
 * Stores and reads LayoutItemEntity rows in the SQLite table `layouts` through a RoomDatabase.
 * Writes go through adapter objects that each pair one SQL statement with a bind routine: four of
 * them copy all 21 entity fields in one fixed column order, and the delete adapter binds only the
 * id. Reads prepare raw SQL and rebuild entities column by column. Booleans are stored as 0 or 1,
 * and the results list is turned into text by the shared converters field when written and parsed
 * back when read. Every overridden DAO method runs through performSuspending or
 * performInTransactionSuspending: writes run in a transaction, and single-statement reads run
 * read-only outside one.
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
import com.lantania.data.db.converter.Converters
import com.lantania.data.db.entity.legacy.LayoutItemEntity
import kotlin.reflect.KClass

/**
 * Each instance works against the one RoomDatabase passed in. All adapters and queries below get
 * their connection from it through performSuspending, so the class holds no connection of its own.
 */
class LayoutItemDao_Impl(
    private val db: RoomDatabase,
) : LayoutItemDao {
    /**
     * Insert adapter using INSERT OR REPLACE, used by insert. When a new row breaks a uniqueness
     * constraint, SQLite removes the clashing row and writes the new one, so every column, results
     * included, takes the incoming values. If one vararg call holds two entities that clash this
     * way, the later one is the one left stored.
     */
    private val insertAdapter =
        object : EntityInsertAdapter<LayoutItemEntity>() {
            // The order of this column list fixes the bind indices: column n in the list is
            // placeholder n, and there are 21 of each.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `layouts` (`id`,`title`,`blurb`,`xref`,`vueType`,`responseType`,`bookCoverType`,`hasMore`,`showGenre`,`showSubTitle`,`reloadable`,`hasShow`,`hasSortBy`,`results`,`order`,`lastUpdatedDate`,`helpNoteTitle`,`helpNoteDescription`,`hasGenre`,`hasBg`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Indices are 1-based and written as position + 1, so the field at zero-based position
            // k of the column list goes to index k + 1. For example, helpNoteTitle sits at
            // position 16 and binds to index 17.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: LayoutItemEntity,
            ) {
                // id is the first column and is always bound as a long, with no null branch.
                statement.bindLong(index = 1, value = entity.id)
                // Nullable text fields bind SQL NULL instead of text, so the readers later see
                // isNull as true and rebuild them as null. title, xref, lastUpdatedDate,
                // helpNoteTitle and helpNoteDescription take this path.
                if (entity.title == null) {
                    statement.bindNull(1 + 1)
                } else {
                    statement.bindText(index = 1 + 1, value = entity.title)
                }
                // blurb, vueType, responseType, bookCoverType and type are bound without a null
                // check, matching the readers, which fetch them with getText into non-null
                // strings.
                statement.bindText(index = 2 + 1, value = entity.blurb)
                if (entity.xref == null) {
                    statement.bindNull(3 + 1)
                } else {
                    statement.bindText(index = 3 + 1, value = entity.xref)
                }
                statement.bindText(index = 4 + 1, value = entity.vueType)
                statement.bindText(index = 5 + 1, value = entity.responseType)
                statement.bindText(index = 6 + 1, value = entity.bookCoverType)
                // Booleans are stored as integers, true as 1 and false as 0, so hasMore = true
                // puts 1 at index 8. The readers turn any nonzero value back into true.
                val _tmp: Int = if (entity.hasMore) 1 else 0
                statement.bindLong(index = 7 + 1, value = _tmp.toLong())
                val _tmp_1: Int = if (entity.showGenre) 1 else 0
                statement.bindLong(index = 8 + 1, value = _tmp_1.toLong())
                val _tmp_2: Int = if (entity.showSubTitle) 1 else 0
                statement.bindLong(index = 9 + 1, value = _tmp_2.toLong())
                val _tmp_3: Int = if (entity.reloadable) 1 else 0
                statement.bindLong(index = 10 + 1, value = _tmp_3.toLong())
                val _tmp_4: Int = if (entity.hasShow) 1 else 0
                statement.bindLong(index = 11 + 1, value = _tmp_4.toLong())
                val _tmp_5: Int = if (entity.hasSortBy) 1 else 0
                statement.bindLong(index = 12 + 1, value = _tmp_5.toLong())
                // results is serialized to text by converters, and a null string binds NULL. That
                // makes the row match the results IS NULL test in getReloadableItems and drop out
                // of getCachedLayoutItems. converters is declared further down, but bind only runs
                // from DAO calls after construction, so the field is set by then.
                val _tmp_6: String? = this@LayoutItemDao_Impl.converters.fromJsonObjectList(entity.results)
                if (_tmp_6 == null) {
                    statement.bindNull(13 + 1)
                } else {
                    statement.bindText(index = 13 + 1, value = _tmp_6)
                }
                // order is an Int widened to Long for binding. The readers narrow it back with
                // toInt, so only Int values survive the round trip.
                statement.bindLong(index = 14 + 1, value = entity.order.toLong())
                if (entity.lastUpdatedDate == null) {
                    statement.bindNull(15 + 1)
                } else {
                    statement.bindText(index = 15 + 1, value = entity.lastUpdatedDate!!)
                }
                if (entity.helpNoteTitle == null) {
                    statement.bindNull(16 + 1)
                } else {
                    statement.bindText(index = 16 + 1, value = entity.helpNoteTitle)
                }
                if (entity.helpNoteDescription == null) {
                    statement.bindNull(17 + 1)
                } else {
                    statement.bindText(index = 17 + 1, value = entity.helpNoteDescription)
                }
                // hasGenre and hasBg are the last two flags, at indices 19 and 20.
                val _tmp_7: Int = if (entity.hasGenre) 1 else 0
                statement.bindLong(index = 18 + 1, value = _tmp_7.toLong())
                val _tmp_8: Int = if (entity.hasBg) 1 else 0
                statement.bindLong(index = 19 + 1, value = _tmp_8.toLong())
                // type fills the last placeholder, index 21. It is the column every type-filtered
                // query below selects on.
                statement.bindText(index = 20 + 1, value = entity.type)
            }
        }

    /**
     * Insert adapter using INSERT OR IGNORE, used by insertIfNotExist. A row that would break a
     * uniqueness constraint is skipped without an error, and the stored row keeps all its values.
     * Within one vararg call, the first of two clashing entities is the one kept.
     */
    private val insertIgnoreAdapter =
        object : EntityInsertAdapter<LayoutItemEntity>() {
            // Same column list and order as insertAdapter; only the conflict clause differs. A
            // column change therefore has to be made in both statements and both bind routines.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `layouts` (`id`,`title`,`blurb`,`xref`,`vueType`,`responseType`,`bookCoverType`,`hasMore`,`showGenre`,`showSubTitle`,`reloadable`,`hasShow`,`hasSortBy`,`results`,`order`,`lastUpdatedDate`,`helpNoteTitle`,`helpNoteDescription`,`hasGenre`,`hasBg`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds field for field exactly as insertAdapter.bind does, indices 1 to 21.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: LayoutItemEntity,
            ) {
                statement.bindLong(index = 1, value = entity.id)
                if (entity.title == null) {
                    statement.bindNull(1 + 1)
                } else {
                    statement.bindText(index = 1 + 1, value = entity.title)
                }
                statement.bindText(index = 2 + 1, value = entity.blurb)
                if (entity.xref == null) {
                    statement.bindNull(3 + 1)
                } else {
                    statement.bindText(index = 3 + 1, value = entity.xref)
                }
                statement.bindText(index = 4 + 1, value = entity.vueType)
                statement.bindText(index = 5 + 1, value = entity.responseType)
                statement.bindText(index = 6 + 1, value = entity.bookCoverType)
                val _tmp: Int = if (entity.hasMore) 1 else 0
                statement.bindLong(index = 7 + 1, value = _tmp.toLong())
                val _tmp_1: Int = if (entity.showGenre) 1 else 0
                statement.bindLong(index = 8 + 1, value = _tmp_1.toLong())
                val _tmp_2: Int = if (entity.showSubTitle) 1 else 0
                statement.bindLong(index = 9 + 1, value = _tmp_2.toLong())
                val _tmp_3: Int = if (entity.reloadable) 1 else 0
                statement.bindLong(index = 10 + 1, value = _tmp_3.toLong())
                val _tmp_4: Int = if (entity.hasShow) 1 else 0
                statement.bindLong(index = 11 + 1, value = _tmp_4.toLong())
                val _tmp_5: Int = if (entity.hasSortBy) 1 else 0
                statement.bindLong(index = 12 + 1, value = _tmp_5.toLong())
                val _tmp_6: String? = this@LayoutItemDao_Impl.converters.fromJsonObjectList(entity.results)
                if (_tmp_6 == null) {
                    statement.bindNull(13 + 1)
                } else {
                    statement.bindText(index = 13 + 1, value = _tmp_6)
                }
                statement.bindLong(index = 14 + 1, value = entity.order.toLong())
                if (entity.lastUpdatedDate == null) {
                    statement.bindNull(15 + 1)
                } else {
                    statement.bindText(index = 15 + 1, value = entity.lastUpdatedDate!!)
                }
                if (entity.helpNoteTitle == null) {
                    statement.bindNull(16 + 1)
                } else {
                    statement.bindText(index = 16 + 1, value = entity.helpNoteTitle)
                }
                if (entity.helpNoteDescription == null) {
                    statement.bindNull(17 + 1)
                } else {
                    statement.bindText(index = 17 + 1, value = entity.helpNoteDescription)
                }
                val _tmp_7: Int = if (entity.hasGenre) 1 else 0
                statement.bindLong(index = 18 + 1, value = _tmp_7.toLong())
                val _tmp_8: Int = if (entity.hasBg) 1 else 0
                statement.bindLong(index = 19 + 1, value = _tmp_8.toLong())
                statement.bindText(index = 20 + 1, value = entity.type)
            }
        }

    /**
     * Delete adapter used by delete; it matches the row by id alone.
     */
    private val deleteAdapter =
        object : EntityDeleteOrUpdateAdapter<LayoutItemEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `layouts` WHERE `id` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: LayoutItemEntity,
            ) {
                // Only the id is bound, so the other fields of the passed entity play no part. An
                // entity whose id is not stored deletes nothing.
                statement.bindLong(index = 1, value = entity.id)
            }
        }

    /**
     * Update adapter used by update. UPDATE OR ABORT makes a constraint violation stop this
     * statement and raise an error, rather than replacing or skipping rows.
     */
    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<LayoutItemEntity>() {
            // There are 22 placeholders: 21 in the SET list, in the same order as the insert
            // column list, then one more for WHERE id.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `layouts` SET `id` = ?,`title` = ?,`blurb` = ?,`xref` = ?,`vueType` = ?,`responseType` = ?,`bookCoverType` = ?,`hasMore` = ?,`showGenre` = ?,`showSubTitle` = ?,`reloadable` = ?,`hasShow` = ?,`hasSortBy` = ?,`results` = ?,`order` = ?,`lastUpdatedDate` = ?,`helpNoteTitle` = ?,`helpNoteDescription` = ?,`hasGenre` = ?,`hasBg` = ?,`type` = ? WHERE `id` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: LayoutItemEntity,
            ) {
                // The SET part binds id to the entity's own id, which is also the WHERE value at
                // index 22. The id column is therefore rewritten with the value it already has.
                statement.bindLong(index = 1, value = entity.id)
                if (entity.title == null) {
                    statement.bindNull(1 + 1)
                } else {
                    statement.bindText(index = 1 + 1, value = entity.title)
                }
                statement.bindText(index = 2 + 1, value = entity.blurb)
                if (entity.xref == null) {
                    statement.bindNull(3 + 1)
                } else {
                    statement.bindText(index = 3 + 1, value = entity.xref)
                }
                statement.bindText(index = 4 + 1, value = entity.vueType)
                statement.bindText(index = 5 + 1, value = entity.responseType)
                statement.bindText(index = 6 + 1, value = entity.bookCoverType)
                val _tmp: Int = if (entity.hasMore) 1 else 0
                statement.bindLong(index = 7 + 1, value = _tmp.toLong())
                val _tmp_1: Int = if (entity.showGenre) 1 else 0
                statement.bindLong(index = 8 + 1, value = _tmp_1.toLong())
                val _tmp_2: Int = if (entity.showSubTitle) 1 else 0
                statement.bindLong(index = 9 + 1, value = _tmp_2.toLong())
                val _tmp_3: Int = if (entity.reloadable) 1 else 0
                statement.bindLong(index = 10 + 1, value = _tmp_3.toLong())
                val _tmp_4: Int = if (entity.hasShow) 1 else 0
                statement.bindLong(index = 11 + 1, value = _tmp_4.toLong())
                val _tmp_5: Int = if (entity.hasSortBy) 1 else 0
                statement.bindLong(index = 12 + 1, value = _tmp_5.toLong())
                val _tmp_6: String? = this@LayoutItemDao_Impl.converters.fromJsonObjectList(entity.results)
                if (_tmp_6 == null) {
                    statement.bindNull(13 + 1)
                } else {
                    statement.bindText(index = 13 + 1, value = _tmp_6)
                }
                statement.bindLong(index = 14 + 1, value = entity.order.toLong())
                if (entity.lastUpdatedDate == null) {
                    statement.bindNull(15 + 1)
                } else {
                    statement.bindText(index = 15 + 1, value = entity.lastUpdatedDate!!)
                }
                if (entity.helpNoteTitle == null) {
                    statement.bindNull(16 + 1)
                } else {
                    statement.bindText(index = 16 + 1, value = entity.helpNoteTitle)
                }
                if (entity.helpNoteDescription == null) {
                    statement.bindNull(17 + 1)
                } else {
                    statement.bindText(index = 17 + 1, value = entity.helpNoteDescription)
                }
                val _tmp_7: Int = if (entity.hasGenre) 1 else 0
                statement.bindLong(index = 18 + 1, value = _tmp_7.toLong())
                val _tmp_8: Int = if (entity.hasBg) 1 else 0
                statement.bindLong(index = 19 + 1, value = _tmp_8.toLong())
                statement.bindText(index = 20 + 1, value = entity.type)
                // Index 22 selects the row to change. If no row has this id, the statement changes
                // nothing and update returns normally.
                statement.bindLong(index = 21 + 1, value = entity.id)
            }
        }

    /**
     * Upsert adapter used by upsert, built from an insert adapter and an update adapter. Room's
     * EntityUpsertAdapter runs the insert first and, when that fails on a unique-key conflict,
     * runs the update with the same entity instead.
     */
    private val upsertAdapter: EntityUpsertAdapter<LayoutItemEntity> =
        EntityUpsertAdapter(
            object : EntityInsertAdapter<LayoutItemEntity>() {
                // Plain INSERT with no conflict clause, so a clash raises the constraint error
                // that makes the upsert fall back to its update.
                protected override fun createQuery(): String =
                    "INSERT INTO `layouts` (`id`,`title`,`blurb`,`xref`,`vueType`,`responseType`,`bookCoverType`,`hasMore`,`showGenre`,`showSubTitle`,`reloadable`,`hasShow`,`hasSortBy`,`results`,`order`,`lastUpdatedDate`,`helpNoteTitle`,`helpNoteDescription`,`hasGenre`,`hasBg`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Binds the same 21 indices as insertAdapter.bind.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: LayoutItemEntity,
                ) {
                    statement.bindLong(index = 1, value = entity.id)
                    if (entity.title == null) {
                        statement.bindNull(1 + 1)
                    } else {
                        statement.bindText(index = 1 + 1, value = entity.title)
                    }
                    statement.bindText(index = 2 + 1, value = entity.blurb)
                    if (entity.xref == null) {
                        statement.bindNull(3 + 1)
                    } else {
                        statement.bindText(index = 3 + 1, value = entity.xref)
                    }
                    statement.bindText(index = 4 + 1, value = entity.vueType)
                    statement.bindText(index = 5 + 1, value = entity.responseType)
                    statement.bindText(index = 6 + 1, value = entity.bookCoverType)
                    val _tmp: Int = if (entity.hasMore) 1 else 0
                    statement.bindLong(index = 7 + 1, value = _tmp.toLong())
                    val _tmp_1: Int = if (entity.showGenre) 1 else 0
                    statement.bindLong(index = 8 + 1, value = _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.showSubTitle) 1 else 0
                    statement.bindLong(index = 9 + 1, value = _tmp_2.toLong())
                    val _tmp_3: Int = if (entity.reloadable) 1 else 0
                    statement.bindLong(index = 10 + 1, value = _tmp_3.toLong())
                    val _tmp_4: Int = if (entity.hasShow) 1 else 0
                    statement.bindLong(index = 11 + 1, value = _tmp_4.toLong())
                    val _tmp_5: Int = if (entity.hasSortBy) 1 else 0
                    statement.bindLong(index = 12 + 1, value = _tmp_5.toLong())
                    val _tmp_6: String? =
                        this@LayoutItemDao_Impl.converters.fromJsonObjectList(entity.results)
                    if (_tmp_6 == null) {
                        statement.bindNull(13 + 1)
                    } else {
                        statement.bindText(index = 13 + 1, value = _tmp_6)
                    }
                    statement.bindLong(index = 14 + 1, value = entity.order.toLong())
                    if (entity.lastUpdatedDate == null) {
                        statement.bindNull(15 + 1)
                    } else {
                        statement.bindText(index = 15 + 1, value = entity.lastUpdatedDate!!)
                    }
                    if (entity.helpNoteTitle == null) {
                        statement.bindNull(16 + 1)
                    } else {
                        statement.bindText(index = 16 + 1, value = entity.helpNoteTitle)
                    }
                    if (entity.helpNoteDescription == null) {
                        statement.bindNull(17 + 1)
                    } else {
                        statement.bindText(index = 17 + 1, value = entity.helpNoteDescription)
                    }
                    val _tmp_7: Int = if (entity.hasGenre) 1 else 0
                    statement.bindLong(index = 18 + 1, value = _tmp_7.toLong())
                    val _tmp_8: Int = if (entity.hasBg) 1 else 0
                    statement.bindLong(index = 19 + 1, value = _tmp_8.toLong())
                    statement.bindText(index = 20 + 1, value = entity.type)
                }
            },
            object : EntityDeleteOrUpdateAdapter<LayoutItemEntity>() {
                // UPDATE without a conflict clause. SQLite's default conflict resolution is ABORT,
                // so this behaves like the statement in updateAdapter.
                protected override fun createQuery(): String =
                    "UPDATE `layouts` SET `id` = ?,`title` = ?,`blurb` = ?,`xref` = ?,`vueType` = ?,`responseType` = ?,`bookCoverType` = ?,`hasMore` = ?,`showGenre` = ?,`showSubTitle` = ?,`reloadable` = ?,`hasShow` = ?,`hasSortBy` = ?,`results` = ?,`order` = ?,`lastUpdatedDate` = ?,`helpNoteTitle` = ?,`helpNoteDescription` = ?,`hasGenre` = ?,`hasBg` = ?,`type` = ? WHERE `id` = ?"

                // Same 22-value binding as updateAdapter.bind, with the id bound again for the
                // WHERE clause at index 22.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: LayoutItemEntity,
                ) {
                    statement.bindLong(index = 1, value = entity.id)
                    if (entity.title == null) {
                        statement.bindNull(1 + 1)
                    } else {
                        statement.bindText(index = 1 + 1, value = entity.title)
                    }
                    statement.bindText(index = 2 + 1, value = entity.blurb)
                    if (entity.xref == null) {
                        statement.bindNull(3 + 1)
                    } else {
                        statement.bindText(index = 3 + 1, value = entity.xref)
                    }
                    statement.bindText(index = 4 + 1, value = entity.vueType)
                    statement.bindText(index = 5 + 1, value = entity.responseType)
                    statement.bindText(index = 6 + 1, value = entity.bookCoverType)
                    val _tmp: Int = if (entity.hasMore) 1 else 0
                    statement.bindLong(index = 7 + 1, value = _tmp.toLong())
                    val _tmp_1: Int = if (entity.showGenre) 1 else 0
                    statement.bindLong(index = 8 + 1, value = _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.showSubTitle) 1 else 0
                    statement.bindLong(index = 9 + 1, value = _tmp_2.toLong())
                    val _tmp_3: Int = if (entity.reloadable) 1 else 0
                    statement.bindLong(index = 10 + 1, value = _tmp_3.toLong())
                    val _tmp_4: Int = if (entity.hasShow) 1 else 0
                    statement.bindLong(index = 11 + 1, value = _tmp_4.toLong())
                    val _tmp_5: Int = if (entity.hasSortBy) 1 else 0
                    statement.bindLong(index = 12 + 1, value = _tmp_5.toLong())
                    val _tmp_6: String? =
                        this@LayoutItemDao_Impl.converters.fromJsonObjectList(entity.results)
                    if (_tmp_6 == null) {
                        statement.bindNull(13 + 1)
                    } else {
                        statement.bindText(index = 13 + 1, value = _tmp_6)
                    }
                    statement.bindLong(index = 14 + 1, value = entity.order.toLong())
                    if (entity.lastUpdatedDate == null) {
                        statement.bindNull(15 + 1)
                    } else {
                        statement.bindText(index = 15 + 1, value = entity.lastUpdatedDate!!)
                    }
                    if (entity.helpNoteTitle == null) {
                        statement.bindNull(16 + 1)
                    } else {
                        statement.bindText(index = 16 + 1, value = entity.helpNoteTitle)
                    }
                    if (entity.helpNoteDescription == null) {
                        statement.bindNull(17 + 1)
                    } else {
                        statement.bindText(index = 17 + 1, value = entity.helpNoteDescription)
                    }
                    val _tmp_7: Int = if (entity.hasGenre) 1 else 0
                    statement.bindLong(index = 18 + 1, value = _tmp_7.toLong())
                    val _tmp_8: Int = if (entity.hasBg) 1 else 0
                    statement.bindLong(index = 19 + 1, value = _tmp_8.toLong())
                    statement.bindText(index = 20 + 1, value = entity.type)
                    statement.bindLong(index = 21 + 1, value = entity.id)
                }
            },
        )

    /**
     * Shared converter for the results column. Every bind routine above uses it to write the
     * column, and the row readers below use it to parse the column back.
     */
    private val converters: Converters = Converters()

    /**
     * All entities go through insertAdapter on one connection inside one transaction. If one
     * insert throws, the transaction rolls back and none of them is written; an empty call writes
     * nothing.
     */
    override suspend fun insert(vararg obj: LayoutItemEntity) {
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                insertAdapter.insert(_connection, obj)
            },
        )
    }

    /**
     * Returns the row with the given id, or null when none matches. It runs read-only and outside
     * a transaction because it is a single SELECT.
     */
    override suspend fun getLayoutItem(id: Long): LayoutItemEntity? {
        // IS compares like = here because the bound id is a non-null long.
        val _sql = "SELECT * FROM layouts WHERE id is ?"
        return performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Parameter 1 is the id; the statement is prepared fresh on each call.
                    _stmt.bindLong(index = 1, value = id)
                    // Column positions are looked up by name once, before stepping, so the reader
                    // does not depend on the order in which SELECT * returns columns. A missing
                    // column throws here.
                    val idIndex: Int = getColumnIndexOrThrow(_stmt, "id")
                    val titleIndex: Int = getColumnIndexOrThrow(_stmt, "title")
                    val blurbIndex: Int = getColumnIndexOrThrow(_stmt, "blurb")
                    val xrefIndex: Int = getColumnIndexOrThrow(_stmt, "xref")
                    val vueTypeIndex: Int = getColumnIndexOrThrow(_stmt, "vueType")
                    val responseTypeIndex: Int = getColumnIndexOrThrow(_stmt, "responseType")
                    val bookCoverTypeIndex: Int = getColumnIndexOrThrow(_stmt, "bookCoverType")
                    val hasMoreIndex: Int = getColumnIndexOrThrow(_stmt, "hasMore")
                    val showGenreIndex: Int = getColumnIndexOrThrow(_stmt, "showGenre")
                    val showSubTitleIndex: Int = getColumnIndexOrThrow(_stmt, "showSubTitle")
                    val reloadableIndex: Int = getColumnIndexOrThrow(_stmt, "reloadable")
                    val hasShowIndex: Int = getColumnIndexOrThrow(_stmt, "hasShow")
                    val hasSortByIndex: Int = getColumnIndexOrThrow(_stmt, "hasSortBy")
                    val resultsIndex: Int = getColumnIndexOrThrow(_stmt, "results")
                    val orderIndex: Int = getColumnIndexOrThrow(_stmt, "order")
                    val lastUpdatedDateIndex: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
                    val helpNoteTitleIndex: Int = getColumnIndexOrThrow(_stmt, "helpNoteTitle")
                    val helpNoteDescriptionIndex: Int = getColumnIndexOrThrow(_stmt, "helpNoteDescription")
                    val hasGenreIndex: Int = getColumnIndexOrThrow(_stmt, "hasGenre")
                    val hasBgIndex: Int = getColumnIndexOrThrow(_stmt, "hasBg")
                    val typeIndex: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _result: LayoutItemEntity?
                    if (_stmt.step()) {
                        // Only the first row is read, even if more rows match. With no row, step
                        // returns false and the else branch yields null.
                        val itemId: Long = _stmt.getLong(idIndex)
                        // Nullable columns are tested with isNull before getText, mirroring the
                        // bindNull branches in the adapters.
                        val title: String? = if (_stmt.isNull(titleIndex)) null else _stmt.getText(titleIndex)
                        val blurb: String = _stmt.getText(blurbIndex)
                        val xref: String? = if (_stmt.isNull(xrefIndex)) null else _stmt.getText(xrefIndex)
                        val vueType: String = _stmt.getText(vueTypeIndex)
                        val responseType: String = _stmt.getText(responseTypeIndex)
                        val bookCoverType: String = _stmt.getText(bookCoverTypeIndex)
                        // Any nonzero stored integer reads as true, so 1 gives true and 0 gives
                        // false.
                        val hasMore: Boolean = _stmt.getLong(hasMoreIndex).toInt() != 0
                        val showGenre: Boolean = _stmt.getLong(showGenreIndex).toInt() != 0
                        val showSubTitle: Boolean = _stmt.getLong(showSubTitleIndex).toInt() != 0
                        val reloadable: Boolean = _stmt.getLong(reloadableIndex).toInt() != 0
                        val hasShow: Boolean = _stmt.getLong(hasShowIndex).toInt() != 0
                        val hasSortBy: Boolean = _stmt.getLong(hasSortByIndex).toInt() != 0
                        // The results text may be NULL. In that case the null is passed straight
                        // to toJsonObjectList, which decides what the entity's results become.
                        val resultsJson: String? =
                            if (_stmt.isNull(resultsIndex)) null else _stmt.getText(resultsIndex)
                        val results = converters.toJsonObjectList(resultsJson)
                        // order is read as a Long and narrowed to Int, the reverse of the widening
                        // in bind.
                        val order: Int = _stmt.getLong(orderIndex).toInt()
                        val lastUpdatedDate: String? =
                            if (_stmt.isNull(lastUpdatedDateIndex)) null else _stmt.getText(lastUpdatedDateIndex)
                        val helpNoteTitle: String? =
                            if (_stmt.isNull(helpNoteTitleIndex)) null else _stmt.getText(helpNoteTitleIndex)
                        val helpNoteDescription: String? =
                            if (_stmt.isNull(helpNoteDescriptionIndex)) null else _stmt.getText(helpNoteDescriptionIndex)
                        val hasGenre: Boolean = _stmt.getLong(hasGenreIndex).toInt() != 0
                        val hasBg: Boolean = _stmt.getLong(hasBgIndex).toInt() != 0
                        // The local can be called type here because getLayoutItem has no parameter
                        // of that name, unlike the list readers below.
                        val type: String = _stmt.getText(typeIndex)
                        // Constructor arguments are positional and follow the column order.
                        // Reordering the entity's constructor parameters would silently swap
                        // fields that share a type, such as the string or boolean fields.
                        _result =
                            LayoutItemEntity(
                                itemId, title, blurb, xref, vueType, responseType, bookCoverType, hasMore,
                                showGenre, showSubTitle, reloadable, hasShow, hasSortBy, results, order,
                                lastUpdatedDate, helpNoteTitle, helpNoteDescription, hasGenre, hasBg, type,
                            )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // Closing in finally releases the prepared statement even when a getter or the
                    // converter throws.
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Both type and items reach the interface's default body unchanged. Because of the surrounding
     * transaction, an exception inside that body rolls back every write it made.
     */
    override suspend fun updateAll(
        type: String,
        items: List<LayoutItemEntity>,
    ) {
        // Runs the interface's default implementation inside one transaction.
        return performInTransactionSuspending(db) {
            super@LayoutItemDao_Impl.updateAll(type, items)
        }
    }

    /**
     * Writes one entity through upsertAdapter inside a transaction, so the insert attempt and any
     * fallback update happen together.
     */
    override suspend fun upsert(obj: LayoutItemEntity) {
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                upsertAdapter.upsert(_connection, obj)
            },
        )
    }

    /**
     * Returns the newest lastUpdatedDate among rows of the given type, as whole seconds since the
     * Unix epoch, or null when there is none.
     */
    override suspend fun getLastUpdatedDate(type: String): Long? {
        // strftime('%s', ...) turns each date text into seconds since the epoch, as text, or into
        // NULL when the date cannot be parsed. Casting to unix_ts, a type name with NUMERIC
        // affinity under SQLite's rules, makes MAX compare numbers rather than strings. For
        // example, '1970-01-01 00:01:00' becomes 60.
        val _sql = "SELECT MAX(CAST(strftime('%s', lastUpdatedDate) AS unix_ts)) FROM layouts WHERE type = ?"
        return performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(index = 1, value = type)
                    // An aggregate always yields one row, but MAX is NULL when no row matches or
                    // when every date is NULL or unparseable. The isNull test turns that case into
                    // null instead of 0.
                    val _result: Long? = if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Counts the rows whose type equals the argument.
     */
    override suspend fun getLayoutItemCount(type: String): Int {
        val _sql = "SELECT COUNT(*) FROM layouts WHERE type = ?"
        return performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(index = 1, value = type)
                    // COUNT(*) always yields exactly one row, so the 0 fallback only covers a step
                    // that returns no row. An unknown type already gives 0 from the query itself.
                    val _result: Int = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Deletes through deleteAdapter in a transaction. It returns nothing, so a caller cannot tell
     * whether a row matched.
     */
    override suspend fun delete(obj: LayoutItemEntity) {
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                deleteAdapter.handle(_connection, obj)
            },
        )
    }

    /**
     * Changes only the order and lastUpdatedDate of one row, leaving results and the flags as
     * stored.
     */
    override suspend fun updateOrder(
        id: Long,
        order: Int,
        lastUpdatedDate: String,
    ) {
        // order is backquoted because ORDER is an SQL keyword. The newlines and indentation inside
        // the text do not affect the statement.
        val _sql = "\n        UPDATE layouts\n        SET `order` = ?, lastUpdatedDate = ?\n        WHERE id = ?\n    "
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Bind indices follow the placeholders in the text: order first, then
                    // lastUpdatedDate, then id for the WHERE clause.
                    _stmt.bindLong(index = 1, value = order.toLong())
                    _stmt.bindText(index = 2, value = lastUpdatedDate)
                    _stmt.bindLong(index = 3, value = id)
                    // One step runs the UPDATE. An id with no row changes nothing and raises no
                    // error.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Inserts through insertIgnoreAdapter in one transaction and keeps any stored row that
     * clashes, so rows already present keep their results and order.
     */
    override suspend fun insertIfNotExist(vararg obj: LayoutItemEntity) {
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                insertIgnoreAdapter.insert(_connection, obj)
            },
        )
    }

    /**
     * Replaces only the results text of one row.
     */
    override suspend fun updateContent(
        id: Long,
        results: String?,
    ) {
        val _sql = "\n        UPDATE layouts \n        SET results = ?\n        WHERE id = ?\n    "
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // The text is stored as given, without going through
                    // converters.fromJsonObjectList, yet every reader parses this column with
                    // toJsonObjectList. The caller therefore has to pass text in the form that
                    // parser reads. Passing null makes the row match getReloadableItems and drop
                    // out of getCachedLayoutItems.
                    if (results == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(index = 1, value = results)
                    }
                    // Parameter 2 is the WHERE id; an id with no row updates nothing.
                    _stmt.bindLong(index = 2, value = id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Removes every row of the given type in one statement; a type with no rows is a no-op.
     */
    override suspend fun deleteAll(type: String) {
        val _sql = "DELETE FROM layouts WHERE type = ?"
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(index = 1, value = type)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Updates through updateAdapter in a transaction. The stored row is matched by the entity's
     * id, and all 21 columns are overwritten with the entity's values.
     */
    override suspend fun update(obj: LayoutItemEntity) {
        return performSuspending(
            db = db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                updateAdapter.handle(_connection, obj)
            },
        )
    }

    /**
     * Lists the rows of one type that are marked reloadable or have no results yet, sorted by
     * order.
     */
    override suspend fun getReloadableItems(type: String): List<LayoutItemEntity> {
        // reloadable is stored as 0 or 1, so it works as a truth value on its own, and the
        // parentheses keep the OR inside the type filter. Rows with equal order come back in no
        // fixed order. A row with reloadable = 1 and results set appears both here and in
        // getCachedLayoutItems.
        val _sql = "SELECT * FROM layouts WHERE type is ? AND (reloadable OR results IS NULL) ORDER BY `order` ASC"
        return performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Parameter 1 is the type, bound as text.
                    _stmt.bindText(index = 1, value = type)
                    val idIndex: Int = getColumnIndexOrThrow(_stmt, "id")
                    val titleIndex: Int = getColumnIndexOrThrow(_stmt, "title")
                    val blurbIndex: Int = getColumnIndexOrThrow(_stmt, "blurb")
                    val xrefIndex: Int = getColumnIndexOrThrow(_stmt, "xref")
                    val vueTypeIndex: Int = getColumnIndexOrThrow(_stmt, "vueType")
                    val responseTypeIndex: Int = getColumnIndexOrThrow(_stmt, "responseType")
                    val bookCoverTypeIndex: Int = getColumnIndexOrThrow(_stmt, "bookCoverType")
                    val hasMoreIndex: Int = getColumnIndexOrThrow(_stmt, "hasMore")
                    val showGenreIndex: Int = getColumnIndexOrThrow(_stmt, "showGenre")
                    val showSubTitleIndex: Int = getColumnIndexOrThrow(_stmt, "showSubTitle")
                    val reloadableIndex: Int = getColumnIndexOrThrow(_stmt, "reloadable")
                    val hasShowIndex: Int = getColumnIndexOrThrow(_stmt, "hasShow")
                    val hasSortByIndex: Int = getColumnIndexOrThrow(_stmt, "hasSortBy")
                    val resultsIndex: Int = getColumnIndexOrThrow(_stmt, "results")
                    val orderIndex: Int = getColumnIndexOrThrow(_stmt, "order")
                    val lastUpdatedDateIndex: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
                    val helpNoteTitleIndex: Int = getColumnIndexOrThrow(_stmt, "helpNoteTitle")
                    val helpNoteDescriptionIndex: Int = getColumnIndexOrThrow(_stmt, "helpNoteDescription")
                    val hasGenreIndex: Int = getColumnIndexOrThrow(_stmt, "hasGenre")
                    val hasBgIndex: Int = getColumnIndexOrThrow(_stmt, "hasBg")
                    val typeIndex: Int = getColumnIndexOrThrow(_stmt, "type")
                    // The list starts empty, so a type with no matching rows returns an empty
                    // list, not null.
                    val _result: MutableList<LayoutItemEntity> = ArrayList()
                    // Each step moves to the next row in the sorted order, and one entity is built
                    // and appended per row.
                    while (_stmt.step()) {
                        val itemId: Long = _stmt.getLong(idIndex)
                        val title: String? = if (_stmt.isNull(titleIndex)) null else _stmt.getText(titleIndex)
                        val blurb: String = _stmt.getText(blurbIndex)
                        val xref: String? = if (_stmt.isNull(xrefIndex)) null else _stmt.getText(xrefIndex)
                        val vueType: String = _stmt.getText(vueTypeIndex)
                        val responseType: String = _stmt.getText(responseTypeIndex)
                        val bookCoverType: String = _stmt.getText(bookCoverTypeIndex)
                        val hasMore: Boolean = _stmt.getLong(hasMoreIndex).toInt() != 0
                        val showGenre: Boolean = _stmt.getLong(showGenreIndex).toInt() != 0
                        val showSubTitle: Boolean = _stmt.getLong(showSubTitleIndex).toInt() != 0
                        val reloadable: Boolean = _stmt.getLong(reloadableIndex).toInt() != 0
                        val hasShow: Boolean = _stmt.getLong(hasShowIndex).toInt() != 0
                        val hasSortBy: Boolean = _stmt.getLong(hasSortByIndex).toInt() != 0
                        val resultsJson: String? =
                            if (_stmt.isNull(resultsIndex)) null else _stmt.getText(resultsIndex)
                        val results = converters.toJsonObjectList(resultsJson)
                        val order: Int = _stmt.getLong(orderIndex).toInt()
                        val lastUpdatedDate: String? =
                            if (_stmt.isNull(lastUpdatedDateIndex)) null else _stmt.getText(lastUpdatedDateIndex)
                        val helpNoteTitle: String? =
                            if (_stmt.isNull(helpNoteTitleIndex)) null else _stmt.getText(helpNoteTitleIndex)
                        val helpNoteDescription: String? =
                            if (_stmt.isNull(helpNoteDescriptionIndex)) null else _stmt.getText(helpNoteDescriptionIndex)
                        val hasGenre: Boolean = _stmt.getLong(hasGenreIndex).toInt() != 0
                        val hasBg: Boolean = _stmt.getLong(hasBgIndex).toInt() != 0
                        // Named itemType so it does not shadow the method's type parameter.
                        val itemType: String = _stmt.getText(typeIndex)
                        _result.add(
                            LayoutItemEntity(
                                itemId, title, blurb, xref, vueType, responseType, bookCoverType, hasMore,
                                showGenre, showSubTitle, reloadable, hasShow, hasSortBy, results, order,
                                lastUpdatedDate, helpNoteTitle, helpNoteDescription, hasGenre, hasBg, itemType,
                            ),
                        )
                    }
                    _result
                } finally {
                    // Closed in finally even when reading a row throws part way through the list.
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Lists the rows of one type whose results column holds text, sorted by order. A row with NULL
     * results is left out whatever its reloadable flag says.
     */
    override suspend fun getCachedLayoutItems(type: String): List<LayoutItemEntity> {
        // Because of results IS NOT NULL, toJsonObjectList below always receives text here, never
        // null.
        val _sql = "SELECT * FROM layouts WHERE results IS NOT NULL AND type is ? ORDER BY `order` ASC"
        return performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(index = 1, value = type)
                    // Column lookups and row mapping repeat getReloadableItems step for step. A
                    // column added to the table needs the same change in all three readers and in
                    // the bind routines.
                    val idIndex: Int = getColumnIndexOrThrow(_stmt, "id")
                    val titleIndex: Int = getColumnIndexOrThrow(_stmt, "title")
                    val blurbIndex: Int = getColumnIndexOrThrow(_stmt, "blurb")
                    val xrefIndex: Int = getColumnIndexOrThrow(_stmt, "xref")
                    val vueTypeIndex: Int = getColumnIndexOrThrow(_stmt, "vueType")
                    val responseTypeIndex: Int = getColumnIndexOrThrow(_stmt, "responseType")
                    val bookCoverTypeIndex: Int = getColumnIndexOrThrow(_stmt, "bookCoverType")
                    val hasMoreIndex: Int = getColumnIndexOrThrow(_stmt, "hasMore")
                    val showGenreIndex: Int = getColumnIndexOrThrow(_stmt, "showGenre")
                    val showSubTitleIndex: Int = getColumnIndexOrThrow(_stmt, "showSubTitle")
                    val reloadableIndex: Int = getColumnIndexOrThrow(_stmt, "reloadable")
                    val hasShowIndex: Int = getColumnIndexOrThrow(_stmt, "hasShow")
                    val hasSortByIndex: Int = getColumnIndexOrThrow(_stmt, "hasSortBy")
                    val resultsIndex: Int = getColumnIndexOrThrow(_stmt, "results")
                    val orderIndex: Int = getColumnIndexOrThrow(_stmt, "order")
                    val lastUpdatedDateIndex: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
                    val helpNoteTitleIndex: Int = getColumnIndexOrThrow(_stmt, "helpNoteTitle")
                    val helpNoteDescriptionIndex: Int = getColumnIndexOrThrow(_stmt, "helpNoteDescription")
                    val hasGenreIndex: Int = getColumnIndexOrThrow(_stmt, "hasGenre")
                    val hasBgIndex: Int = getColumnIndexOrThrow(_stmt, "hasBg")
                    val typeIndex: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _result: MutableList<LayoutItemEntity> = ArrayList()
                    while (_stmt.step()) {
                        val itemId: Long = _stmt.getLong(idIndex)
                        val title: String? = if (_stmt.isNull(titleIndex)) null else _stmt.getText(titleIndex)
                        val blurb: String = _stmt.getText(blurbIndex)
                        val xref: String? = if (_stmt.isNull(xrefIndex)) null else _stmt.getText(xrefIndex)
                        val vueType: String = _stmt.getText(vueTypeIndex)
                        val responseType: String = _stmt.getText(responseTypeIndex)
                        val bookCoverType: String = _stmt.getText(bookCoverTypeIndex)
                        val hasMore: Boolean = _stmt.getLong(hasMoreIndex).toInt() != 0
                        val showGenre: Boolean = _stmt.getLong(showGenreIndex).toInt() != 0
                        val showSubTitle: Boolean = _stmt.getLong(showSubTitleIndex).toInt() != 0
                        val reloadable: Boolean = _stmt.getLong(reloadableIndex).toInt() != 0
                        val hasShow: Boolean = _stmt.getLong(hasShowIndex).toInt() != 0
                        val hasSortBy: Boolean = _stmt.getLong(hasSortByIndex).toInt() != 0
                        val resultsJson: String? =
                            if (_stmt.isNull(resultsIndex)) null else _stmt.getText(resultsIndex)
                        val results = converters.toJsonObjectList(resultsJson)
                        val order: Int = _stmt.getLong(orderIndex).toInt()
                        val lastUpdatedDate: String? =
                            if (_stmt.isNull(lastUpdatedDateIndex)) null else _stmt.getText(lastUpdatedDateIndex)
                        val helpNoteTitle: String? =
                            if (_stmt.isNull(helpNoteTitleIndex)) null else _stmt.getText(helpNoteTitleIndex)
                        val helpNoteDescription: String? =
                            if (_stmt.isNull(helpNoteDescriptionIndex)) null else _stmt.getText(helpNoteDescriptionIndex)
                        val hasGenre: Boolean = _stmt.getLong(hasGenreIndex).toInt() != 0
                        val hasBg: Boolean = _stmt.getLong(hasBgIndex).toInt() != 0
                        val itemType: String = _stmt.getText(typeIndex)
                        _result.add(
                            LayoutItemEntity(
                                itemId, title, blurb, xref, vueType, responseType, bookCoverType, hasMore,
                                showGenre, showSubTitle, reloadable, hasShow, hasSortBy, results, order,
                                lastUpdatedDate, helpNoteTitle, helpNoteDescription, hasGenre, hasBg, itemType,
                            ),
                        )
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * The item is passed unchanged to the interface's default body, and a failure inside that body
     * rolls back every write it made.
     */
    override suspend fun initLayoutItem(item: LayoutItemEntity) {
        // Runs the interface's default implementation inside one transaction.
        return performInTransactionSuspending(db) {
            super@LayoutItemDao_Impl.initLayoutItem(item)
        }
    }

    companion object {
        /**
         * Returns an empty list. This class builds its own Converters in the converters field, so
         * it names no converter class to be supplied from outside.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
