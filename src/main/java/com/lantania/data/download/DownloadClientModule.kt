/*
 * Hilt module that binds EpisodeDownloadClient as the DownloadClient in the singleton component,
 * so code that injects DownloadClient receives it.
 */
package com.lantania.data.download

import com.lantania.data.file.DownloadClient
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DownloadClientModule {

    @Binds
    fun episodeDownloadClient(downloadClient: EpisodeDownloadClient): DownloadClient
}
