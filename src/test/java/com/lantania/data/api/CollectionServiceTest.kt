package com.lantania.data.api

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Collection screen: CollectionService returns the collection with its series, and 404 for an unknown one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class CollectionServiceTest {
    @Test
    fun aCollectionComesWithItsSeries() = runBlocking {
        val collections = services.provideCollectionService(appRetrofit())
        val staffPicks = collections.getCollectionById(3001, mapOf("page" to 1))
        assertEquals("Staff picks", staffPicks.title)
        assertEquals(listOf(1001L, 1002L, 1004L), staffPicks.series!!.map { it.id })
        assertEquals(404, (runCatching { collections.getCollectionById(9999, mapOf("page" to 1)) }.exceptionOrNull() as HttpException).code())
    }
}
