/*
 * Shared contract for every mapper here: one API payload in, one model out.
 */
package com.lantania.data.remote.mapper

interface Mapper<Model, ApiData> {
    fun mapApiDataToModel(data: ApiData): Model
}
