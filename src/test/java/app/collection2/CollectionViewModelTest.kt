package app.collection2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsHelper
import app.coroutines.RepositoryAction
import app.coroutines.RepositoryUseCase
import app.di.UiSuccess
import app.events.EventPropertyCollector
import app.genre.GenreFlowAction
import browse.BrowseUseCase
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.analytics.AnalyticsRemoteDataSourceImpl
import com.lantania.data.datasource.browse.BrowseRemoteDataSourceImpl
import com.lantania.data.datasource.collection.CollectionRemoteDataSourceImpl
import com.lantania.data.datasource.genre.GenreLocalDataSourceImpl
import com.lantania.data.datasource.genre.GenreRemoteDataSourceImpl
import com.lantania.data.datasource.series.SeriesLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.local.mapper.series.SeriesDetailsMapper
import com.lantania.data.local.mapper.series.SeriesNavigationMapper
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.browse.MostViewedSeriesListMapper
import com.lantania.data.remote.mapper.collection.CollectionMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.PagedSeriesListMapper
import com.lantania.data.remote.mapper.series.SeriesAnnouncementMapper
import com.lantania.data.remote.mapper.series.SeriesLanguageLinkMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.analytics.AnalyticsDataRepository
import com.lantania.data.repository.browse.BrowseDataRepository
import com.lantania.data.repository.collection.CollectionDataRepository
import com.lantania.data.repository.genre.GenreDataRepository
import com.lantania.data.repository.series.SeriesDataRepository
import com.lantania.data.services
import com.lantania.data.signedIn
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lantania.data.local.mapper.ImageMapper as LocalImageMapper
import com.lantania.data.local.mapper.genre.GenreMapper as LocalGenreMapper
import com.lantania.data.local.mapper.series.SeriesKeyMapper as LocalSeriesKeyMapper
import com.lantania.data.local.mapper.series.SeriesMapper as LocalSeriesMapper
import com.lantania.data.local.mapper.user.UserMapper as LocalUserMapper

/** Collection: the view model of the graph's branch 5 over DependencyFactory's ids 162, 57, 161, 62 and 4 (as the deep link `collection/{id}` opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class CollectionViewModelTest {
    @Test
    fun aCollectionPageListsItsSeries() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = appRetrofit()
        val session = signedIn()
        val db = DatabaseModule()
        val legacy = db.provideLegacyTapasDatabase(context)
        val series = SeriesMapper(ImageMapper(), GenreMapper(), UserMapper(ImageMapper()), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper())
        val localSeries = LocalSeriesMapper(LocalImageMapper(), LocalGenreMapper(), LocalUserMapper(LocalImageMapper()))
        val analytics = AnalyticsDataRepository(AnalyticsRemoteDataSourceImpl(services.provideAnalyticsService(retrofit)))
        // The graph's helper (AppComponent.provideAnalyticsHelper); the Facebook SDK is started as its provider would be.
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.lantania.FacebookInitProvider")
        val analyticsHelper: AnalyticsHelper = app.analytics2.AnalyticsHelperImpl(context, session, analytics)
        val args = CollectionFragmentArgs(eventPairsOf(), sourceId = 3001).toBundle()
        val viewModel = CollectionViewModel(
            SavedStateHandle(args.keySet().associateWith { args.get(it) }),
            RepositoryUseCase(CollectionDataRepository(
                CollectionRemoteDataSourceImpl(services.provideCollectionService(retrofit), CollectionMapper(series, LegacyPaginationMapper()), LegacyPaginationMapper())
            )),
            RepositoryAction(SeriesDataRepository(
                SeriesLocalDataSourceImpl(
                    db.provideSeriesDao(legacy), db.provideSeriesNavigationDao(legacy), db.provideEpisodeDao(legacy),
                    db.provideWufNotificationDao(db.provideTapasDatabase(context)), localSeries,
                    SeriesDetailsMapper(localSeries, SeriesNavigationMapper(), LocalSeriesKeyMapper()), LocalSeriesKeyMapper(), SeriesNavigationMapper()
                ),
                SeriesRemoteDataSourceImpl(services.provideSeriesService(retrofit), series, GenreMapper())
            )),
            BrowseUseCase(BrowseDataRepository(BrowseRemoteDataSourceImpl(
                services.provideBrowseService(retrofit), PagedSeriesListMapper(LegacyPaginationMapper(), series), LegacyPaginationMapper(), series, MostViewedSeriesListMapper(series)
            )), 1),
            EventPropertyCollector(session, analyticsHelper, analytics),
            GenreFlowAction(GenreDataRepository(
                GenreLocalDataSourceImpl(db.provideGenreDao(legacy), LocalGenreMapper()),
                GenreRemoteDataSourceImpl(services.provideGenreService(retrofit), GenreMapper(), series, LegacyPaginationMapper())
            ), 1),
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.filterInput.value !is UiSuccess<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = (viewModel.filterInput.value as UiSuccess<*>).data as List<*>
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "Paper Comets"), shown.map { (it as Series).title })
    }
}
