/*
 * Tells Dagger to supply ImageDataRepository wherever an ImageRepository is injected.
 */
package com.lantania.data.repository.content

import dagger.Binds
import dagger.Module

@Module
abstract class ContentRepositoryModule {
    @Binds
    abstract fun imageRepository(repository: ImageDataRepository): ImageRepository
}
