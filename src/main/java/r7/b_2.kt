package r7

import android.database.sqlite.SQLiteDatabase

/** Wraps one platform database ([a]); AndroidUtils.getWrappedDatabase makes one per database. */
class b_2(@JvmField val a: SQLiteDatabase)
