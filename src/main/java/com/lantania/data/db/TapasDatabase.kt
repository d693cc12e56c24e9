/*
 * Declares a Room database exposing three abstract DAO accessors, which TapasDatabase_Impl
 * overrides with lazily built instances.
 */
package com.lantania.data.db

import androidx.room.RoomDatabase
import com.lantania.data.db.dao.SessionDao
import com.lantania.data.db.dao.SingleSignOnInfoDao
import com.lantania.data.db.dao.WufNotificationDao

abstract class TapasDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao
    abstract fun singleSignOnInfoDao(): SingleSignOnInfoDao
    abstract fun wufNotificationDao() : WufNotificationDao
}
