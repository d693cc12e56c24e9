/*
 * Module contract exposing the concrete remote event source as the EventRemoteDataSource
 * interface.
 */
package com.lantania.data.datasource.event

import com.lantania.data.repository.event.EventRemoteDataSource

interface EventRemoteDataSourceModule {
    fun eventRemoteDataSource(dataSource: EventRemoteDataSourceImpl): EventRemoteDataSource
}
