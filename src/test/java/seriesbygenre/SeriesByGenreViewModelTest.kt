package seriesbygenre

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.genre.GenreLocalDataSourceImpl
import com.lantania.data.datasource.genre.GenreRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.SeriesAnnouncementMapper
import com.lantania.data.remote.mapper.series.SeriesLanguageLinkMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.genre.GenreDataRepository
import com.lantania.data.services
import com.lantania.model.browse.SeriesContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lantania.data.local.mapper.genre.GenreMapper as LocalGenreMapper

/** Series by genre: a genre given by its id lists its comics from the server, under its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SeriesByGenreViewModelTest {
    @Test
    fun aGenreListsItsSeries() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = appRetrofit()
        val genres = GenreDataRepository(
            GenreLocalDataSourceImpl(DatabaseModule().let { it.provideGenreDao(it.provideLegacyTapasDatabase(context)) }, LocalGenreMapper()),
            GenreRemoteDataSourceImpl(
                services.provideGenreService(retrofit), GenreMapper(),
                SeriesMapper(ImageMapper(), GenreMapper(), UserMapper(ImageMapper()), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper()),
                LegacyPaginationMapper()
            )
        )
        val viewModel = SeriesByGenreViewModel(genres)
        viewModel.loadSeriesByGenre(GENRE_ID, SeriesContentType.COMICS)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(GENRE_ID, viewModel.genre.value!!.id)
        assertTrue(viewModel.items.value!!.isNotEmpty())
        assertTrue(viewModel.items.value!!.all { it.genre?.id == GENRE_ID })
    }

    private companion object {
        const val GENRE_ID = 1L
    }
}
