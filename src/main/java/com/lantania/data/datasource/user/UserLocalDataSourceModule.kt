/*
 * Dagger module that binds each of the two local data source interfaces to its implementation, so
 * injecting an interface yields the matching Impl class.
 */
package com.lantania.data.datasource.user

import com.lantania.data.repository.user.SingleSignOnInfoLocalDataSource
import com.lantania.data.repository.user.UserLocalDataSource
import dagger.Binds
import dagger.Module

@Module
internal interface UserLocalDataSourceModule {
    @Binds
    fun userLocalDataSource(dataSource: UserLocalDataSourceImpl): UserLocalDataSource

    @Binds
    fun singleSignOnInfoLocalDataSource(dataSource: SingleSignOnInfoLocalDataSourceImpl): SingleSignOnInfoLocalDataSource
}
