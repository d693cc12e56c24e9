package download

import app.di.AppComponent
import app.episode.ui.EpisodeViewModel
import com.lantania.TapasApplication
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.host.AppHost
import com.lantania.model.Image
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesType
import app.lantania.unlock.UserDataViewModel
import eventchannel.EventChannel
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Read downloaded episodes offline: the reader's view model as the graph builds it (ViewModelSwitchingProvider's
 * EpisodeViewModel branch). A downloaded episode's series is stored without creators, so reaching the
 * end of its pages (the list at rest at its end opens the creator, openGenres) opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class OfflineEpisodeEndTest {
    @Test
    fun theEndOfADownloadedEpisodeOpensNothing() {
        val graph = (RuntimeEnvironment.getApplication() as TapasApplication).component.generatedComponent() as AppComponent
        val downloads = graph.downloadRepository.get() as DownloadRepository
        val viewModel = EpisodeViewModel(
            UserDataViewModel(graph.sessionManager.get(), graph.seriesRepository.get(), graph.appEnvironment.get(), graph.notificationProvider.get()),
            DeleteDownloadUseCase(downloads, 2),
            DeleteDownloadUseCase(downloads, 3),
            EventChannel(graph.ssoProvider.get()),
        )
        // The series as getEpisodeData shows a downloaded episode's.
        viewModel.seriesData.value = Series(1001, "Moonlit Courier", null, SeriesType.COMIC, thumb = Image())
        viewModel.openGenres()
        assertNull(viewModel.navigationEvent.value)
    }
}
