package com.lantania.data.repository.zaltanix

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ZaltaNixRepositoryModule {

    /**
     * Every injection of ZaltaNixRepository receives a ZaltaNixDataRepository from the
     * application-wide component.
     */
    @Binds
    abstract fun zaltaNixRepository(repository: ZaltaNixDataRepository): ZaltaNixRepository
}
