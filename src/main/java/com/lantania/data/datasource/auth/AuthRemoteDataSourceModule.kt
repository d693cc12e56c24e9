/*
 * Installs into SingletonComponent a binding from AuthRemoteDataSource to
 * AuthRemoteDataSourceImpl, so the app uses one remote data source.
 */
package com.lantania.data.datasource.auth

import com.lantania.data.repository.auth.AuthRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AuthRemoteDataSourceModule {
    @Singleton
    @Binds
    fun authRemoteDataSource(
        dataSource: AuthRemoteDataSourceImpl
    ): AuthRemoteDataSource
}
