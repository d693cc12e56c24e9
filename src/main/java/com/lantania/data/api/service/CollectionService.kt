/*
 * Declares Retrofit endpoints for collections: a paged personalized list, one collection by id
 * with extra query options, and the starter pack, which decodes straight into StarterPackEntity
 * rather than an ApiData model.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.collection.CollectionApiData
import com.lantania.data.api.model.collection.PagedCollectionApiDataList
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import com.lantania.data.model.marketing.StarterPackEntity

interface CollectionService {

    @GET("v3/collections/personalize")
    suspend fun getPersonalizedCollection(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedCollectionApiDataList

    @GET("v3/collections/{id}")
    suspend fun getCollectionById(@Path("id") id: Long, @QueryMap options: Map<String, @JvmSuppressWildcards Any>): CollectionApiData

    @GET("v3/collections/starter-pack")
    suspend fun getStarterPack(): StarterPackEntity
}
