package app.coroutines

import app.account.UserParams
import app.collection.CollectionParams
import app.scope.CoroutineConfig
import app.events.AppNoticeParams
import app.library.LikedEpisodeParams
import app.marketing.WelnoVelParams
import app.menu.MenuParams
import app.notification.NotificationManager
import app.promotion.EventRequest
import app.usecase.UseCase
import app.user.UserStatusManager
import com.lantania.data.repository.app.AppNoticeRepository
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.data.repository.event.EventRepository
import com.lantania.data.repository.layout.MenuRepository
import com.lantania.data.repository.library.LibraryCommentHistoryRepository
import com.lantania.data.repository.library.LibraryLikedEpisodeRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.data.repository.marketing.WebViewEventRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.user.RedeemRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.Pagination
import com.lantania.model.marketing.WebViewTask
import kotlinx.coroutines.withContext

/** Several single-dependency use cases share this class; [type] selects which one runs. */
class RepositoryUseCase(val repository: Any, val type: Int) : UseCase() {

    /**
     * Casts param to the request type of the branch for type; an argument of any other class
     * throws ClassCastException.
     */
    suspend fun doWork(param: Any?): Any? = when (type) {
        0 -> {
            val params = param as SeriesKeyParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as SeriesRepository).putWufNotification(params.seriesId, params.keyTimer)
            }
        }
        1 -> {
            val params = param as UserParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as UserRepository).updateUser(params)
            }
        }
        3 -> {
            val code = param as String
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as RedeemRepository).redeem(code)
            }
        }
        5 -> {
            val params = param as AppNoticeParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as AppNoticeRepository).getAppNotice(params)
            }
        }
        7 -> {
            val params = param as CollectionParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as CollectionRepository).getCollection(params)
            }
        }
        // Types 8 and 9 run on the default dispatcher; every other branch uses IO.
        8 -> {
            val params = param as EventRequest
            withContext(CoroutineConfig.defaultDispatcher) {
                (repository as EventRepository).getEvent(params)
            }
        }
        // No secondary constructor yields type 9, so it is reached only through the primary
        // constructor with an explicit type. Any Number is accepted and widened, so an Int 42
        // becomes 42L.
        9 -> {
            val id = (param as Number).toLong()
            withContext(CoroutineConfig.defaultDispatcher) {
                (repository as EventRepository).getEvent(id)
            }
        }
        10 -> {
            val params = param as MenuParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as MenuRepository).getMenu(params)
            }
        }
        11 -> {
            val pagination = param as Pagination
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as LibraryCommentHistoryRepository).getCommentHistory(pagination)
            }
        }
        12 -> {
            val params = param as LikedEpisodeParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as LibraryLikedEpisodeRepository).getLikedEpisodes(params)
            }
        }
        13 -> {
            // Accepts any Number; an Int id is widened to Long before removal.
            val id = (param as Number).toLong()
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as LibraryUpdatedRepository).removeUpdated(id)
            }
        }
        14 -> {
            val task = param as WebViewTask
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as WebViewEventRepository).sendTask(task)
            }
        }
        15 -> {
            val params = param as WelnoVelParams
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as WelnoVelRepository).getWelnoVel(params)
            }
        }
        else -> {
            // Type 16, built by the ReadingCampaignRepository constructor, is handled here.
            val id = (param as Number).toLong()
            withContext(CoroutineConfig.ioDispatcher) {
                (repository as ReadingCampaignRepository).getReadingCampaign(id)
            }
        }
    }

    /**
     * Each secondary constructor fixes type for its dependency. The number must match a doWork
     * branch that casts repository to that same class.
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

    constructor(notificationManager: NotificationManager) : this(notificationManager, 4)

    constructor(userStatusManager: UserStatusManager) : this(userStatusManager, 6)
}
