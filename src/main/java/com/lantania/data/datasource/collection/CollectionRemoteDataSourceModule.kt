/*
 * A Hilt module, installed in the singleton component, binds CollectionRemoteDataSourceImpl as the
 * implementation injected wherever CollectionRemoteDataSource is requested.
 */
package com.lantania.data.datasource.collection

import com.lantania.data.repository.collection.CollectionRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CollectionRemoteDataSourceModule {

    @Binds
    fun collectionRemoteDataSource(dataSource: CollectionRemoteDataSourceImpl): CollectionRemoteDataSource
}
