/*
 * Dagger binding that supplies FeedDataRepository wherever FeedRepository is injected, via a Binds
 * alias.
 */
package com.lantania.data.repository.feed

import dagger.Binds
import dagger.Module
import j.a.v.q.FeedRepository

@Module
abstract class FeedRepositoryModule {

    @Binds
    abstract fun feedRepository(repository: FeedDataRepository): FeedRepository
}
