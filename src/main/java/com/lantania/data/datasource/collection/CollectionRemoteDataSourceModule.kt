package com.lantania.data.datasource.collection

import com.lantania.data.repository.collection.CollectionRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface CollectionRemoteDataSourceModule {

    @Binds
    fun collectionRemoteDataSource(dataSource: CollectionRemoteDataSourceImpl): CollectionRemoteDataSource
}
