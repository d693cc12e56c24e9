package com.lantania.ui.deeplink

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.app.AppRemoteDataSourceImpl
import com.lantania.data.di.NetworkModule
import com.lantania.data.remote.mapper.app.AnnouncementMapper
import com.lantania.data.remote.mapper.app.AppSettingsMapper
import com.lantania.data.remote.mapper.app.BrowseFilterMapper
import com.lantania.data.remote.mapper.app.LanguageMapper
import com.lantania.data.remote.mapper.app.LinkPathMapper
import com.lantania.data.remote.mapper.app.ReportMapper
import com.lantania.data.remote.mapper.marketing.SubAdCampaignMapper
import com.lantania.data.repository.app.AppDataRepository
import com.lantania.data.services
import com.lantania.model.LinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older deep-link router's view model: an episode link resolves, through the server's parse-url, to its series and episode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkViewModelTest {
    @Test
    fun anEpisodeLinkResolvesToItsSeriesAndEpisode() {
        val retrofit = appRetrofit()
        val repository = AppDataRepository(
            AppRemoteDataSourceImpl(
                services.providePingService(NetworkModule.providePingRetrofit(NetworkModule.provideBaseHttpClient())),
                services.provideApplicationService(retrofit),
                AnnouncementMapper(SubAdCampaignMapper()),
                AppSettingsMapper(BrowseFilterMapper()),
                LanguageMapper(),
                LinkPathMapper(),
                ReportMapper()
            )
        )
        val viewModel = DeepLinkViewModel(repository)
        viewModel.resolveDeepLink(Uri.parse("lantania://episode/10011"))
        var link = viewModel.linkPath.value
        for (i in 0 until 200) {
            if (link != null) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
            link = viewModel.linkPath.value
        }
        val path = link!!.peekContent()
        assertEquals(LinkType.EPISODE, path.type)
        assertEquals(listOf(1001L, 10011L), path.ids)
    }
}
