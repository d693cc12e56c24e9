package app.events

import app.scope.CoroutineConfig
import com.lantania.data.repository.user.UserSeriesRepository
import kotlinx.coroutines.withContext

/**
 * A user's series on the profile screen, on the IO dispatcher; [type] 0 takes a creator's user id
 * (Long) and loads all the creator's series, any other type takes [UserPageParams] and loads one
 * page of the user's subscriptions (app/di ViewModelSwitchingProvider branch 45).
 */
class UserSeriesAction(private val repository: UserSeriesRepository, private val type: Int) {

    suspend fun execute(params: Any): Result<*> = withContext(CoroutineConfig.ioDispatcher) {
        when (type) {
            0 -> repository.getCreatorSeriesList((params as Number).toLong())
            else -> (params as UserPageParams).let { repository.getPagedSubscriptionList(it.userId, it.page) }
        }
    }
}
