package com.lantania.data.repository.event

import dagger.Binds
import dagger.Module
import j.a.v.p.EventRepository

@Module
abstract class EventRepositoryModule {

    /**
     * Dagger supplies EventDataRepository wherever EventRepository is requested.
     */
    @Binds
    abstract fun eventRepository(repository: EventDataRepository): EventRepository
}
