/*
 * Tells Hilt, in the singleton component, which implementation to supply for each repository
 * interface; the binding methods stay abstract because Dagger generates their code.
 */
package com.lantania.data.repository.ads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AdsRepositoryModule {
    @Binds
    abstract fun adsRepository(repository: AdsDataRepository): AdsRepository

    @Binds
    abstract fun adCampaignRepository(repository: AdCampaignDataRepository): AdCampaignRepository

    @Binds
    abstract fun earningRepository(repository: EarningDataRepository): EarningRepository
}
