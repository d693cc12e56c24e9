package com.lantania.data.api.service

import com.lantania.data.model.feed.ComicsFeedPageEntity
import com.lantania.data.model.feed.TaggedEpisodeResultEntity
import retrofit2.http.GET
import retrofit2.http.Path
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

    /** One page of the feed's episodes under a tag, with the tag itself. */
    @GET("v3/feeds/tags/{id}")
    suspend fun getTaggedEpisodes(
        @Path("id") tagId: Long,
        @Query("page") page: Int,
        @Query("since") since: Long
    ): TaggedEpisodeResultEntity
}
