package com.lantania.data.api

import com.lantania.data.api.post.FavoriteGenreBody
import com.lantania.data.remote.mapper.genre.FavoriteGenreMapper_Factory
import com.lantania.data.remote.mapper.genre.KeywordMapper_Factory
import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourite genres (onboarding, settings): UserService and FavoriteGenreMapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class FavoriteGenreTest {
    @Test
    fun aChosenGenreIsSelectedUntilRemoved() = runBlocking {
        val users = services.provideUserService(appRetrofit())
        val mapper = FavoriteGenreMapper_Factory.newInstance(KeywordMapper_Factory.newInstance())
        suspend fun selected() = users.getFavoriteGenreList().genres.map(mapper::mapApiDataToModel).filter { it.selected }.map { it.name }
        users.addFavoriteGenre(FavoriteGenreBody(2))
        assertEquals(listOf("Romance"), selected())
        assertTrue(users.getFavoriteGenreList().hasUserGenre)
        users.removeFavoriteGenre(2)
        assertEquals(emptyList<String>(), selected())
    }
}
