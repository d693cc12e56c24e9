package app.coroutines

import app.domain.CoverBinder
import app.landing.ZaltaNixParams
import app.viewmodel.ReplyParams
import com.lantania.model.DataLoadType.Page
import dispatchers.AppDispatchers
import com.lantania.data.repository.zaltanix.ZaltaNixDataRepository
import com.lantania.data.repository.purchase.InAppPurchaseRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.support.SupportRepository
import com.lantania.model.layout.CommonContent
import com.lantania.model.zaltanix.ZaltaNixMeta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import paging.ModelPack

/**
 * Runs a repository task on a coroutine dispatcher.
 *
 * [kind] selects the task and tells which repository [repository] holds:
 * 0 series (related series), 1 support (the support page), 2 series landing list, 3 in-app
 * purchase (the ink items).
 */
class RepositoryAction private constructor(
    val kind: Int,
    val repository: Any,
) : CoverBinder() {

    constructor(repository: ZaltaNixDataRepository) : this(2, repository)

    /**
     * params must match kind: 0 takes SeriesDisplayParams, 1 ReplyParams, 2 ZaltaNixParams;
     * kind 3 ignores params. A mismatched type throws ClassCastException before any dispatcher switch.
     */
    override suspend fun doWork(params: Any): Any? {
        return when (kind) {
            0 -> withContext(AppDispatchers.io) { (params as SeriesDisplayParams).let { (repository as SeriesRepository).getSeriesRecommendations(it.seriesId, it.onSeries) } }
            // Only the support task runs on the default dispatcher; the other kinds go to io.
            1 -> withContext(AppDispatchers.default) {
                // A reply to a support message; the answer is the creator's support page with it.
                val request = params as ReplyParams
                (repository as SupportRepository).writeSupportMessageReply(request.creatorId, request.messageId, request.reply)
            }
            2 -> withContext(AppDispatchers.io) {
                val request = params as ZaltaNixParams
                val zaltaNix = repository as ZaltaNixDataRepository
                // The landing id keys the cache; more loads continue from the cached pages.
                val key = request.zaltaNixId.toString()
                if (request.moreLoad) zaltaNix.getMoreSeriesZaltaNix(key, request.zaltaNixId)
                else zaltaNix.getSeriesZaltaNix(key, request.zaltaNixId, Page(0, 25, 0), request.forceLoad)
            }
            else -> withContext(AppDispatchers.io) { (repository as InAppPurchaseRepository).getItems() }
        }
    }

    /**
     * The series landing list (kind 2: SeriesLandingViewModel) as a flow of its one load: the list
     * items, and the landing title and whether more pages follow from the ZaltaNixMeta stored with
     * them (no meta: no title, more pages).
     */
    fun run(params: ZaltaNixParams): Flow<SeriesLandingPage> = flow {
        val pack = doWork(params) as ModelPack
        val meta = pack.meta as? ZaltaNixMeta
        val items = pack.models.filterIsInstance<CommonContent>().toMutableList()
        emit(SeriesLandingPage(items, meta?.title, SeriesLandingPage.Paging(meta?.noMoreData != true)))
    }

    /**
     * Kind is fixed by which repository type is passed, so repository always matches the cast its
     * task expects.
     */
    constructor(repository: InAppPurchaseRepository) : this(3, repository)

    constructor(repository: SeriesRepository) : this(0, repository)

    constructor(repository: SupportRepository) : this(1, repository)
}
