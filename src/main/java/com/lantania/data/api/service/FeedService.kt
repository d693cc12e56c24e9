package com.lantania.data.api.service

import com.lantania.data.model.feed.ComicsFeedPageEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedService {

    /**
     * One page of the comics feed: the entries, the page's quote and the pagination to ask for the
     * next page with.
     */
    @GET("v3/feeds/comics")
    suspend fun getComicsFeedPage(
        @Query("page") page: Int,
        @Query("since") since: Long
    ): ComicsFeedPageEntity
}
