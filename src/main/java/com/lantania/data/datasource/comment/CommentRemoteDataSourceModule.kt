/*
 * Hilt module that binds CommentRemoteDataSourceImpl as the CommentRemoteDataSource in the
 * application-wide singleton component, so injecting the interface yields that implementation.
 */
package com.lantania.data.datasource.comment

import com.lantania.data.repository.comment.CommentRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CommentRemoteDataSourceModule {

    @Binds
    fun commentRemoteDataSource(
        dataSource: CommentRemoteDataSourceImpl
    ): CommentRemoteDataSource

}
