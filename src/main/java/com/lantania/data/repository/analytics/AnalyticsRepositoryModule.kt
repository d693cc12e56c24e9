/*
 * Maps AnalyticsDataRepository to the AnalyticsRepository type through one abstract function that
 * has no body.
 */
package com.lantania.data.repository.analytics

internal abstract class AnalyticsRepositoryModule {
    abstract fun browseRepository(repository: AnalyticsDataRepository): AnalyticsRepository
}
