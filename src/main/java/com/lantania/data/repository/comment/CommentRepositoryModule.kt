/*
 * Tells Dagger to supply CommentDataRepository wherever a CommentRepository is injected.
 */
package com.lantania.data.repository.comment

import dagger.Binds
import dagger.Module

@Module
abstract class CommentRepositoryModule {
    @Binds
    abstract fun commentRepository(repository: CommentDataRepository): CommentRepository
}
