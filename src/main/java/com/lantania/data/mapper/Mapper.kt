/*
 * Maps between entities and models; mapping from a model throws unless overridden.
 */
package com.lantania.data.mapper

interface Mapper<Entity: Any, Model : Any?> {
    fun mapFromModel(model: Model): Entity {
        throw UnsupportedOperationException()
    }
    fun mapToModel(entity: Entity): Model?
}
