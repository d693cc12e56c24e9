package app.lantania.unlock

import androidx.databinding.p_2
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import app.coroutines.EpisodeNavigationParams
import app.coroutines.EpisodeStatusParams
import app.coroutines.SeriesNavigationParams
import app.coroutines.SeriesParams
import app.coroutines.SeriesTask
import app.events.UpdateProfileImageCoroutine
import app.events.UpdateProfileImageParams
import app.events.UpdateUserParams
import app.events.UpdateUserTask
import app.preferences.PreferenceReader
import app.rating.RateMePrompt
import app.scope.CoroutineConfig
import app.lantania.coroutine.CoroutineLambda
import app.tasks2.SuspendTaskLambda
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.comment.CommentRepository
import com.lantania.data.repository.content.ImageRepository
import com.lantania.data.repository.genre.GenreRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile
import comment.actions.ActionEventParams
import features.FeatureFlags
import kotlinx.coroutines.withContext
import status.UserStatusManager
import usecase.UseCase

// `type` tells which constructor built the instance; it decides what the four
// dependency slots hold and which task doWork runs.
class UserDataViewModel : UseCase<Any, Any?> {

    val type: Int
    val first: Any
    val second: Any
    /**
     * Nullable because the type 0 constructor may store a null FeatureFlags here.
     */
    val third: Any?
    val fourth: Any

    constructor(
        sessionManager: SessionManager,
        imageRepository: ImageRepository,
        userRepository: UserRepository,
        userInfoRepository: UserInfoRepository
    ) : super() {
        type = 6
        first = sessionManager
        second = imageRepository
        third = userRepository
        fourth = userInfoRepository
    }

    /**
     * Expects the type 5 layout, with AnalyticsHelper in second, UserRepository in third and
     * UserInfoRepository in fourth. Any other layout fails a cast.
     */
    suspend fun updateProfile(userId: Long, userProfile: UserProfile): Result<User> {
        // Read before the update so the comparison sees the earlier name. A failed lookup gives
        // null, so then any non-null new name is sent.
        val oldUser = (third as UserRepository).getUser(userId, true, false).getOrNull()
        val result = (fourth as UserInfoRepository).updateUserProfile(userId, userProfile)
        // A failed update is returned unchanged and sends nothing to analytics.
        result.onSuccess { user ->
            if (user.displayName != oldUser?.displayName) {
                // The same single-key map goes to both Braze and Amplitude.
                val attribute = "display_name" to user.displayName
                (second as AnalyticsHelper).identifyUser(
                    UserAttribute(AnalyticsProvider.BRAZE, mapOf(attribute)),
                    UserAttribute(AnalyticsProvider.AMPLITUDE, mapOf(attribute))
                )
            }
        }
        return result
    }

    /**
     * Same layout rule and steps as updateProfile, keyed on email instead of display name.
     */
    suspend fun updatePrivateInfo(userId: Long, userPrivate: UserPrivate): Result<User> {
        val oldUser = (third as UserRepository).getUser(userId, true, false).getOrNull()
        val result = (fourth as UserInfoRepository).updateUserPrivate(userId, userPrivate)
        result.onSuccess { user ->
            if (user.email != oldUser?.email) {
                val attribute = "email" to user.email
                (second as AnalyticsHelper).identifyUser(
                    UserAttribute(AnalyticsProvider.BRAZE, mapOf(attribute)),
                    UserAttribute(AnalyticsProvider.AMPLITUDE, mapOf(attribute))
                )
            }
        }
        return result
    }

    /**
     * Every branch runs on CoroutineConfig.background and casts params to the type it expects, so
     * a mismatch throws ClassCastException. Types 0 and 7 both reach else and must be given
     * ActionEventParams.
     */
    override suspend fun doWork(params: Any): Any? = when (type) {
        1 -> withContext(CoroutineConfig.background, p_2(params as EpisodeStatusParams, this, null, 25))
        2 -> withContext(CoroutineConfig.background, CoroutineLambda(this, params as SeriesNavigationParams, null, 13))
        3 -> withContext(CoroutineConfig.background, SeriesTask(this, params as EpisodeNavigationParams, null, 2))
        4 -> withContext(CoroutineConfig.background, SeriesTask(this, params as SeriesParams, null, 3))
        5 -> withContext(CoroutineConfig.background, UpdateUserTask(this, params as UpdateUserParams, null))
        6 -> withContext(CoroutineConfig.background, UpdateProfileImageCoroutine(this, params as UpdateProfileImageParams, null))
        else -> withContext(CoroutineConfig.background, SuspendTaskLambda(params as ActionEventParams, this, null, 6))
    }

    /**
     * Unlike types 1, 5, 6 and 7, SessionManager goes in second here and PreferenceReader in
     * first.
     */
    constructor(
        sessionManager: SessionManager,
        repository: SeriesRepository,
        preference: PreferenceReader,
        userStatusManager: UserStatusManager
    ) : super() {
        type = 4
        second = sessionManager
        third = userStatusManager
        first = preference
        fourth = repository
    }

    /**
     * Kotlin picks between this and the type 1 constructor by the fourth argument's type, since
     * the first three match.
     */
    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        commentRepository: CommentRepository
    ) : super() {
        type = 7
        first = sessionManager
        second = analyticsHelper
        third = analyticsRepository
        fourth = commentRepository
    }

    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        repository: EpisodeRepository
    ) : super() {
        type = 1
        first = sessionManager
        second = analyticsHelper
        third = analyticsRepository
        fourth = repository
    }

    /**
     * This is the layout updateProfile and updatePrivateInfo cast to.
     */
    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        userRepository: UserRepository,
        userInfoRepository: UserInfoRepository
    ) : super() {
        type = 5
        first = sessionManager
        second = analyticsHelper
        third = userRepository
        fourth = userInfoRepository
    }

    constructor(
        preferenceHelper: PreferenceReader,
        genreRepository: GenreRepository,
        featureFlags: FeatureFlags?,
        ratingManager: RateMePrompt
    ) : super() {
        type = 0
        first = preferenceHelper
        second = genreRepository
        third = featureFlags
        fourth = ratingManager
    }

    /**
     * PreferenceReader goes in first and UserStatusManager in second, as in type 3.
     */
    constructor(
        userStatusManager: UserStatusManager,
        repository: SeriesNavigationRepository,
        userRepository: UserInfoRepository,
        preference: PreferenceReader
    ) : super() {
        type = 2
        second = userStatusManager
        third = repository
        fourth = userRepository
        first = preference
    }

    constructor(
        userStatusManager: UserStatusManager,
        preference: PreferenceReader,
        episodeRepository: EpisodeRepository,
        seriesNavigationRepository: SeriesNavigationRepository
    ) : super() {
        type = 3
        second = userStatusManager
        first = preference
        third = episodeRepository
        fourth = seriesNavigationRepository
    }
}
