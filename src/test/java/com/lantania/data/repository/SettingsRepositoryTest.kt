package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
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
import com.lantania.data.repository.user.UserInfoDataRepository
import com.lantania.data.services
import com.lantania.model.settings.NotificationSettings
import com.lantania.model.user.UserNotificationSettings
import com.lantania.model.user.UserProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings (profile edit, notifications): UserService -> the remote and Room user sources -> UserInfoDataRepository and UserDataRepository (DependencyFactory's ids 14 and 48). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SettingsRepositoryTest {
    private val db = DatabaseModule()
    private val local = UserLocalDataSourceImpl(db.provideUserDao(db.provideLegacyTapasDatabase(RuntimeEnvironment.getApplication())), LocalUserMapper(LocalImageMapper()))
    private val remote = UserRemoteDataSourceImpl(
        services.provideUserService(appRetrofit()), UserMapper(ImageMapper()), AwsImageFileMapper(AwsImageFileInfoMapper()),
        UserNotificationSettingsMapper(), UserAppStatusMapper(InviteCodeMapper())
    )
    private val settings = UserInfoDataRepository(local, remote)

    @Test
    fun aProfileChangeReachesTheServerAndTheCache() = runBlocking {
        val users = UserDataRepository(local, remote)
        users.getUser(1, false, true).getOrThrow()
        val changed = settings.updateUserProfile(1, UserProfile(displayName = "Ada R.", bio = "Reads at night")).getOrThrow()
        assertEquals("Ada R." to "Reads at night", changed.displayName to changed.bio)
        assertEquals("Ada R.", users.getUser(1, false, true).getOrThrow().displayName)
    }

    @Test
    fun aNotificationTurnedOffStaysOffUntilTurnedOn() = runBlocking {
        suspend fun inboxMessages() = (settings.getUserNotificationSettings().getOrThrow() as UserNotificationSettings).inboxMessages
        settings.setUserSettingOff(NotificationSettings.InboxMessage.key).getOrThrow()
        assertFalse(inboxMessages())
        settings.setUserSettingOn(NotificationSettings.InboxMessage.key).getOrThrow()
        assertTrue(inboxMessages())
    }
}
