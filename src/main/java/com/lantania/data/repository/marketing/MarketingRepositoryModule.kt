/*
 * Dagger binds each marketing repository interface to its data-layer implementation.
 */
package com.lantania.data.repository.marketing

import dagger.Binds
import dagger.Module

@Module
abstract class MarketingRepositoryModule {
    @Binds
    abstract fun readingCampaignRepository(repository: ReadingCampaignDataRepository): ReadingCampaignRepository

    @Binds
    abstract fun webViewEventRepository(repository: WebViewEventDataRepository): WebViewEventRepository

    /**
     * Dagger matches on the parameter and return types, so this function's name need not match
     * WelnoVel.
     */
    @Binds
    abstract fun mondayInkRepository(repository: WelnoVelDataRepository): WelnoVelRepository
}
