package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.app.AppNoticeRemoteDataSourceImpl_Factory
import com.lantania.data.remote.mapper.LegacyPaginationMapper_Factory
import com.lantania.data.remote.mapper.app.NoticeMapper_Factory
import com.lantania.data.repository.app.AppNoticeDataRepository_Factory
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** News / notices (More tab): ApplicationService -> AppNoticeRemoteDataSourceImpl -> AppNoticeDataRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class NoticeRepositoryTest {
    private val repository = AppNoticeDataRepository_Factory.newInstance(
        AppNoticeRemoteDataSourceImpl_Factory.newInstance(
            services.provideApplicationService(appRetrofit()),
            NoticeMapper_Factory.newInstance(),
            LegacyPaginationMapper_Factory.newInstance()
        )
    )

    @Test
    fun newsListsEveryNoticeAndPinnedOnlyThePinnedOnes() = runBlocking {
        val page = repository.getNoticeListByPage(1, 0).getOrThrow()
        assertEquals(listOf("Welcome to the local server", "New episodes every Monday"), page.data.map { it.title })
        assertEquals(1, page.pagination.page)
        assertFalse(page.pagination.hasNext)
        assertEquals(listOf(1L), repository.getPinnedNoticeList().getOrThrow().map { it.id })
    }
}
