package app.coroutines

import app.dispatchers.AppDispatchers
import app.domain.CoverBinder
import app.landing.ZaltaNixParams
import app.purchase.PurchaseTask
import app.support.SupportRequest
import app.tasks2.SuspendTaskLambda
import com.lantania.data.repository.zaltanix.ZaltaNixDataRepository
import com.lantania.data.repository.purchase.InAppPurchaseRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.support.SupportRepository
import kotlinx.coroutines.withContext

/**
 * Runs a repository task on a coroutine dispatcher.
 *
 * [kind] selects the task and tells which repository [repository] holds:
 * 0 series, 1 support, 2 landing list, 3 in-app purchase.
 */
class RepositoryAction private constructor(
    val kind: Int,
    val repository: Any,
) : CoverBinder() {

    constructor(repository: ZaltaNixDataRepository) : this(2, repository)

    /**
     * params must match kind: 0 takes SeriesRequest, 1 SupportRequest, 2 ZaltaNixParams; kind 3
     * ignores params. A mismatched type throws ClassCastException before any dispatcher switch.
     */
    override suspend fun doWork(params: Any): Any? {
        return when (kind) {
            0 -> withContext(AppDispatchers.io, SeriesTask(params as SeriesRequest, this, null))
            // Only the support task runs on the default dispatcher; the other kinds go to io.
            1 -> withContext(AppDispatchers.default, RepositoryTask(this, params as SupportRequest, null, 22))
            2 -> withContext(AppDispatchers.io, SuspendTaskLambda(params as ZaltaNixParams, this, null, 26))
            else -> withContext(AppDispatchers.io, PurchaseTask(this, null, 4))
        }
    }

    /**
     * Kind is fixed by which repository type is passed, so repository always matches the cast its
     * task expects.
     */
    constructor(repository: InAppPurchaseRepository) : this(3, repository)

    constructor(repository: SeriesRepository) : this(0, repository)

    constructor(repository: SupportRepository) : this(1, repository)
}
