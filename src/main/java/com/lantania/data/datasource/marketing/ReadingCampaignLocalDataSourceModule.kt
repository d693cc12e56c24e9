/*
 * Binds ReadingCampaignLocalDataSource to ReadingCampaignLocalDataSourceImpl in the singleton
 * component, so Hilt injects that implementation wherever the interface is requested.
 */
package com.lantania.data.datasource.marketing

import com.lantania.data.repository.marketing.ReadingCampaignLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ReadingCampaignLocalDataSourceModule {
    @Binds fun readingCampaignLocalDataSource(dataSource: ReadingCampaignLocalDataSourceImpl): ReadingCampaignLocalDataSource
}
