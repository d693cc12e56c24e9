package com.lantania.data.repository

import android.app.Application
import app.cache.LocalCache
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.layout.HomeSectionTypeCacheDataSourceImpl
import com.lantania.data.datasource.layout.HomeSectionTypeRemoteDataSourceImpl
import com.lantania.data.di.CacheModule
import com.lantania.data.di.RetrofitServiceModule
import com.lantania.data.remote.mapper.convertToLink
import com.lantania.data.repository.layout.HomeSectionTypeModelRepository
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentMeta
import com.lantania.model.layout.ContentLink
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home sections (DependencyFactory id 35): NewHomeService -> remote source + file cache -> HomeSectionTypeModelRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class HomeRepositoryTest {
    private val repository = HomeSectionTypeModelRepository(
        HomeSectionTypeCacheDataSourceImpl(CacheModule().provideFileCache(RuntimeEnvironment.getApplication()) as LocalCache),
        HomeSectionTypeRemoteDataSourceImpl(RetrofitServiceModule().provideNewHomeService(appRetrofit()))
    )

    @Test
    fun subTabSectionsComeInOrderNumberedByArea() = runBlocking {
        val pack = repository.getHomeSectionTypeList(101, true)
        val models = pack.models.filterIsInstance<CommonContent>()
        assertEquals(
            listOf("BigBannerContainer", "SectionTitle", "ComicCard", "ComicCard", "ComicCard", "LineBanner", "LayoutRefContainer"),
            models.map { it::class.simpleName }
        )
        assertEquals(101L, (pack.meta as CommonContentMeta).subtabId)
        // The section title doesn't open an area: the cards after it are area 2, after the banner's 1.
        assertEquals(listOf(2, 2, 2), models.filterIsInstance<CommonContent.ComicCard>().map { it.tiaraProps.areaOrdNum })
    }

    @Test
    fun aReferencedBannerSectionGetsOneTitle() = runBlocking {
        val ref = CommonContent.LayoutRef(7, "BIG_BANNER", "Featured", null, null,
            CommonContent.ReferenceBody("BANNER_SQUARE_VIEW", "home-top", null, "BIG_BANNER"), null, 0, false)
        val models = HomeSectionTypeRemoteDataSourceImpl(RetrofitServiceModule().provideNewHomeService(appRetrofit())).getLayoutSourceList(listOf(ref))
        assertEquals(1, models.count { it is CommonContent.SectionTitle })
    }

    @Test
    fun aSeriesLinkWithAnEpisodePathOpensThatSeries() {
        assertEquals(ContentLink.SeriesLink(1001), "screen:series/1001/episodes/5".convertToLink())
    }
}
