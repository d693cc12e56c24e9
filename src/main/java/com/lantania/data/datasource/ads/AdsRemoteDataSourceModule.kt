/*
 * Hilt module installed in the singleton component that binds each of the three ads remote
 * data-source interfaces to its implementation class. Any code that injects one of those
 * interfaces receives the matching class.
 */
package com.lantania.data.datasource.ads

import com.lantania.data.repository.ads.AdCampaignRemoteDataSource
import com.lantania.data.repository.ads.AdsRemoteDataSource
import com.lantania.data.repository.ads.EarningRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AdsRemoteDataSourceModule {

    @Binds
    fun adsRemoteDataSource(dataSource: AdsRemoteDataSourceImpl): AdsRemoteDataSource

    @Binds
    fun adCampaignRemoteDataSource(
        dataSource: AdCampaignRemoteDataSourceImpl
    ): AdCampaignRemoteDataSource

    @Binds
    fun earningRemoteDataSource(
        dataSource: EarningRemoteDataSourceImpl
    ): EarningRemoteDataSource
}
