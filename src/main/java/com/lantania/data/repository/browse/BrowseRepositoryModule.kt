/*
 * Hilt module that binds the browse and tag repository interfaces to their data implementations,
 * with one instance per ViewModel.
 */
package com.lantania.data.repository.browse

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class BrowseRepositoryModule {
    @Binds
    @ViewModelScoped
    abstract fun browseRepository(repository: BrowseDataRepository): BrowseRepository

    @Binds
    @ViewModelScoped
    abstract fun tagRepository(repository: TagDataRepository): TagRepository
}
