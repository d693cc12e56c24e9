/*
 * Dagger module binding repository interfaces to implementations, so injecting MenuRepository,
 * EventRepository or HomeSectionTypeRepository yields the matching data class.
 */
package com.lantania.data.repository.layout

import com.lantania.data.repository.event.EventDataRepository
import com.lantania.data.repository.event.EventRepository
import dagger.Binds
import dagger.Module

@Module
abstract class LayoutRepositoryModule {

    @Binds
    abstract fun menuRepository(repository: MenuDataRepository): MenuRepository

    @Binds
    abstract fun eventRepository(repository: EventDataRepository): EventRepository

    /**
     * Dagger reads only the parameter and return types, so this method's name need not match them.
     */
    @Binds
    abstract fun commonContentRepository(repository: HomeSectionTypeModelRepository): HomeSectionTypeRepository
}
