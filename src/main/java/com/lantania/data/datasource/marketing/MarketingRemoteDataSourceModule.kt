/*
 * Binds three remote marketing data source interfaces to their implementations in the singleton
 * component, so Hilt injects each Impl wherever its interface is requested.
 */
package com.lantania.data.datasource.marketing

import com.lantania.data.repository.marketing.WelnoVelRemoteDataSource
import com.lantania.data.repository.marketing.ReadingCampaignRemoteDataSource
import com.lantania.data.repository.marketing.WebViewEventRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MarketingRemoteDataSourceModule {
    @Binds fun readingCampaignRemoteDataSource(dataSource: ReadingCampaignRemoteDataSourceImpl): ReadingCampaignRemoteDataSource
    @Binds fun webViewEventRemoteDataSource(dataSource: WebViewEventRemoteDataSourceImpl): WebViewEventRemoteDataSource
    @Binds fun welnoVelRemoteDataSource(dataSource: WelnoVelRemoteDataSourceImpl): WelnoVelRemoteDataSource
}
