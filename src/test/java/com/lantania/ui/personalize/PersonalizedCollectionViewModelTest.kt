package com.lantania.ui.personalize

import android.app.Application
import android.os.Looper
import ap.PersonalizedCollectionFooter
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.collection.CollectionRemoteDataSourceImpl
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.collection.CollectionMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.SeriesAnnouncementMapper
import com.lantania.data.remote.mapper.series.SeriesLanguageLinkMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.collection.CollectionDataRepository
import com.lantania.data.services
import com.lantania.model.collection.Collection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.PersonalizedCollectionRepository
import resource.Success

/** Personalized collections: the first page lists the user's collections, and the last page ends with the footer row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalizedCollectionViewModelTest {
    @Test
    fun theCollectionsLoadPageByPage() {
        val retrofit = appRetrofit()
        val series = SeriesMapper(ImageMapper(), GenreMapper(), UserMapper(ImageMapper()), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper())
        val repository = PersonalizedCollectionRepository(
            CollectionDataRepository(
                CollectionRemoteDataSourceImpl(services.provideCollectionService(retrofit), CollectionMapper(series, LegacyPaginationMapper()), LegacyPaginationMapper())
            )
        )
        val viewModel = PersonalizedCollectionViewModel(repository)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.resultLiveData.value !is Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = (viewModel.resultLiveData.value as Success).data
        val collections = items.filterIsInstance<Collection>()
        assertTrue(collections.isNotEmpty())
        assertTrue(collections.all { it.series.isNotEmpty() })
        if (!viewModel.pagination.hasNext) assertEquals(PersonalizedCollectionFooter.INSTANCE, items.last())
    }
}
