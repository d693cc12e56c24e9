/*
 * Declares one function per inbox remote data source (message, gift, activity log), each taking
 * its implementation class and giving the interface from the repository package. Being internal,
 * the module is visible only inside this Kotlin module.
 */
package com.lantania.data.datasource.inbox

import com.lantania.data.repository.inbox.InboxActivityLogRemoteDataSource
import com.lantania.data.repository.inbox.InboxGiftRemoteDataSource
import com.lantania.data.repository.inbox.InboxMessageRemoteDataSource

internal interface InboxRemoteDataSourceModule {

    fun inboxMessageRemoteDataSource(dataSource: InboxMessageRemoteDataSourceImpl): InboxMessageRemoteDataSource

    fun inboxGiftRemoteDataSource(dataSource: InboxGiftRemoteDataSourceImpl): InboxGiftRemoteDataSource

    fun inboxActivityLogRemoteDataSource(dataSource: InboxActivityLogRemoteDataSourceImpl): InboxActivityLogRemoteDataSource

}
