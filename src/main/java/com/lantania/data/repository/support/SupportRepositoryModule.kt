/*
 * Dagger bindings that supply each support repository interface through its model repository
 * class.
 */
package com.lantania.data.repository.support

import dagger.Binds
import dagger.Module

@Module
abstract class SupportRepositoryModule {
    @Binds
    abstract fun supportRepository(repository: SupportModelRepository): SupportRepository

    @Binds
    abstract fun supporterRepository(repository: SupporterModelRepository): SupporterRepository
}
