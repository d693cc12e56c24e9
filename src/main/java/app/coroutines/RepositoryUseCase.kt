/*
 * Runs one of several repository calls from a single untyped doWork entry, chosen by the integer
 * type fixed when the object is built. Each secondary constructor pairs one repository type with
 * its type number. doWork casts both the held repository and the argument to what that branch
 * expects, so a mismatched argument throws ClassCastException only when the call runs. Most
 * branches switch to the IO dispatcher, while the event list and inbox branches use the default
 * dispatcher. Types 4 and 6 reject the call, and every number without its own branch, 16 included,
 * falls to the reading campaign lookup.
 */
package app.coroutines

import com.lantania.extensions.failureIfNoResults
import app.collection.CollectionParams
import app.scope.CoroutineConfig
import app.library.LikedEpisodeParams
import app.notification.push.NotificationPresenter
import app.resources5.UserSessionHolder
import app.usecase.UseCase
import com.lantania.data.repository.app.AppNoticeRepository
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.data.repository.event.EventRepository
import com.lantania.data.repository.inbox.InboxActivityLogRepository
import com.lantania.data.repository.layout.MenuRepository
import com.lantania.data.repository.library.LibraryCommentHistoryRepository
import com.lantania.data.repository.library.LibraryLikedEpisodeRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.data.repository.marketing.WebViewEventRepository
import com.lantania.data.repository.series.SeriesKeyDataModelRepository
import com.lantania.data.repository.user.RedeemRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.marketing.WebViewTask
import tab.params.MenuGroupParams
import kotlinx.coroutines.withContext
import loader.LoadParams

/** Several single-dependency use cases share this class; [type] selects which one runs. */
class RepositoryUseCase(val repository: Any, val type: Int) : UseCase() {

    /**
     * The when is the whole body, so whatever the chosen branch's withContext block yields is
     * returned as Any? without an explicit return.
     */
    override suspend fun doWork(param: Any?): Any? = when (type) {
        // Type 0 has no secondary constructor, so it is reached only through the primary
        // constructor with an explicit 0.
        0 -> {
            val params = param as SeriesKeyParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as SeriesKeyDataModelRepository).updateSeriesKeyTimer(params.seriesId, params.keyTimer)
            }
        }
        1 -> {
            // The user with this id, fetched anew.
            val userId = (param as Number).toLong()
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as UserRepository).getUser(userId, false, true)
            }
        }
        2 -> {
            // A user setting (key to on/off).
            val (key, on) = param as Pair<*, *>
            // Only a Boolean true turns the setting on; false, null or any other value turns it
            // off, so Pair("k", "true") switches it off. The key must be a String or its cast
            // throws.
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as UserInfoRepository).run { if (on == true) setUserSettingOn(key as String) else setUserSettingOff(key as String) }
            }
        }
        3 -> {
            // A null or non-String argument fails this cast before any repository call is made.
            val code = param as String
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as RedeemRepository).redeemInviteCode(code)
            }
        }
        5 -> {
            // The page and since values are read from the Pagination and passed to the repository
            // as two separate arguments.
            val pagination = param as Pagination
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as AppNoticeRepository).getNoticeListByPage(pagination.page, pagination.since)
            }
        }
        7 -> {
            // All five CollectionParams fields are forwarded in declaration order, with no
            // defaults filled in here.
            val params = param as CollectionParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as CollectionRepository).getCollection(params.collectionId, params.pagination, params.bestCollection, params.personalized, params.newUser)
            }
        }
        8 -> {
            // A more load continues the list; otherwise the first page, anew when forced.
            val params = param as LoadParams
            // The event branch runs on the default dispatcher rather than IO, as type 9 below
            // does.
            withContext(CoroutineConfig.defaultDispatcher) {
                (repository as EventRepository).run { if (params.isMoreLoad) getMoreEventList() else getEventList(params.forceLoad) }
            }
        }
        // No secondary constructor yields type 9: the graph builds it from the inbox activity log
        // repository with an explicit 9. Any Number is accepted and widened, so an Int 42
        // becomes 42L.
        9 -> {
            val id = (param as Number).toLong()
            withContext(CoroutineConfig.defaultDispatcher) {
                (repository as InboxActivityLogRepository).markInboxActivityLogRead(id)
            }
        }
        10 -> {
            // The menu group is passed twice, once turned into a String and once as it is.
            val params = param as MenuGroupParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as MenuRepository).getMenuList(params.menuGroup.toString(), params.forceLoad, params.menuGroup)
            }
        }
        11 -> {
            val pagination = param as Pagination
            // The comment history result is cast to Result<PagedData<Any?>> so that the
            // failureIfNoResults extension can be applied to it.
            withContext(CoroutineConfig.ioDispatcher) {
                ((repository as LibraryCommentHistoryRepository).getCommentHistoryList(pagination) as Result<PagedData<Any?>>).failureIfNoResults()
            }
        }
        12 -> {
            // Like type 11, type 12 passes its list result through failureIfNoResults, but it
            // needs no cast first.
            val params = param as LikedEpisodeParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as LibraryLikedEpisodeRepository).getLikedEpisodeList(params.contentType, params.pagination).failureIfNoResults()
            }
        }
        13 -> {
            // Any Number id is widened to Long here, as it is for type 9.
            val id = (param as Number).toLong()
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as LibraryUpdatedRepository).markUpdatedSeriesAsRead(id)
            }
        }
        14 -> {
            val task = param as WebViewTask
            // Both action and properties must be set. The check throws before the dispatcher
            // switch, so a partial task never reaches the repository, and the smart cast lets both
            // pass on as non-null.
            if (task.action == null || task.properties == null) throw IllegalArgumentException()
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as WebViewEventRepository).executeWebViewTask(task.action, task.properties)
            }
        }
        // Type 15 ignores its argument, so any value, null included, leads to the same call.
        15 -> {
            // The fortune cookies of the web view event.
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as WelnoVelRepository).getFortuneCookies(true)
            }
        }
        // Types 4 and 6 (notification presenter, user session holder) only hold their dependency.
        4, 6 -> throw UnsupportedOperationException("type $type holds its dependency only")
        else -> {
            // This branch is reached by type 16 from the reading campaign constructor and by any
            // other unlisted number, and the id is widened to Long.
            val id = (param as Number).toLong()
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as ReadingCampaignRepository).getReadingCampaign(id)
            }
        }
    }

    /**
     * Each secondary constructor pins the type that matches the repository it accepts, so that
     * branch's cast succeeds. The primary constructor takes any pair, and a mismatch shows up only
     * as a ClassCastException inside doWork.
     */
    constructor(repository: AppNoticeRepository) : this(repository, 5)

    constructor(repository: CollectionRepository) : this(repository, 7)

    constructor(repository: EventRepository) : this(repository, 8)

    constructor(repository: MenuRepository) : this(repository, 10)

    constructor(repository: LibraryCommentHistoryRepository) : this(repository, 11)

    constructor(repository: LibraryLikedEpisodeRepository) : this(repository, 12)

    constructor(repository: LibraryUpdatedRepository) : this(repository, 13)

    constructor(repository: WelnoVelRepository) : this(repository, 15)

    constructor(repository: ReadingCampaignRepository) : this(repository, 16)

    constructor(repository: WebViewEventRepository) : this(repository, 14)

    constructor(repository: RedeemRepository) : this(repository, 3)

    constructor(repository: UserInfoRepository) : this(repository, 2)

    constructor(repository: UserRepository) : this(repository, 1)

    /** The notification helper (graph id 41), taken as the NotificationPresenter it is. */
    constructor(notificationHelper: NotificationPresenter) : this(notificationHelper, 4)

    /**
     * A use case built here throws UnsupportedOperationException from doWork, as type 4 does; the
     * session holder is only kept in repository.
     */
    constructor(userSessionHolder: UserSessionHolder) : this(userSessionHolder, 6)
}
