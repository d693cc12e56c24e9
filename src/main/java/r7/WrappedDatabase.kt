package r7

import android.database.sqlite.SQLiteDatabase

/** Wraps one platform database ([database]); AndroidUtils.getWrappedDatabase makes one per database. */
class WrappedDatabase(@JvmField val database: SQLiteDatabase)
