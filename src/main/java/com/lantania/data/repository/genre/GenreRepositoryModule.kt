/*
 * Binds GenreDataRepository to GenreRepository in the ViewModel component. View-model-scoped
 * injections of the interface therefore receive that class.
 */
package com.lantania.data.repository.genre

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class GenreRepositoryModule {
    @Binds
    abstract fun genreRepository(repository: GenreDataRepository): GenreRepository
}
