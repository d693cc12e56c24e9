/*
 * Adds a model mapping that also receives a nullable series id.
 */
package com.lantania.data.mapper

interface SeriesEntityMapper<Entity : Any, Model : Any?> : Mapper<Entity, Model> {
    fun mapToModel(entity: Entity, seriesId: String?): Model?
}
