/*
 * Dagger binding that supplies PreferenceDataRepository wherever PreferenceRepository is injected,
 * via a Binds alias.
 */
package com.lantania.data.repository.preference

import dagger.Binds
import dagger.Module

@Module
abstract class PreferenceRepositoryModule {

    @Binds
    abstract fun preferenceRepository(repository: PreferenceDataRepository): PreferenceRepository
}
