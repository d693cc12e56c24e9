/*
 * Dagger module that binds each inbox repository interface to its data implementation, so
 * injecting InboxMessageRepository, InboxGiftRepository or InboxActivityLogRepository yields the
 * matching class.
 */
package com.lantania.data.repository.inbox

import dagger.Binds
import dagger.Module

@Module
internal abstract class InboxRepositoryModule {

    @Binds
    abstract fun inboxMessageRepository(
        repository: InboxMessageDataRepository
    ): InboxMessageRepository

    @Binds
    abstract fun inboxGiftRepository(
        repository: InboxGiftDataRepository
    ): InboxGiftRepository

    @Binds
    abstract fun inboxActivityLogRepository(
        repository: InboxActivityLogDataRepository
    ): InboxActivityLogRepository

}
