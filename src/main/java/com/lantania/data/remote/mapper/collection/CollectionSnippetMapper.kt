/*
 * Copies a collection's id and title from the API snippet into the CollectionSnippet model, with
 * no defaults or checks applied.
 */
package com.lantania.data.remote.mapper.collection

import com.lantania.data.api.model.collection.CollectionSnippetApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.collection.CollectionSnippet

class CollectionSnippetMapper : Mapper<CollectionSnippet, CollectionSnippetApiData> {

    override fun mapApiDataToModel(data: CollectionSnippetApiData): CollectionSnippet {
        return CollectionSnippet(
            id = data.id,
            title = data.title
        )
    }

}
