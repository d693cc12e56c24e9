/*
 * A use case whose constructor fixes which task it performs and which dependencies it holds. Each
 * constructor stores its four dependencies in untyped slots and records a type code, and doWork
 * chooses a branch by that code and casts the slots back. The tasks are liking episodes, reading
 * or saving the episode list order, loading a series, updating the profile or private info,
 * replacing the profile image, and comment actions. Callers go through dispatchAction, which
 * passes the params to doWork through invoke. The profile and email updates read the stored user
 * first, so Braze and Amplitude are told only about values that changed.
 */
package app.lantania.unlock

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import app.coroutines.EpisodeStatusParams
import app.coroutines.EpisodeNavigationParams
import app.coroutines.LikeAction
import app.coroutines.SeriesNavigationParams
import app.coroutines.SeriesParams
import app.preferences.PreferenceReader
import app.rating.RateMePrompt
import app.resources5.UserSessionHolder
import app.scope.CoroutineConfig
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
import comment.actions.EditComment
import comment.actions.EpisodeCommentedEvent
import comment.actions.RemoveComment
import comment.actions.WriteComment
import flags.FeatureFlags
import kotlinx.coroutines.withContext
import usecase.UseCase

// `type` tells which constructor built the instance; it decides what the four
// dependency slots hold and which task doWork runs.
class UserDataViewModel : UseCase<Any, Any?> {

    /**
     * Set once by each of the eight constructors, each to a different value from 0 to 7.
     */
    val type: Int
    /**
     * The four slots hold whatever the chosen constructor passed, in an order that differs between
     * layouts. third is nullable because the type 0 constructor can store a null FeatureFlags
     * there.
     */
    val first: Any
    val second: Any
    val third: Any?
    val fourth: Any

    /**
     * Type 6 layout, read only by updateProfileImage: the session manager, the image repository,
     * the user repository and the user info repository.
     */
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
     * For example, a stored display name "Ann" updated to "Bo" identifies display_name = "Bo" to
     * both providers, while "Ann" to "Ann" sends nothing. If the old user can't be read, oldUser
     * is null, so the comparison counts as a change whenever the new name isn't null. A failed
     * update skips onSuccess and sends nothing.
     */
    suspend fun updateProfile(userId: Long, userProfile: UserProfile): Result<User> {
        // Reads the user before the update, so the comparison below sees the value from before
        // this change.
        val oldUser = (third as UserRepository).getUser(userId, true, false).getOrNull()
        val result = (fourth as UserInfoRepository).updateUserProfile(userId, userProfile)
        result.onSuccess { user ->
            if (user.displayName != oldUser?.displayName) {
                // The same single attribute pair goes to both providers in one identifyUser call.
                val attribute = "display_name" to user.displayName
                (second as AnalyticsHelper).identifyUser(
                    UserAttribute(AnalyticsProvider.BRAZE, listOf(attribute)),
                    UserAttribute(AnalyticsProvider.AMPLITUDE, listOf(attribute))
                )
            }
        }
        // The repository's Result is returned unchanged, whether or not analytics ran.
        return result
    }

    /**
     * Same flow as updateProfile, but it compares and identifies the email. A failed update or an
     * unchanged email sends nothing.
     */
    suspend fun updatePrivateInfo(userId: Long, userPrivate: UserPrivate): Result<User> {
        val oldUser = (third as UserRepository).getUser(userId, true, false).getOrNull()
        val result = (fourth as UserInfoRepository).updateUserPrivate(userId, userPrivate)
        result.onSuccess { user ->
            if (user.email != oldUser?.email) {
                val attribute = "email" to user.email
                (second as AnalyticsHelper).identifyUser(
                    UserAttribute(AnalyticsProvider.BRAZE, listOf(attribute)),
                    UserAttribute(AnalyticsProvider.AMPLITUDE, listOf(attribute))
                )
            }
        }
        return result
    }

    /**
     * Every branch runs on CoroutineConfig.ioDispatcher and casts params to the type it expects, so
     * a mismatch throws ClassCastException. Types 0 and 7 both reach else and must be given
     * ActionEventParams.
     */
    override suspend fun doWork(params: Any): Any? = withContext(CoroutineConfig.ioDispatcher) {
        // Each branch reads only the slots its own constructor filled. Because the type is fixed
        // when the object is built, a single instance always runs the same branch.
        when (type) {
            1 -> changeEpisodeLike(params as EpisodeStatusParams)
            // Saves the list order chosen for the series in the navigation repository held in
            // third.
            2 -> (params as SeriesNavigationParams).let {
                (third as SeriesNavigationRepository).changeEpisodeListOrder(it.seriesId, it.descOrder)
            }
            // getOrDefault(false) also falls back to ascending order when reading the saved order
            // fails, not only when none was saved.
            3 -> (params as EpisodeNavigationParams).let {
                // The episode page follows the order saved for the series (ascending when none).
                val descOrder = (fourth as SeriesNavigationRepository).isEpisodeDescOrder(it.seriesId).getOrDefault(false)
                (third as EpisodeRepository).getEpisodeList(it.seriesId, it.page, descOrder)
            }
            // Loads the series through the repository held in fourth, passing false and the xref
            // from the params.
            4 -> (params as SeriesParams).let {
                (fourth as SeriesRepository).getSeries(it.seriesId, false, it.xref)
            }
            // The user id comes from the signed-in session, not from the params. Any params that
            // aren't a UserProfile are cast to UserPrivate and throw ClassCastException if they
            // are something else.
            5 -> when (params) {
                is UserProfile -> updateProfile(sessionManager.userId, params)
                else -> updatePrivateInfo(sessionManager.userId, params as UserPrivate)
            }
            // Here the params are the image's uri as a String.
            6 -> updateProfileImage(params as String)
            else -> runCommentAction(params as ActionEventParams)
        }
    }

    /** The session manager of the layouts that hold it first (types 1, 5, 6 and 7). */
    val sessionManager: SessionManager get() = first as SessionManager

    /** Types 1 and 7: AnalyticsHelper in second. */
    val analyticsHelper: AnalyticsHelper get() = second as AnalyticsHelper

    /** Types 1 and 7: AnalyticsRepository in third. */
    val analyticsRepository: AnalyticsRepository get() = third as AnalyticsRepository

    /** What the callers of this use case call: runs doWork and hands back its Result. */
    suspend fun dispatchAction(params: Any): Result<Any?> = invoke(params)

    /**
     * Type 1: likes or unlikes the episode. A like that went through is tracked with the caller's
     * params, as episode_liked for Braze and Amplitude.
     */
    private suspend fun changeEpisodeLike(params: EpisodeStatusParams): Result<Unit> {
        // In the type 1 layout, fourth holds the episode repository.
        val repository = fourth as EpisodeRepository
        val result = when (params.action) {
            LikeAction.LIKE -> repository.markEpisodeAsLike(params.series.id, params.episode.id)
            LikeAction.UNLIKE -> repository.unmarkLikeFromEpisode(params.series.id, params.episode.id)
        }
        // Unlikes and failed likes are never tracked. The Result is returned in every case.
        if (result.isSuccess && params.action == LikeAction.LIKE) {
            analyticsHelper.track(
                AnalyticsEvent(AnalyticsProvider.BRAZE, "episode_liked", params.eventParams),
                AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "episode_liked", params.eventParams)
            )
        }
        return result
    }

    /**
     * Type 6: uploads the image at uriString and makes it the signed-in user's profile image,
     * keeping the other profile fields. Gives the image's url.
     */
    private suspend fun updateProfileImage(uriString: String): Result<String> = runCatching {
        // Inside runCatching, each getOrThrow turns the first failed step into the returned
        // failure. Because the user is fetched first, a failed fetch means no upload is attempted.
        val userId = sessionManager.userId
        val user: User = (third as UserRepository).getUser(userId, true, false).getOrThrow()
        val imageFile = (second as ImageRepository).uploadImageFile(uriString).getOrThrow()
        // Copies displayName, bio, website and privateBookmarks from the stored user, so only the
        // image field takes the new value.
        val profile = UserProfile(user.displayName, user.bio, user.website, user.privateBookmarks, imageFile)
        (fourth as UserInfoRepository).updateUserProfile(userId, profile).getOrThrow()
        // This url becomes the success value, and only after the profile update succeeds.
        imageFile.info.url
    }

    /**
     * Types 0 and 7: writes, edits or removes a comment of the episode. A comment written is
     * tracked as episode_commented.
     */
    private suspend fun runCommentAction(params: ActionEventParams): Any? {
        // In the type 7 layout, fourth holds the comment repository.
        val repository = fourth as CommentRepository
        // Only a successful write is tracked. Edits and removals return the repository's Result
        // untracked. Any other action type throws IllegalArgumentException naming the action.
        return when (val action = params.action) {
            is WriteComment -> repository.writeComment(params.seriesId, params.episodeId, action.parentId, action.body)
                .onSuccess { EpisodeCommentedEvent(params.seriesId, params.episodeId, params.eventParams, this).trackEvent() }
            is EditComment -> repository.editComment(params.seriesId, params.episodeId, action.commentId, action.parentId, action.body)
            is RemoveComment -> repository.removeComment(params.seriesId, params.episodeId, action.commentId)
            else -> throw IllegalArgumentException(action.toString())
        }
    }

    /**
     * Type 4 layout: the preference reader in first, the session manager in second, the session
     * holder in third and the series repository in fourth. Only fourth is read by doWork.
     */
    constructor(
        sessionManager: SessionManager,
        repository: SeriesRepository,
        preference: PreferenceReader,
        userStatusManager: UserSessionHolder
    ) : super() {
        type = 4
        second = sessionManager
        third = userStatusManager
        first = preference
        fourth = repository
    }

    /**
     * Type 7 layout, read by runCommentAction: the comment repository in fourth, with the
     * analytics pair in second and third.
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

    /**
     * Type 1 layout, read by changeEpisodeLike: the analytics helper in second and the episode
     * repository in fourth.
     */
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
     * Type 5 layout: second holds the AnalyticsHelper on which updateProfile and updatePrivateInfo
     * call identifyUser.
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

    /**
     * Type 0 layout: the preference reader, genre repository, optional feature flags and rating
     * prompt.
     */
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
     * Type 2 layout: only third, the navigation repository, is read by doWork.
     */
    constructor(
        userStatusManager: UserSessionHolder,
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

    /**
     * Type 3 layout: the saved order is read from fourth, then the page is loaded from the episode
     * repository in third.
     */
    constructor(
        userStatusManager: UserSessionHolder,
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
