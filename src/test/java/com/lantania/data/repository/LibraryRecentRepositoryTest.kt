package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.library.LibraryRecentLocalDataSourceImpl
import com.lantania.data.datasource.library.LibraryRecentRemoteDataSourceImpl
import com.lantania.data.datasource.user.UserLocalDataSourceImpl
import com.lantania.data.datasource.user.UserRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.local.mapper.ImageMapper as LocalImageMapper
import com.lantania.data.local.mapper.user.UserMapper as LocalUserMapper
import com.lantania.data.remote.mapper.AwsImageFileInfoMapper
import com.lantania.data.remote.mapper.AwsImageFileMapper
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.app.InviteCodeMapper
import com.lantania.data.remote.mapper.user.UserAppStatusMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.remote.mapper.user.UserNotificationSettingsMapper
import com.lantania.data.repository.user.UserDataRepository
import com.lantania.data.repository.library.LibraryRecentDataRepository
import com.lantania.data.services
import app.di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Library, Recent tab: LibraryService -> the remote and Room sources -> LibraryRecentDataRepository (DependencyFactory's id 29). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class LibraryRecentRepositoryTest {
    private val retrofit = appRetrofit()
    private val db = DatabaseModule()
    private val legacy = db.provideLegacyTapasDatabase(RuntimeEnvironment.getApplication())
    private val repository = LibraryRecentDataRepository(
        LibraryRecentLocalDataSourceImpl(db.provideHiddenRecentReadDao(legacy)),
        LibraryRecentRemoteDataSourceImpl(services.provideLibraryService(retrofit), AppComponent.provideSeriesMapper())
    )

    @Test
    fun aReadSeriesComesFirstHiddenUntilReadAgain() = runBlocking {
        // The signed-in user's row, which the hidden-series table refers to, as the app caches it.
        UserDataRepository(
            UserLocalDataSourceImpl(db.provideUserDao(legacy), LocalUserMapper(LocalImageMapper())),
            UserRemoteDataSourceImpl(services.provideUserService(retrofit), UserMapper(ImageMapper()), AwsImageFileMapper(AwsImageFileInfoMapper()), UserNotificationSettingsMapper(), UserAppStatusMapper(InviteCodeMapper()))
        ).getUser(1, false, true).getOrThrow()
        services.provideSeriesService(retrofit).markEpisodeAsRead(1002, 10021, false)
        val recent = repository.getRecentReadSeriesList(1, 0).getOrThrow()
        assertEquals(1002L, recent.first().id)
        assertEquals(10021L, recent.first().navigation?.lastReadEpisodeId)
        repository.hideRecentReadSeries(1, 1002, 10021).getOrThrow()
        assertFalse(repository.getRecentReadSeriesList(1, 0).getOrThrow().any { it.id == 1002L })
        Thread.sleep(1_100) // the server dates reads to the second
        services.provideSeriesService(retrofit).markEpisodeAsRead(1002, 10021, false)
        assertEquals(1002L, repository.getRecentReadSeriesList(1, 0).getOrThrow().first().id)
    }
}
