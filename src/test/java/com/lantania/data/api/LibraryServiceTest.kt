package com.lantania.data.api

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

/** Library, Subscribed tab: subscribing through SeriesService puts the series in LibraryService's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class LibraryServiceTest {
    @Test
    fun aSubscribedSeriesIsInTheLibraryUntilUnsubscribed() = runBlocking {
        val retrofit = appRetrofit()
        val series = services.provideSeriesService(retrofit)
        val library = services.provideLibraryService(retrofit)
        series.subscribeSeries(1003)
        assertTrue(library.getLibrarySeriesSubscriptionList(mapOf("page" to 1)).series.any { it.id == 1003L })
        series.unsubscribeSeries(1003)
        assertFalse(library.getLibrarySeriesSubscriptionList(mapOf("page" to 1)).series.any { it.id == 1003L })
    }
}
