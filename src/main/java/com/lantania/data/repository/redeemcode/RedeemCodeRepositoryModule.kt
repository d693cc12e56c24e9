/*
 * Hilt module installed in the singleton component that binds RedeemCodeRepository to
 * RedeemCodeDataRepository, so injecting the interface yields that implementation.
 */
package com.lantania.data.repository.redeemcode

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RedeemCodeRepositoryModule {
    @Binds abstract fun redeemCodeRepository(repository: RedeemCodeDataRepository): RedeemCodeRepository
}
