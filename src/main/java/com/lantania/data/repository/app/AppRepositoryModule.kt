/*
 * Hilt module installed in the singleton component. It binds each repository interface in this
 * package to its data implementation, so injecting the interface yields the matching class.
 */
package com.lantania.data.repository.app

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppRepositoryModule {

    /**
     * The parameter type alone picks the implementation.
     */
    @Binds
    abstract fun appRepository(repository: AppDataRepository): AppRepository

    @Binds
    abstract fun messageTokenRepository(repository: MessageTokenDataRepository): MessageTokenRepository

    @Binds
    abstract fun appBadgeRepository(repository: AppBadgeDataRepository): AppBadgeRepository

    @Binds
    abstract fun appNoticeRepository(repository: AppNoticeDataRepository): AppNoticeRepository
}
