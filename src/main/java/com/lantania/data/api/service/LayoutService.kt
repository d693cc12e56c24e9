package com.lantania.data.api.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import wz.m
import wz.z_2

interface LayoutService {

    /**
     * This hits the same path as getLayoutItemResults. The two differ only in the extra options
     * and in how the response is decoded.
     */
    @GET("v3/layouts/{id}/results")
    suspend fun getLayoutItemResultsByObject(@Path("id") id: Long, @Query("snippet") snippet: Boolean = true, @QueryMap options: Map<String, Any> = emptyMap()): m

    @GET("v3/layouts/{id}/results")
    suspend fun getLayoutItemResults(@Path("id") id: Long, @Query("snippet") snippet: Boolean = true): List<z_2>
}
