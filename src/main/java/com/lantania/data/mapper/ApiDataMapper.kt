/*
 * Maps API data to models; mapping back throws unless an implementer overrides it.
 */
package com.lantania.data.mapper

import com.lantania.model.Item

interface ApiDataMapper<DATA: Any, MODEL : Item> {
    fun mapFromModel(model: MODEL): DATA = throw UnsupportedOperationException()
    fun mapToModel(data: DATA): MODEL
}
