/*
 * Dagger module that binds the support and supporter remote data source implementations to their
 * interfaces. Unlike the cache module, it is internal and carries no InstallIn annotation.
 */
package com.lantania.data.datasource.support

import com.lantania.data.repository.support.SupportRemoteDataSource
import com.lantania.data.repository.support.SupporterRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
internal interface SupportRemoteDataSourceModule {

    @Binds
    fun supportRemoteDataSource(dataSource: SupportRemoteDataSourceImpl): SupportRemoteDataSource

    @Binds
    fun supporterRemoteDataSource(dataSource: SupporterRemoteDataSourceImpl): SupporterRemoteDataSource
}
