/*
 * Binds each inbox cache implementation to the repository interface it implements. Dagger then
 * supplies the implementation wherever the message, gift or activity log cache interface is
 * requested.
 */
package com.lantania.data.datasource.inbox

import com.lantania.data.repository.inbox.InboxActivityLogCacheDataSource
import com.lantania.data.repository.inbox.InboxGiftCacheDataSource
import com.lantania.data.repository.inbox.InboxMessageCacheDataSource
import dagger.Binds
import dagger.Module

@Module
interface InboxCacheDataSourceModule {
    @Binds
    fun inboxMessageCacheDataSource(dataSource: InboxMessageCacheDataSourceImpl): InboxMessageCacheDataSource

    @Binds
    fun inboxGiftCacheDataSource(dataSource: InboxGiftCacheDataSourceImpl): InboxGiftCacheDataSource

    @Binds
    fun inboxActivityLogCacheDataSource(dataSource: InboxActivityLogCacheDataSourceImpl): InboxActivityLogCacheDataSource
}
