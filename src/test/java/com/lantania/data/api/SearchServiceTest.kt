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

/** Search results by type, through SearchService as ApiServiceModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SearchServiceTest {
    @Test
    fun searchFindsSeriesOfTheAskedType() = runBlocking {
        val search = services.provideSearchService(appRetrofit())
        assertEquals(listOf("Moonlit Courier"), search.getSearchComicsResult("courier", 1).result.map { it.series!!.title })
        assertEquals(listOf("The Clockmaker's Ledger"), search.getSearchBooksResult("ledger", 1).result.map { it.series!!.title })
        assertTrue(search.getSearchBooksResult("courier", 1).result.isEmpty())
    }
}
