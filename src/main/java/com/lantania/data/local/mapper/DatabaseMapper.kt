/*
 * Two-way conversion contract between a non-null domain model and its non-null stored form.
 */
package com.lantania.data.local.mapper

interface DatabaseMapper<Model : Any, DbEntity : Any> {
    fun mapDbEntityToModel(data: DbEntity): Model

    fun mapModelToDbEntity(model: Model): DbEntity
}
