/*
 * Dagger binding that supplies EventDataRepository wherever an EventRepository is injected.
 */
package com.lantania.data.repository.event

import dagger.Binds
import dagger.Module

@Module
abstract class EventRepositoryModule {

    @Binds
    abstract fun eventRepository(repository: EventDataRepository): EventRepository
}
