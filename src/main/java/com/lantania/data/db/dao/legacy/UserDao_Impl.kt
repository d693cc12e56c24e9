/*
 * Stores and loads UserEntity rows in the SQLite `user` table through Room, turning each entity
 * into statement parameters on the way in and each matching row back into an entity on the way
 * out. The init block builds five statement adapters that share one sixteen-slot parameter layout,
 * and the two UPDATE adapters bind the id a seventeenth time for their WHERE clause. The
 * converters field turns supportBanner between JsonObject and text in both directions. Public
 * methods pass a block to performSuspending, createFlow or performInTransactionSuspending, which
 * supply the connection; the private *Body helpers then prepare, bind, step and close one
 * statement on it. Each method here that issues its own write runs it with read-only off and
 * inside a transaction, while the two reads run read-only without one.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import com.lantania.data.db.converter.Converters
import com.lantania.data.db.entity.legacy.UserEntity
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.json.JsonObject

/**
 * Keeps one RoomDatabase and one Converters for its whole life. The adapters are built once in
 * init and reused on every call. Every bind sets each placeholder it uses to either a value or
 * NULL, so no value from one entity carries over into the next statement.
 */
@Suppress("Unused", "Unchecked", "yield", "NAME_SHADOWING")
public class UserDao_Impl(
    db: RoomDatabase,
) : UserDao {

    /**
     * Source of every connection used below; it is assigned once in init and never replaced.
     */
    private val db: RoomDatabase

    /**
     * Turns supportBanner between JsonObject and its text column. The same instance serves the
     * five adapters that write that column and both read helpers.
     */
    private val converters: Converters

    /**
     * INSERT OR REPLACE adapter behind insert. When a new row breaks a uniqueness constraint,
     * SQLite deletes the conflicting row and stores the new one in its place, so the incoming
     * entity wins.
     */
    private val insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

    /**
     * INSERT OR IGNORE adapter behind insertIfNotExist. A row that would break a constraint is
     * skipped without an error, so the stored row wins and the caller gets no signal that the row
     * was skipped.
     */
    private val insertAdapterOfUserEntity_1: EntityInsertAdapter<UserEntity>

    /**
     * Deletes by id alone; every other field of the entity passed in is ignored.
     */
    private val deleteAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

    /**
     * UPDATE OR ABORT adapter behind update. It finds the row by the entity's id and overwrites
     * all sixteen columns. A constraint violation aborts the statement and throws.
     */
    private val updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

    /**
     * Pairs a plain INSERT with a plain UPDATE. Room tries the insert first and runs the update
     * only when the insert fails on a uniqueness conflict.
     */
    private val upsertAdapterOfUserEntity: EntityUpsertAdapter<UserEntity>

    public companion object {

        // Returns no classes, so the database is asked for no converter instances; this class
        // builds its own Converters in init instead.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * Kotlin requires each val declared above to be assigned exactly once here before the
     * constructor returns; converters is set before any adapter can call bind.
     */
    init {
        this.db = db
        converters = Converters()
        this.insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
            // The column order in this list fixes the placeholder numbers used by bind: 1 is id,
            // 13 is supportBanner and 16 is saveSorting. Adding a column means renumbering the
            // slots in every adapter below and adding the property to the constructor call in both
            // read helpers.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `user` (`id`,`uname`,`displayName`,`profilePicUrl`,`bio`,`website`,`privateBookmarks`,`nsfw`,`creator`,`joinedCreatorTip`,`referrerCode`,`subscriberCnt`,`supportBanner`,`email`,`hasCurrentPassword`,`saveSorting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                // id is a non-null Long, so it is bound directly with no null branch.
                statement.bindLong(1, entity.id)
                // Nullable text columns take this two-way branch. bindNull stores SQL NULL, which
                // the read helpers' isNull check turns back into a Kotlin null.
                val _tmpUname: String? = entity.uname
                if (_tmpUname == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpUname)
                }
                // displayName and profilePicUrl are non-null Strings on the entity, so they are
                // bound without a check. The read helpers rely on the same fact when they call
                // getText without isNull.
                statement.bindText(3, entity.displayName)
                statement.bindText(4, entity.profilePicUrl)
                val _tmpBio: String? = entity.bio
                if (_tmpBio == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBio)
                }
                val _tmpWebsite: String? = entity.website
                if (_tmpWebsite == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpWebsite)
                }
                // Booleans are stored as integers, with true written as 1 and false as 0. On the
                // way back, any nonzero value reads as true.
                val _tmp: Int = if (entity.privateBookmarks) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmp_1: Int = if (entity.nsfw) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.creator) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.joinedCreatorTip) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                val _tmpReferrerCode: String? = entity.referrerCode
                if (_tmpReferrerCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpReferrerCode)
                }
                // subscriberCnt is widened from Int to Long for binding; the read helpers narrow
                // it back with toInt, so values written here round-trip unchanged.
                statement.bindLong(12, entity.subscriberCnt.toLong())
                // The converter serializes the JsonObject to text. A null result from the
                // converter is stored as SQL NULL.
                val _tmp_4: String? = converters.fromJsonObject(entity.supportBanner)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_4)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpEmail)
                }
                // Same 0/1 encoding for the last two flags, which fill slots 15 and 16, the final
                // slots of this statement.
                val _tmp_5: Int = if (entity.hasCurrentPassword) 1 else 0
                statement.bindLong(15, _tmp_5.toLong())
                val _tmp_6: Int = if (entity.saveSorting) 1 else 0
                statement.bindLong(16, _tmp_6.toLong())
            }
        }
        // Same layout as the REPLACE adapter, with only the conflict clause changed. Example: with
        // id as the conflicting key and a row with id 1 already stored, inserting ids 1 and 2
        // writes only row 2 and raises no error.
        this.insertAdapterOfUserEntity_1 = object : EntityInsertAdapter<UserEntity>() {
            public override fun createQuery(): String =
                "INSERT OR IGNORE INTO `user` (`id`,`uname`,`displayName`,`profilePicUrl`,`bio`,`website`,`privateBookmarks`,`nsfw`,`creator`,`joinedCreatorTip`,`referrerCode`,`subscriberCnt`,`supportBanner`,`email`,`hasCurrentPassword`,`saveSorting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // This bind must stay slot-for-slot identical to the REPLACE adapter's bind, since
            // both statements list the same sixteen columns in the same order.
            public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindLong(1, entity.id)
                val _tmpUname: String? = entity.uname
                if (_tmpUname == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpUname)
                }
                statement.bindText(3, entity.displayName)
                statement.bindText(4, entity.profilePicUrl)
                val _tmpBio: String? = entity.bio
                if (_tmpBio == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBio)
                }
                val _tmpWebsite: String? = entity.website
                if (_tmpWebsite == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpWebsite)
                }
                val _tmp: Int = if (entity.privateBookmarks) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmp_1: Int = if (entity.nsfw) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.creator) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.joinedCreatorTip) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                val _tmpReferrerCode: String? = entity.referrerCode
                if (_tmpReferrerCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpReferrerCode)
                }
                statement.bindLong(12, entity.subscriberCnt.toLong())
                val _tmp_4: String? = converters.fromJsonObject(entity.supportBanner)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_4)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpEmail)
                }
                val _tmp_5: Int = if (entity.hasCurrentPassword) 1 else 0
                statement.bindLong(15, _tmp_5.toLong())
                val _tmp_6: Int = if (entity.saveSorting) 1 else 0
                statement.bindLong(16, _tmp_6.toLong())
            }
        }
        this.deleteAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
            public override fun createQuery(): String = "DELETE FROM `user` WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                // Only placeholder 1 is used. An id with no stored row deletes zero rows and
                // raises no error.
                statement.bindLong(1, entity.id)
            }
        }
        this.updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
            // SET id = ? is bound to the entity's own id, so the key stays the same. Example:
            // entity id 42 gives SET id = 42 … WHERE id = 42, and if no row has id 42 nothing
            // changes.
            public override fun createQuery(): String =
                "UPDATE OR ABORT `user` SET `id` = ?,`uname` = ?,`displayName` = ?,`profilePicUrl` = ?,`bio` = ?,`website` = ?,`privateBookmarks` = ?,`nsfw` = ?,`creator` = ?,`joinedCreatorTip` = ?,`referrerCode` = ?,`subscriberCnt` = ?,`supportBanner` = ?,`email` = ?,`hasCurrentPassword` = ?,`saveSorting` = ? WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindLong(1, entity.id)
                val _tmpUname: String? = entity.uname
                if (_tmpUname == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpUname)
                }
                statement.bindText(3, entity.displayName)
                statement.bindText(4, entity.profilePicUrl)
                val _tmpBio: String? = entity.bio
                if (_tmpBio == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBio)
                }
                val _tmpWebsite: String? = entity.website
                if (_tmpWebsite == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpWebsite)
                }
                val _tmp: Int = if (entity.privateBookmarks) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmp_1: Int = if (entity.nsfw) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.creator) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.joinedCreatorTip) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                val _tmpReferrerCode: String? = entity.referrerCode
                if (_tmpReferrerCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpReferrerCode)
                }
                statement.bindLong(12, entity.subscriberCnt.toLong())
                val _tmp_4: String? = converters.fromJsonObject(entity.supportBanner)
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_4)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpEmail)
                }
                val _tmp_5: Int = if (entity.hasCurrentPassword) 1 else 0
                statement.bindLong(15, _tmp_5.toLong())
                val _tmp_6: Int = if (entity.saveSorting) 1 else 0
                statement.bindLong(16, _tmp_6.toLong())
                // Slot 17 feeds the WHERE clause and reuses entity.id, so update cannot move a row
                // to a different id.
                statement.bindLong(17, entity.id)
            }
        }
        // The insert half has no conflict clause, so a duplicate raises an error that the upsert
        // adapter reacts to by switching to the update half. With OR REPLACE or OR IGNORE there
        // would be no error, and the update half would never run.
        this.upsertAdapterOfUserEntity = EntityUpsertAdapter<UserEntity>(
            object : EntityInsertAdapter<UserEntity>() {
                public override fun createQuery(): String =
                    "INSERT INTO `user` (`id`,`uname`,`displayName`,`profilePicUrl`,`bio`,`website`,`privateBookmarks`,`nsfw`,`creator`,`joinedCreatorTip`,`referrerCode`,`subscriberCnt`,`supportBanner`,`email`,`hasCurrentPassword`,`saveSorting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                    statement.bindLong(1, entity.id)
                    val _tmpUname: String? = entity.uname
                    if (_tmpUname == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpUname)
                    }
                    statement.bindText(3, entity.displayName)
                    statement.bindText(4, entity.profilePicUrl)
                    val _tmpBio: String? = entity.bio
                    if (_tmpBio == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpBio)
                    }
                    val _tmpWebsite: String? = entity.website
                    if (_tmpWebsite == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpWebsite)
                    }
                    val _tmp: Int = if (entity.privateBookmarks) 1 else 0
                    statement.bindLong(7, _tmp.toLong())
                    val _tmp_1: Int = if (entity.nsfw) 1 else 0
                    statement.bindLong(8, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.creator) 1 else 0
                    statement.bindLong(9, _tmp_2.toLong())
                    val _tmp_3: Int = if (entity.joinedCreatorTip) 1 else 0
                    statement.bindLong(10, _tmp_3.toLong())
                    val _tmpReferrerCode: String? = entity.referrerCode
                    if (_tmpReferrerCode == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpReferrerCode)
                    }
                    statement.bindLong(12, entity.subscriberCnt.toLong())
                    val _tmp_4: String? = converters.fromJsonObject(entity.supportBanner)
                    if (_tmp_4 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmp_4)
                    }
                    val _tmpEmail: String? = entity.email
                    if (_tmpEmail == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpEmail)
                    }
                    val _tmp_5: Int = if (entity.hasCurrentPassword) 1 else 0
                    statement.bindLong(15, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.saveSorting) 1 else 0
                    statement.bindLong(16, _tmp_6.toLong())
                }
            },
            object : EntityDeleteOrUpdateAdapter<UserEntity>() {
                // Plain UPDATE keyed by the same id as slot 1. It runs only after the insert half
                // has failed on a uniqueness conflict.
                public override fun createQuery(): String =
                    "UPDATE `user` SET `id` = ?,`uname` = ?,`displayName` = ?,`profilePicUrl` = ?,`bio` = ?,`website` = ?,`privateBookmarks` = ?,`nsfw` = ?,`creator` = ?,`joinedCreatorTip` = ?,`referrerCode` = ?,`subscriberCnt` = ?,`supportBanner` = ?,`email` = ?,`hasCurrentPassword` = ?,`saveSorting` = ? WHERE `id` = ?"

                public override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                    statement.bindLong(1, entity.id)
                    val _tmpUname: String? = entity.uname
                    if (_tmpUname == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpUname)
                    }
                    statement.bindText(3, entity.displayName)
                    statement.bindText(4, entity.profilePicUrl)
                    val _tmpBio: String? = entity.bio
                    if (_tmpBio == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpBio)
                    }
                    val _tmpWebsite: String? = entity.website
                    if (_tmpWebsite == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpWebsite)
                    }
                    val _tmp: Int = if (entity.privateBookmarks) 1 else 0
                    statement.bindLong(7, _tmp.toLong())
                    val _tmp_1: Int = if (entity.nsfw) 1 else 0
                    statement.bindLong(8, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.creator) 1 else 0
                    statement.bindLong(9, _tmp_2.toLong())
                    val _tmp_3: Int = if (entity.joinedCreatorTip) 1 else 0
                    statement.bindLong(10, _tmp_3.toLong())
                    val _tmpReferrerCode: String? = entity.referrerCode
                    if (_tmpReferrerCode == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpReferrerCode)
                    }
                    statement.bindLong(12, entity.subscriberCnt.toLong())
                    val _tmp_4: String? = converters.fromJsonObject(entity.supportBanner)
                    if (_tmp_4 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmp_4)
                    }
                    val _tmpEmail: String? = entity.email
                    if (_tmpEmail == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpEmail)
                    }
                    val _tmp_5: Int = if (entity.hasCurrentPassword) 1 else 0
                    statement.bindLong(15, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.saveSorting) 1 else 0
                    statement.bindLong(16, _tmp_6.toLong())
                    // Slot 17 is the WHERE id. Together with slot 1 it leaves the row's id
                    // unchanged.
                    statement.bindLong(17, entity.id)
                }
            },
        )
    }

    /**
     * Runs read-only and outside a transaction. Returns null when no row has this id.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun getUserEntity(id: Long): UserEntity? {
        return performSuspending(
            db,
            true,
            false,
        ) { _connection ->
            getUserEntityBody("SELECT * FROM user WHERE id = ?", id, _connection)
        }
    }

    /**
     * createFlow re-runs the query whenever Room marks the `user` table as changed, so collectors
     * get a fresh value after writes to any user row, not only this id. The value becomes null
     * once the row is deleted.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public fun observeUserById(id: Long): Flow<UserEntity?> {
        return createFlow(
            db,
            false,
            arrayOf("user"),
        ) { _connection ->
            observeUserByIdBody("SELECT * FROM user WHERE id = ?", id, _connection)
        }
    }

    /**
     * Sets the flag to 1 inside a write transaction. An id with no row changes nothing and raises
     * no error.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun setHasCurrentPassword(userId: Long) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            setHasCurrentPasswordBody(
                "\n        UPDATE user\n        SET hasCurrentPassword = 1\n        WHERE id = ?\n    ",
                userId,
                _connection,
            )
        }
    }

    /**
     * Touches only the email column. The parameter is non-null, so this path can set a new address
     * but cannot clear the column.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun updateEmail(userId: Long, email: String) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            updateEmailBody(
                "\n        UPDATE user\n        SET email = ?\n        WHERE id = ?\n    ",
                email,
                userId,
                _connection,
            )
        }
    }

    /**
     * Same shape as updateEmail: it sets one column for one id, reads nothing back and raises no
     * error for an unknown id.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun updateUname(userId: Long, uname: String) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            updateUnameBody(
                "\n        UPDATE user\n        SET uname = ?\n        WHERE id = ?\n    ",
                uname,
                userId,
                _connection,
            )
        }
    }

    /**
     * Runs the interface's own default body inside one transaction. Whatever writes that body
     * makes commit together, or are all rolled back if it throws.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun updateUserPrivate(
        userId: Long,
        password: String?,
        uname: String?,
        email: String?,
    ) {
        performInTransactionSuspending(db) {
            super@UserDao_Impl.updateUserPrivate(
                userId,
                password,
                uname,
                email,
            )
        }
    }

    /**
     * Overload with a nullable displayName and privateBookmarks; its body lives in UserDao and
     * runs here inside one transaction. When both arguments are non-null, Kotlin picks the more
     * specific non-null overload below. This one is chosen only when either argument is typed
     * nullable.
     */
    @Suppress("REDUNDANT_PROJECTION")
    override public suspend fun updateUserProfile(
        userId: Long,
        displayName: String?,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean?,
        profilePicUrl: String?,
    ) {
        performInTransactionSuspending(db) {
            super@UserDao_Impl.updateUserProfile(
                userId,
                displayName,
                bio,
                website,
                privateBookmarks,
                profilePicUrl,
            )
        }
    }

    /**
     * Removes the row with obj.id inside a write transaction. The affected-row count returned by
     * handle is dropped.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun delete(obj: UserEntity) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            deleteAdapterOfUserEntity.handle(_connection, obj)
        }
    }

    /**
     * The whole vararg goes in one transaction, so if any row throws, none of the batch is kept.
     * An empty call writes nothing.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun insert(vararg obj: UserEntity) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            insertAdapterOfUserEntity.insert(_connection, obj)
        }
    }

    /**
     * Uses the IGNORE adapter: entities that conflict are skipped, not reported, and the rest of
     * the batch is still written.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun insertIfNotExist(vararg obj: UserEntity) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            insertAdapterOfUserEntity_1.insert(_connection, obj)
        }
    }

    /**
     * Uses the ABORT adapter. A constraint violation throws out of handle and rolls back the
     * surrounding transaction.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun update(obj: UserEntity) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            updateAdapterOfUserEntity.handle(_connection, obj)
        }
    }

    /**
     * The insert and the fallback update share one write transaction, so both attempts happen on
     * one connection with no gap for another writer.
     */
    @Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
    override public suspend fun upsert(obj: UserEntity) {
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            upsertAdapterOfUserEntity.upsert(_connection, obj)
        }
    }

    /**
     * Writes displayName, bio, website and privateBookmarks exactly as given, so a null bio or
     * website clears that column. A null profilePicUrl keeps the stored picture, through the CASE
     * in the SQL.
     */
    @Suppress("REDUNDANT_PROJECTION")
    override public suspend fun updateUserProfile(
        userId: Long,
        displayName: String,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean,
        profilePicUrl: String?,
    ) {
        // Example: profilePicUrl = null binds NULL to the test and the value, so CASE takes ELSE
        // and the old URL stays. profilePicUrl = "a.png" passes the test, and CASE stores "a.png".
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            updateUserProfileBody(
                "\n        UPDATE user \n        SET displayName = ?, bio = ?, website = ?, privateBookmarks = ?, profilePicUrl = (CASE WHEN ? IS NOT NULL THEN ? ELSE profilePicUrl END) \n        WHERE id = ?\n    ",
                displayName,
                bio,
                website,
                privateBookmarks,
                profilePicUrl,
                userId,
                _connection,
            )
        }
    }

    /**
     * Binds the id to the only placeholder and maps at most one row. The finally block closes the
     * statement even when a column lookup or conversion throws.
     */
    private fun getUserEntityBody(
        sql: String,
        userId: Long,
        _connection: SQLiteConnection,
    ): UserEntity? {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, userId)
            // Columns are found by name rather than position, so SELECT * still maps correctly
            // whatever the table's column order. A missing column throws before any row is
            // stepped.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUname: Int = getColumnIndexOrThrow(_stmt, "uname")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfProfilePicUrl: Int = getColumnIndexOrThrow(_stmt, "profilePicUrl")
            val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
            val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
            val _columnIndexOfPrivateBookmarks: Int = getColumnIndexOrThrow(_stmt, "privateBookmarks")
            val _columnIndexOfNsfw: Int = getColumnIndexOrThrow(_stmt, "nsfw")
            val _columnIndexOfCreator: Int = getColumnIndexOrThrow(_stmt, "creator")
            val _columnIndexOfJoinedCreatorTip: Int = getColumnIndexOrThrow(_stmt, "joinedCreatorTip")
            val _columnIndexOfReferrerCode: Int = getColumnIndexOrThrow(_stmt, "referrerCode")
            val _columnIndexOfSubscriberCnt: Int = getColumnIndexOrThrow(_stmt, "subscriberCnt")
            val _columnIndexOfSupportBanner: Int = getColumnIndexOrThrow(_stmt, "supportBanner")
            val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
            val _columnIndexOfHasCurrentPassword: Int =
                getColumnIndexOrThrow(_stmt, "hasCurrentPassword")
            val _columnIndexOfSaveSorting: Int = getColumnIndexOrThrow(_stmt, "saveSorting")
            // step returns false when no row matches, which makes the result null. Only the first
            // row is read even if more match.
            val _result: UserEntity?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpUname: String?
                if (_stmt.isNull(_columnIndexOfUname)) {
                    _tmpUname = null
                } else {
                    _tmpUname = _stmt.getText(_columnIndexOfUname)
                }
                val _tmpDisplayName: String
                // Read without an isNull check because the entity types these as non-null String.
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                val _tmpProfilePicUrl: String
                _tmpProfilePicUrl = _stmt.getText(_columnIndexOfProfilePicUrl)
                val _tmpBio: String?
                if (_stmt.isNull(_columnIndexOfBio)) {
                    _tmpBio = null
                } else {
                    _tmpBio = _stmt.getText(_columnIndexOfBio)
                }
                val _tmpWebsite: String?
                if (_stmt.isNull(_columnIndexOfWebsite)) {
                    _tmpWebsite = null
                } else {
                    _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
                }
                val _tmpPrivateBookmarks: Boolean
                val _tmp: Int
                // Any nonzero stored value maps to true; for example, a stored 2 reads as true.
                _tmp = _stmt.getLong(_columnIndexOfPrivateBookmarks).toInt()
                _tmpPrivateBookmarks = _tmp != 0
                val _tmpNsfw: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfNsfw).toInt()
                _tmpNsfw = _tmp_1 != 0
                val _tmpCreator: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfCreator).toInt()
                _tmpCreator = _tmp_2 != 0
                val _tmpJoinedCreatorTip: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfJoinedCreatorTip).toInt()
                _tmpJoinedCreatorTip = _tmp_3 != 0
                val _tmpReferrerCode: String?
                if (_stmt.isNull(_columnIndexOfReferrerCode)) {
                    _tmpReferrerCode = null
                } else {
                    _tmpReferrerCode = _stmt.getText(_columnIndexOfReferrerCode)
                }
                val _tmpSubscriberCnt: Int
                // toInt keeps the low 32 bits of the stored integer. Values written by the
                // adapters came from an Int, so they come back unchanged.
                _tmpSubscriberCnt = _stmt.getLong(_columnIndexOfSubscriberCnt).toInt()
                val _tmpSupportBanner: String?
                if (_stmt.isNull(_columnIndexOfSupportBanner)) {
                    _tmpSupportBanner = null
                } else {
                    _tmpSupportBanner = _stmt.getText(_columnIndexOfSupportBanner)
                }
                // The raw text, or null when the column is NULL, goes to the converter, which
                // produces the JsonObject the entity holds.
                val _tmp_4: JsonObject?
                _tmp_4 = converters.toJsonObject(_tmpSupportBanner)
                val _tmpEmail: String?
                if (_stmt.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                }
                val _tmpHasCurrentPassword: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfHasCurrentPassword).toInt()
                _tmpHasCurrentPassword = _tmp_5 != 0
                val _tmpSaveSorting: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfSaveSorting).toInt()
                _tmpSaveSorting = _tmp_6 != 0
                // Named arguments tie each local to its property, so the order in which the locals
                // were read above does not matter.
                _result = UserEntity(
                    id = _tmpId,
                    uname = _tmpUname,
                    displayName = _tmpDisplayName,
                    profilePicUrl = _tmpProfilePicUrl,
                    bio = _tmpBio,
                    website = _tmpWebsite,
                    privateBookmarks = _tmpPrivateBookmarks,
                    nsfw = _tmpNsfw,
                    creator = _tmpCreator,
                    joinedCreatorTip = _tmpJoinedCreatorTip,
                    referrerCode = _tmpReferrerCode,
                    subscriberCnt = _tmpSubscriberCnt,
                    supportBanner = _tmp_4,
                    email = _tmpEmail,
                    hasCurrentPassword = _tmpHasCurrentPassword,
                    saveSorting = _tmpSaveSorting,
                )
            } else {
                _result = null
            }
            // The return inside try still runs finally, so the statement is closed before the
            // caller sees the result.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps rows exactly like getUserEntityBody, so any column change must be made in both helpers.
     * createFlow calls it again on each invalidation, preparing and closing a fresh statement each
     * time.
     */
    private fun observeUserByIdBody(
        sql: String,
        userId: Long,
        _connection: SQLiteConnection,
    ): UserEntity? {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, userId)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUname: Int = getColumnIndexOrThrow(_stmt, "uname")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfProfilePicUrl: Int = getColumnIndexOrThrow(_stmt, "profilePicUrl")
            val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
            val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
            val _columnIndexOfPrivateBookmarks: Int = getColumnIndexOrThrow(_stmt, "privateBookmarks")
            val _columnIndexOfNsfw: Int = getColumnIndexOrThrow(_stmt, "nsfw")
            val _columnIndexOfCreator: Int = getColumnIndexOrThrow(_stmt, "creator")
            val _columnIndexOfJoinedCreatorTip: Int = getColumnIndexOrThrow(_stmt, "joinedCreatorTip")
            val _columnIndexOfReferrerCode: Int = getColumnIndexOrThrow(_stmt, "referrerCode")
            val _columnIndexOfSubscriberCnt: Int = getColumnIndexOrThrow(_stmt, "subscriberCnt")
            val _columnIndexOfSupportBanner: Int = getColumnIndexOrThrow(_stmt, "supportBanner")
            val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
            val _columnIndexOfHasCurrentPassword: Int =
                getColumnIndexOrThrow(_stmt, "hasCurrentPassword")
            val _columnIndexOfSaveSorting: Int = getColumnIndexOrThrow(_stmt, "saveSorting")
            // A missing row yields null rather than an error, so the flow emits null for an absent
            // or deleted user.
            val _result: UserEntity?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpUname: String?
                if (_stmt.isNull(_columnIndexOfUname)) {
                    _tmpUname = null
                } else {
                    _tmpUname = _stmt.getText(_columnIndexOfUname)
                }
                val _tmpDisplayName: String
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                val _tmpProfilePicUrl: String
                _tmpProfilePicUrl = _stmt.getText(_columnIndexOfProfilePicUrl)
                val _tmpBio: String?
                if (_stmt.isNull(_columnIndexOfBio)) {
                    _tmpBio = null
                } else {
                    _tmpBio = _stmt.getText(_columnIndexOfBio)
                }
                val _tmpWebsite: String?
                if (_stmt.isNull(_columnIndexOfWebsite)) {
                    _tmpWebsite = null
                } else {
                    _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
                }
                val _tmpPrivateBookmarks: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfPrivateBookmarks).toInt()
                _tmpPrivateBookmarks = _tmp != 0
                val _tmpNsfw: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfNsfw).toInt()
                _tmpNsfw = _tmp_1 != 0
                val _tmpCreator: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfCreator).toInt()
                _tmpCreator = _tmp_2 != 0
                val _tmpJoinedCreatorTip: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfJoinedCreatorTip).toInt()
                _tmpJoinedCreatorTip = _tmp_3 != 0
                val _tmpReferrerCode: String?
                if (_stmt.isNull(_columnIndexOfReferrerCode)) {
                    _tmpReferrerCode = null
                } else {
                    _tmpReferrerCode = _stmt.getText(_columnIndexOfReferrerCode)
                }
                val _tmpSubscriberCnt: Int
                _tmpSubscriberCnt = _stmt.getLong(_columnIndexOfSubscriberCnt).toInt()
                val _tmpSupportBanner: String?
                if (_stmt.isNull(_columnIndexOfSupportBanner)) {
                    _tmpSupportBanner = null
                } else {
                    _tmpSupportBanner = _stmt.getText(_columnIndexOfSupportBanner)
                }
                val _tmp_4: JsonObject?
                _tmp_4 = converters.toJsonObject(_tmpSupportBanner)
                val _tmpEmail: String?
                if (_stmt.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                }
                val _tmpHasCurrentPassword: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfHasCurrentPassword).toInt()
                _tmpHasCurrentPassword = _tmp_5 != 0
                val _tmpSaveSorting: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfSaveSorting).toInt()
                _tmpSaveSorting = _tmp_6 != 0
                _result = UserEntity(
                    id = _tmpId,
                    uname = _tmpUname,
                    displayName = _tmpDisplayName,
                    profilePicUrl = _tmpProfilePicUrl,
                    bio = _tmpBio,
                    website = _tmpWebsite,
                    privateBookmarks = _tmpPrivateBookmarks,
                    nsfw = _tmpNsfw,
                    creator = _tmpCreator,
                    joinedCreatorTip = _tmpJoinedCreatorTip,
                    referrerCode = _tmpReferrerCode,
                    subscriberCnt = _tmpSubscriberCnt,
                    supportBanner = _tmp_4,
                    email = _tmpEmail,
                    hasCurrentPassword = _tmpHasCurrentPassword,
                    saveSorting = _tmpSaveSorting,
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * A single step executes the UPDATE. Its Boolean result is ignored because an UPDATE returns
     * no rows.
     */
    private fun setHasCurrentPasswordBody(sql: String, userId: Long, _connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, userId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Placeholders follow the SQL text: 1 is the new email and 2 is the id in WHERE. Swapping them
     * would bind the email where the id belongs and the id as the new address.
     */
    private fun updateEmailBody(
        sql: String,
        email: String,
        userId: Long,
        _connection: SQLiteConnection,
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, email)
            _argIndex = 2
            _stmt.bindLong(_argIndex, userId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same binding order as updateEmailBody: slot 1 is the new uname and slot 2 is the id.
     */
    private fun updateUnameBody(
        sql: String,
        uname: String,
        userId: Long,
        _connection: SQLiteConnection,
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, uname)
            _argIndex = 2
            _stmt.bindLong(_argIndex, userId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Binding order must match the SQL text: 1 displayName, 2 bio, 3 website, 4 privateBookmarks
     * as 0/1, 5 and 6 the picture URL, and 7 the id.
     */
    private fun updateUserProfileBody(
        sql: String,
        displayName: String,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean,
        profilePicUrl: String?,
        userId: Long,
        _connection: SQLiteConnection,
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, displayName)
            _argIndex = 2
            // A null bio is bound as NULL and overwrites the stored bio; unlike the picture, no
            // CASE keeps the old value.
            if (bio == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, bio)
            }
            _argIndex = 3
            // website follows the same rule as bio: null clears the column.
            if (website == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, website)
            }
            // Stored as 1 for true and 0 for false, matching what the entity adapters write.
            _argIndex = 4
            val _tmp: Int = if (privateBookmarks) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            // The picture URL is bound twice: once for the IS NOT NULL test, once as the new value.
            _argIndex = 5
            if (profilePicUrl == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, profilePicUrl)
            }
            _argIndex = 6
            if (profilePicUrl == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, profilePicUrl)
            }
            _argIndex = 7
            // Slot 7 is the WHERE id; an id with no row updates nothing and raises no error.
            _stmt.bindLong(_argIndex, userId)
            _stmt.step()
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            _stmt.close()
        }
    }
}
