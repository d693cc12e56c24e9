/*
 * Hilt module that binds the auth and session interfaces to their concrete repositories inside the
 * ViewModel component.
 */
package com.lantania.data.repository.auth

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class AuthRepositoryModule {

    /**
     * ViewModel scoping gives each ViewModel one shared instance, created anew for each new
     * ViewModel.
     */
    @Binds
    @ViewModelScoped
    abstract fun authRepository(repository: AuthDataRepository): AuthRepository

    @Binds
    @ViewModelScoped
    abstract fun sessionRepository(repository: SessionModelRepository): SessionRepository
}
