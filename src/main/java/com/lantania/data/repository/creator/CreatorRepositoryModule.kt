/*
 * Tells Dagger to supply CreatorDataRepository wherever a CreatorRepository is injected.
 */
package com.lantania.data.repository.creator

import dagger.Binds
import dagger.Module
import nh.CreatorRepository

@Module
internal abstract class CreatorRepositoryModule {

    @Binds
    abstract fun creatorRepository(repository: CreatorDataRepository): CreatorRepository
}
