/*
 * Runs one of four loading tasks, picked by the kind code that each public constructor fixes. The
 * three dependencies are stored untyped, and each task casts them back to the types its
 * constructor took. A task therefore only works on an instance built by its matching constructor.
 */
package app.viewmodel

import app.analytics.UnlockAnalytics
import android.content.Context
import com.lantania.auth.SessionManager
import com.lantania.data.repository.inbox.InboxGiftRepository
import com.lantania.data.repository.inbox.InboxMessageRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.support.SupporterRepository
import com.lantania.data.repository.user.UserRepository
import kotlinx.coroutines.withContext
import app.preferences.PreferenceReader
import app.scope.CoroutineConfig
import app.series3.CacheLoadParams
import app.series3.InboxItemsLoader
import app.series3.SeriesMessageParams
import usecase.CoverBinder

// Serves one of four loading tasks; kind selects the task and the meaning of the three dependencies.
class SupporterDataProvider private constructor(val primaryDependency: Any, val secondaryDependency: Any, val tertiaryDependency: Any, val kind: Int):CoverBinder(){

    constructor(context: Context, inboxMessageDataRepository: InboxMessageRepository, seriesRepository: SeriesRepository) :
        this(context, inboxMessageDataRepository, seriesRepository, 3)

    constructor(sessionManager: SessionManager, inboxMessageDataRepository: InboxMessageRepository, unlockAnalytics: UnlockAnalytics) :
        this(sessionManager, inboxMessageDataRepository, unlockAnalytics, 1)

    constructor(sessionManager: SessionManager, repository: SupporterRepository, userRepository: UserRepository) :
        this(sessionManager, repository, userRepository, 0)

    constructor(preference: PreferenceReader, inboxGiftDataRepository: InboxGiftRepository, welnoVelRepository: WelnoVelRepository) :
        this(preference, inboxGiftDataRepository, welnoVelRepository, 2)

    /**
     * Kind 0 loads a supporter pack on the default dispatcher. Kinds 1 (series message) and 2
     * (inbox items) run on the IO dispatcher. Any other kind, which only the kind 3 constructor
     * gives, loads the series cache on the default dispatcher. params is cast to the type each
     * task expects, so a wrong type throws ClassCastException.
     */
    override suspend fun execute(params: Any?): Any? = when(kind){
        0 -> withContext(CoroutineConfig.defaultDispatcher) { SupporterPackLambda(this@SupporterDataProvider,params as SupporterPackParams) }
        1 -> withContext(CoroutineConfig.ioDispatcher) { loadSeriesMessage(this@SupporterDataProvider,params as SeriesMessageParams) }
        2 -> withContext(CoroutineConfig.ioDispatcher) { InboxItemsLoader(this@SupporterDataProvider,params as Boolean).load() }
        else -> withContext(CoroutineConfig.defaultDispatcher) { loadSeriesCache(params as CacheLoadParams,this@SupporterDataProvider) }
      }
}
