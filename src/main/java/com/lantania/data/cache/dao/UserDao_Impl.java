/*
 * Maps UserEntity objects to and from the SQLite `user` table through Room. The constructor builds
 * four entity adapters and four shared update statements once, and the methods reuse them on the
 * single `__db`. Most methods wrap their work in a Callable that begins a transaction, runs an
 * adapter or statement, marks success and ends the transaction in finally; that Callable is handed
 * to k_2.m or k_2.n with the caller's continuation. Reads bind an id into a RoomSQLiteQuery and
 * turn at most the first row into a UserEntity, decoding integer flags to booleans and passing
 * supportBanner through Converters. Two methods run UserDao's default bodies inside
 * RoomDatabaseKt.withTransaction instead.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ap.k_2;

import com.lantania.data.cache.Converters;
import com.lantania.data.model.ImageEntity;
import com.lantania.data.model.user.UserEntity;
import com.lantania.model.user.UserPrivate;
import com.lantania.model.user.UserProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserDao_Impl implements UserDao {
    /**
     * The only database handle: every adapter and shared statement built in the constructor is
     * tied to it, and each method's beginTransaction, setTransactionSuccessful and endTransaction
     * go to it.
     */
    private final RoomDatabase __db;
    /**
     * Deletes by primary key alone, because its bind writes only the id; the other fields of the
     * passed entity play no part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;
    /**
     * Used by insert; its REPLACE clause means a row whose id already exists is overwritten with
     * the new values instead of failing.
     */
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;
    /**
     * Used by insertIfNotExist; its IGNORE clause keeps an existing row with the same id unchanged
     * and drops the new entity without an error.
     */
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;
    /**
     * Only ever sets hasCurrentPassword to 1; nothing in this class sets it back to 0 except a
     * full insert or update carrying false.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetHasCurrentPassword;
    private final SharedSQLiteStatement __preparedStmtOfUpdateEmail;
    private final SharedSQLiteStatement __preparedStmtOfUpdateUname;
    /**
     * Touches four columns only, unlike __updateAdapterOfUserEntity, which rewrites every column
     * of the row.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfile;
    /**
     * Used by update; writes all sixteen columns of the row whose id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;
    /**
     * One Converters instance shared by all three writing adapters and both readers for the
     * supportBanner column: fromImage on the way in, toImage on the way out.
     */
    private final Converters __converters = new Converters();

    /**
     * Builds every adapter and statement up front; each supplies only its SQL text and its binding
     * logic, with the database passed to the superclass.
     */
    public UserDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity entity) {
                // Placeholders are 1-based and follow the column list in createQuery: id is 1,
                // uname 2, and so on to saveSorting at 16, so reordering or adding a column needs
                // matching bind indices here.
                statement.bindLong(1, entity.getId());
                // Nullable text goes in through bindNull when absent, so the column holds SQL NULL
                // rather than an empty string.
                if (entity.getUname() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUname());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                if (entity.getProfilePicUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProfilePicUrl());
                }
                if (entity.getBio() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBio());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getWebsite());
                }
                // Booleans are stored as integers, true as 1 and false as 0; the readers below
                // treat any nonzero value as true.
                statement.bindLong(7, entity.getPrivateBookmarks() ? 1L : 0L);
                statement.bindLong(8, entity.getNsfw() ? 1L : 0L);
                statement.bindLong(9, entity.getCreator() ? 1L : 0L);
                statement.bindLong(10, entity.getJoinedCreatorTip() ? 1L : 0L);
                if (entity.getReferrerCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getReferrerCode());
                }
                // subscriberCnt is an int widened to long for bindLong; the readers take it back
                // with getInt.
                statement.bindLong(12, entity.getSubscriberCnt());
                // supportBanner is stored as whatever string fromImage returns; a null result
                // leaves the column NULL.
                String _tmp = UserDao_Impl.this.__converters.fromImage(entity.getSupportBanner());
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEmail());
                }
                statement.bindLong(15, entity.getHasCurrentPassword() ? 1L : 0L);
                statement.bindLong(16, entity.getSaveSorting() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // Sixteen columns and sixteen placeholders; both counts must stay in step with the
                // bind indices above.
                return "INSERT OR REPLACE INTO `user` (`id`,`uname`,`displayName`,`profilePicUrl`,`bio`,`website`,`privateBookmarks`,`nsfw`,`creator`,`joinedCreatorTip`,`referrerCode`,`subscriberCnt`,`supportBanner`,`email`,`hasCurrentPassword`,`saveSorting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds exactly like the replacing adapter; only the conflict clause in its SQL differs,
        // so a new column has to be added to both.
        this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUname() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUname());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                if (entity.getProfilePicUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProfilePicUrl());
                }
                if (entity.getBio() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBio());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getWebsite());
                }
                statement.bindLong(7, entity.getPrivateBookmarks() ? 1L : 0L);
                statement.bindLong(8, entity.getNsfw() ? 1L : 0L);
                statement.bindLong(9, entity.getCreator() ? 1L : 0L);
                statement.bindLong(10, entity.getJoinedCreatorTip() ? 1L : 0L);
                if (entity.getReferrerCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getReferrerCode());
                }
                statement.bindLong(12, entity.getSubscriberCnt());
                String _tmp = UserDao_Impl.this.__converters.fromImage(entity.getSupportBanner());
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEmail());
                }
                statement.bindLong(15, entity.getHasCurrentPassword() ? 1L : 0L);
                statement.bindLong(16, entity.getSaveSorting() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // With IGNORE, an entity whose id is already stored is skipped and the stored
                // values stay; entities in the same array that do not clash are still inserted.
                return "INSERT OR IGNORE INTO `user` (`id`,`uname`,`displayName`,`profilePicUrl`,`bio`,`website`,`privateBookmarks`,`nsfw`,`creator`,`joinedCreatorTip`,`referrerCode`,`subscriberCnt`,`supportBanner`,`email`,`hasCurrentPassword`,`saveSorting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity entity) {
                // Only the id is bound, filling the single placeholder in the WHERE clause.
                statement.bindLong(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `user` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity entity) {
                // Slot 1 sets id and slot 17 selects the row, both from the same getId, so the
                // row's id is written back unchanged.
                statement.bindLong(1, entity.getId());
                if (entity.getUname() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUname());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                if (entity.getProfilePicUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProfilePicUrl());
                }
                if (entity.getBio() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBio());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getWebsite());
                }
                statement.bindLong(7, entity.getPrivateBookmarks() ? 1L : 0L);
                statement.bindLong(8, entity.getNsfw() ? 1L : 0L);
                statement.bindLong(9, entity.getCreator() ? 1L : 0L);
                statement.bindLong(10, entity.getJoinedCreatorTip() ? 1L : 0L);
                if (entity.getReferrerCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getReferrerCode());
                }
                statement.bindLong(12, entity.getSubscriberCnt());
                String _tmp = UserDao_Impl.this.__converters.fromImage(entity.getSupportBanner());
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEmail());
                }
                statement.bindLong(15, entity.getHasCurrentPassword() ? 1L : 0L);
                statement.bindLong(16, entity.getSaveSorting() ? 1L : 0L);
                // The 17th placeholder is the WHERE clause's id; the first sixteen are the SET
                // values in column order.
                statement.bindLong(17, entity.getId());
            }

            @Override
            public String createQuery() {
                // ABORT makes a constraint violation undo this statement's change and raise an
                // error; an id that matches no row changes nothing and raises nothing.
                return "UPDATE OR ABORT `user` SET `id` = ?,`uname` = ?,`displayName` = ?,`profilePicUrl` = ?,`bio` = ?,`website` = ?,`privateBookmarks` = ?,`nsfw` = ?,`creator` = ?,`joinedCreatorTip` = ?,`referrerCode` = ?,`subscriberCnt` = ?,`supportBanner` = ?,`email` = ?,`hasCurrentPassword` = ?,`saveSorting` = ? WHERE `id` = ?";
            }
        };
        // Sets displayName, bio, website and privateBookmarks for one id; every other column of
        // that row keeps its stored value.
        this.__preparedStmtOfUpdateUserProfile = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "\n        UPDATE user \n        SET displayName = ?, bio = ?, website = ?, privateBookmarks = ? \n        WHERE id = ?\n    ";
            }
        };
        this.__preparedStmtOfSetHasCurrentPassword = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "\n        UPDATE user\n        SET hasCurrentPassword = 1\n        WHERE id = ?\n    ";
            }
        };
        // Changes only the uname column of one row, bound fresh on every updateUname call.
        this.__preparedStmtOfUpdateUname = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "\n        UPDATE user\n        SET uname = ?\n        WHERE id = ?\n    ";
            }
        };
        // Changes only the email column of one row, bound fresh on every updateEmail call.
        this.__preparedStmtOfUpdateEmail = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "\n        UPDATE user\n        SET email = ?\n        WHERE id = ?\n    ";
            }
        };
    }

    /**
     * Returns an empty list; the Converters used here is created directly in the field above, not
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs the delete in its own transaction: setTransactionSuccessful is reached only if handle
     * returns, so an exception lets endTransaction roll the change back instead of committing it.
     */
    @Override
    public Object delete(final UserEntity obj, Continuation<? super Unit> continuation) {
        // The Callable and the caller's continuation go to k_2.m, whose result is what this method
        // returns.
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    UserDao_Impl.this.__deletionAdapterOfUserEntity.handle(obj);
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction sits in finally so the transaction is closed on success and
                    // on exception alike.
                    UserDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Yields the entity with the given id, or null when no row matches, so callers must cope with
     * null.
     */
    @Override
    public Object getUserEntity(long id, Continuation<? super UserEntity> continuation) {
        // The 1 is the number of bind arguments the SQL takes, one placeholder for the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM user WHERE id = ?");
        // binds the id and supplies the cancellation signal for the query
        return k_2.n(this.__db, false, s_2.a(_statement, 1, id), new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                UserEntity _result;
                Cursor _cursor = DBUtil.query(UserDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = t_2.R(_cursor, "id");
                    int _cursorIndexOfUname = t_2.R(_cursor, "uname");
                    int _cursorIndexOfDisplayName = t_2.R(_cursor, "displayName");
                    int _cursorIndexOfProfilePicUrl = t_2.R(_cursor, "profilePicUrl");
                    int _cursorIndexOfBio = t_2.R(_cursor, "bio");
                    int _cursorIndexOfWebsite = t_2.R(_cursor, "website");
                    int _cursorIndexOfPrivateBookmarks = t_2.R(_cursor, "privateBookmarks");
                    int _cursorIndexOfNsfw = t_2.R(_cursor, "nsfw");
                    int _cursorIndexOfCreator = t_2.R(_cursor, "creator");
                    int _cursorIndexOfJoinedCreatorTip = t_2.R(_cursor, "joinedCreatorTip");
                    int _cursorIndexOfReferrerCode = t_2.R(_cursor, "referrerCode");
                    int _cursorIndexOfSubscriberCnt = t_2.R(_cursor, "subscriberCnt");
                    int _cursorIndexOfSupportBanner = t_2.R(_cursor, "supportBanner");
                    int _cursorIndexOfEmail = t_2.R(_cursor, "email");
                    int _cursorIndexOfHasCurrentPassword = t_2.R(_cursor, "hasCurrentPassword");
                    int _cursorIndexOfSaveSorting = t_2.R(_cursor, "saveSorting");
                    // Only the first row is read; an empty cursor makes the result null. With no
                    // row stored for id 5, a call with 5 yields null.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // Each nullable text column is checked with isNull first so a stored NULL
                        // becomes a Java null instead of being read through getString.
                        String _tmpUname = _cursor.isNull(_cursorIndexOfUname) ? null : _cursor.getString(_cursorIndexOfUname);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpProfilePicUrl = _cursor.isNull(_cursorIndexOfProfilePicUrl) ? null : _cursor.getString(_cursorIndexOfProfilePicUrl);
                        String _tmpBio = _cursor.isNull(_cursorIndexOfBio) ? null : _cursor.getString(_cursorIndexOfBio);
                        String _tmpWebsite = _cursor.isNull(_cursorIndexOfWebsite) ? null : _cursor.getString(_cursorIndexOfWebsite);
                        // Any nonzero integer reads as true: a stored 1 or 2 gives true, only 0
                        // gives false.
                        boolean _tmpPrivateBookmarks = _cursor.getInt(_cursorIndexOfPrivateBookmarks) != 0;
                        boolean _tmpNsfw = _cursor.getInt(_cursorIndexOfNsfw) != 0;
                        boolean _tmpCreator = _cursor.getInt(_cursorIndexOfCreator) != 0;
                        boolean _tmpJoinedCreatorTip = _cursor.getInt(_cursorIndexOfJoinedCreatorTip) != 0;
                        String _tmpReferrerCode = _cursor.isNull(_cursorIndexOfReferrerCode) ? null : _cursor.getString(_cursorIndexOfReferrerCode);
                        int _tmpSubscriberCnt = _cursor.getInt(_cursorIndexOfSubscriberCnt);
                        String _tmp = _cursor.isNull(_cursorIndexOfSupportBanner) ? null : _cursor.getString(_cursorIndexOfSupportBanner);
                        // toImage receives null whenever the supportBanner column is NULL.
                        ImageEntity _tmpSupportBanner = UserDao_Impl.this.__converters.toImage(_tmp);
                        String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        boolean _tmpHasCurrentPassword = _cursor.getInt(_cursorIndexOfHasCurrentPassword) != 0;
                        boolean _tmpSaveSorting = _cursor.getInt(_cursorIndexOfSaveSorting) != 0;
                        // Arguments follow the same order as the columns in the insert SQL, id
                        // first and saveSorting last.
                        _result = new UserEntity(_tmpId, _tmpUname, _tmpDisplayName, _tmpProfilePicUrl, _tmpBio, _tmpWebsite, _tmpPrivateBookmarks, _tmpNsfw, _tmpCreator, _tmpJoinedCreatorTip, _tmpReferrerCode, _tmpSubscriberCnt, _tmpSupportBanner, _tmpEmail, _tmpHasCurrentPassword, _tmpSaveSorting);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor closing and query release both sit in finally, so the query is handed
                    // back after this single run whether reading succeeds or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Unlike getUserEntity, the id is bound once here, outside the Callable, and the table name
     * user travels with the Callable to k_2.l; the Flow's values are the entity or null.
     */
    @Override
    public Flow<UserEntity> observeUserById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM user WHERE id = ?");
        _statement.bindLong(1, id);
        return k_2.l(this.__db, false, new String[]{"user"}, new Callable<UserEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public UserEntity call() throws Exception {
                UserEntity _result;
                Cursor _cursor = DBUtil.query(UserDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = t_2.R(_cursor, "id");
                    int _cursorIndexOfUname = t_2.R(_cursor, "uname");
                    int _cursorIndexOfDisplayName = t_2.R(_cursor, "displayName");
                    int _cursorIndexOfProfilePicUrl = t_2.R(_cursor, "profilePicUrl");
                    int _cursorIndexOfBio = t_2.R(_cursor, "bio");
                    int _cursorIndexOfWebsite = t_2.R(_cursor, "website");
                    int _cursorIndexOfPrivateBookmarks = t_2.R(_cursor, "privateBookmarks");
                    int _cursorIndexOfNsfw = t_2.R(_cursor, "nsfw");
                    int _cursorIndexOfCreator = t_2.R(_cursor, "creator");
                    int _cursorIndexOfJoinedCreatorTip = t_2.R(_cursor, "joinedCreatorTip");
                    int _cursorIndexOfReferrerCode = t_2.R(_cursor, "referrerCode");
                    int _cursorIndexOfSubscriberCnt = t_2.R(_cursor, "subscriberCnt");
                    int _cursorIndexOfSupportBanner = t_2.R(_cursor, "supportBanner");
                    int _cursorIndexOfEmail = t_2.R(_cursor, "email");
                    int _cursorIndexOfHasCurrentPassword = t_2.R(_cursor, "hasCurrentPassword");
                    int _cursorIndexOfSaveSorting = t_2.R(_cursor, "saveSorting");
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpUname = _cursor.isNull(_cursorIndexOfUname) ? null : _cursor.getString(_cursorIndexOfUname);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpProfilePicUrl = _cursor.isNull(_cursorIndexOfProfilePicUrl) ? null : _cursor.getString(_cursorIndexOfProfilePicUrl);
                        String _tmpBio = _cursor.isNull(_cursorIndexOfBio) ? null : _cursor.getString(_cursorIndexOfBio);
                        String _tmpWebsite = _cursor.isNull(_cursorIndexOfWebsite) ? null : _cursor.getString(_cursorIndexOfWebsite);
                        boolean _tmpPrivateBookmarks = _cursor.getInt(_cursorIndexOfPrivateBookmarks) != 0;
                        boolean _tmpNsfw = _cursor.getInt(_cursorIndexOfNsfw) != 0;
                        boolean _tmpCreator = _cursor.getInt(_cursorIndexOfCreator) != 0;
                        boolean _tmpJoinedCreatorTip = _cursor.getInt(_cursorIndexOfJoinedCreatorTip) != 0;
                        String _tmpReferrerCode = _cursor.isNull(_cursorIndexOfReferrerCode) ? null : _cursor.getString(_cursorIndexOfReferrerCode);
                        int _tmpSubscriberCnt = _cursor.getInt(_cursorIndexOfSubscriberCnt);
                        String _tmp = _cursor.isNull(_cursorIndexOfSupportBanner) ? null : _cursor.getString(_cursorIndexOfSupportBanner);
                        ImageEntity _tmpSupportBanner = UserDao_Impl.this.__converters.toImage(_tmp);
                        String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        boolean _tmpHasCurrentPassword = _cursor.getInt(_cursorIndexOfHasCurrentPassword) != 0;
                        boolean _tmpSaveSorting = _cursor.getInt(_cursorIndexOfSaveSorting) != 0;
                        _result = new UserEntity(_tmpId, _tmpUname, _tmpDisplayName, _tmpProfilePicUrl, _tmpBio, _tmpWebsite, _tmpPrivateBookmarks, _tmpNsfw, _tmpCreator, _tmpJoinedCreatorTip, _tmpReferrerCode, _tmpSubscriberCnt, _tmpSupportBanner, _tmpEmail, _tmpHasCurrentPassword, _tmpSaveSorting);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; releasing the statement is left to finalize.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Inserts or replaces every entity in the array within one transaction, so a failure on any of
     * them commits none. Two entities with id 7 in one array leave the second one stored; an empty
     * array writes nothing.
     */
    @Override
    public Object insert(final UserEntity[] obj, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    UserDao_Impl.this.__insertionAdapterOfUserEntity.insert(obj);
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same transaction shape as insert but with the ignoring adapter: with id 7 already stored and
     * an array holding ids 7 and 8, only 8 is added and row 7 stays as it was. Within one array,
     * the first entity with a given id wins.
     */
    @Override
    public Object insertIfNotExist(final UserEntity[] obj, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    UserDao_Impl.this.__insertionAdapterOfUserEntity_1.insert(obj);
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Overwrites the row carrying the entity's id; if no row has that id nothing changes and no
     * error is raised.
     */
    @Override
    public Object update(final UserEntity obj, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    UserDao_Impl.this.__updateAdapterOfUserEntity.handle(obj);
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs no SQL of its own: the body is UserDao's default method, given the transactional
     * continuation in place of the caller's.
     */
    @Override
    public Object updateUserPrivate(final long userId, final UserPrivate userPrivate, Continuation<? super Unit> continuation) {
        // runs the interface's default implementation inside a transaction
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> UserDao.super.updateUserPrivate(userId, userPrivate, transactionContinuation), continuation);
    }

    /**
     * The UserProfile overload delegates the same way; the five-argument updateUserProfile further
     * down is the one that runs SQL directly.
     */
    @Override
    public Object updateUserProfile(final long userId, final UserProfile profile, Continuation<? super Unit> continuation) {
        // runs the interface's default implementation inside a transaction
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> UserDao.super.updateUserProfile(userId, profile, transactionContinuation), continuation);
    }

    /**
     * Sets one user's email; a null email stores SQL NULL, and an id with no row changes nothing.
     */
    @Override
    public Object updateEmail(final long userId, final String email, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before binding and released in finally, so the
                // next call reuses it with fresh bindings.
                SupportSQLiteStatement _stmt = UserDao_Impl.this.__preparedStmtOfUpdateEmail.acquire();
                String _tmpEmail = email;
                if (_tmpEmail == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmpEmail);
                }
                _stmt.bindLong(2, userId);
                // Binding happens before the transaction begins; only the statement's run and the
                // commit are inside it.
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the update back.
                    _stmt.F();
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                    // Release comes after endTransaction and still runs on failure, so an
                    // exception does not leave the shared statement held.
                    UserDao_Impl.this.__preparedStmtOfUpdateEmail.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Same pattern as updateEmail for the uname column; a null uname stores SQL NULL.
     */
    @Override
    public Object updateUname(final long userId, final String uname, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = UserDao_Impl.this.__preparedStmtOfUpdateUname.acquire();
                String _tmpUname = uname;
                if (_tmpUname == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmpUname);
                }
                _stmt.bindLong(2, userId);
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.F();
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                    UserDao_Impl.this.__preparedStmtOfUpdateUname.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Writes four profile columns for one id, separately from the UserProfile overload above.
     */
    @Override
    public Object updateUserProfile(final long userId, final String displayName, final String bio, final String website, final boolean privateBookmarks, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = UserDao_Impl.this.__preparedStmtOfUpdateUserProfile.acquire();
                String _tmpDisplayName = displayName;
                if (_tmpDisplayName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmpDisplayName);
                }
                String _tmpBio = bio;
                if (_tmpBio == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _tmpBio);
                }
                String _tmpWebsite = website;
                if (_tmpWebsite == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, _tmpWebsite);
                }
                // privateBookmarks goes in as 1 or 0: true with userId 42 binds 1 to slot 4 and 42
                // to slot 5, the WHERE id.
                _stmt.bindLong(4, privateBookmarks ? 1L : 0L);
                _stmt.bindLong(5, userId);
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.F();
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                    UserDao_Impl.this.__preparedStmtOfUpdateUserProfile.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Takes only the id because the SQL sets hasCurrentPassword to the constant 1, so calling it
     * twice leaves the same state.
     */
    @Override
    public Object setHasCurrentPassword(final long userId, Continuation<? super Unit> continuation) {
        return k_2.m(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = UserDao_Impl.this.__preparedStmtOfSetHasCurrentPassword.acquire();
                // The id fills the single placeholder in the WHERE clause.
                _stmt.bindLong(1, userId);
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.F();
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                    UserDao_Impl.this.__preparedStmtOfSetHasCurrentPassword.release(_stmt);
                }
            }
        }, continuation);
    }
}
