/*
 * Binds SessionLocalDataSourceImpl wherever SessionLocalDataSource is injected, as a scoped
 * binding.
 */
package com.lantania.data.datasource.auth

import com.lantania.data.repository.auth.SessionLocalDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface AuthLocalDataSourceModule {
    /**
     * Scoped, so all injections within a component share one instance.
     */
    @Singleton
    @Binds
    fun sessionLocalDataSource(
        dataSource: SessionLocalDataSourceImpl
    ): SessionLocalDataSource
}
