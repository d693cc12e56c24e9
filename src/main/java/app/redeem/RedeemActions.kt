/*
 * Puts five use cases behind one CoverBinder subclass: claiming a redeem code, loading a creator's
 * supporters, reading one inbox message, filtering home section types, and listing in-app purchase
 * items. Each public constructor fixes kind and stores its two dependencies as primary and
 * secondary. execute casts params and those fields back to the types that kind expects. Kinds 1
 * and 2 run on the IO dispatcher, kinds 3 and 4 on the default dispatcher, and kind 0 runs in the
 * caller's context.
 */
package app.redeem

import app.backgesture.CoverBinder
import app.billing.BillingManager
import dispatchers.AppDispatchers
import homesection.HomeSectionParams
import tab.params.SubtabTabletFlagParams
import app.resources5.UserSessionHolder
import app.viewmodel.SupporterListParams
import com.lantania.auth.SessionManager
import com.lantania.data.repository.inbox.InboxMessageRepository
import com.lantania.data.repository.layout.HomeSectionTypeRepository
import com.lantania.data.repository.purchase.InAppPurchaseRepository
import com.lantania.data.repository.redeemcode.RedeemCodeRepository
import com.lantania.data.repository.support.SupportRepository
import com.lantania.exception.UnauthorizedAccessException
import kotlinx.coroutines.withContext

// One implementation shared by several actions; [kind] selects which one runs.
class RedeemActions private constructor(
    val kind: Int,
    val primary: Any,
    val secondary: Any?
) : CoverBinder<Any, Any?>() {

    /**
     * Kind 2. inboxRepository may be null here, but execute casts it to a non-null type and throws
     * at call time if it is null.
     */
    constructor(sessionManager: SessionManager, inboxRepository: InboxMessageRepository?) :
        this(2, sessionManager, inboxRepository)

    constructor(sessionManager: SessionManager, supportMessageRepository: SupportRepository) :
        this(1, sessionManager, supportMessageRepository)

    /**
     * Kind 0. Kinds 0, 1 and 2 keep sessionManager as primary and the repository as secondary,
     * while kinds 3 and 4 put the repository first.
     */
    constructor(repository: RedeemCodeRepository, sessionManager: SessionManager) :
        this(0, sessionManager, repository)

    constructor(billingManager: BillingManager, repository: InAppPurchaseRepository) :
        this(4, repository, billingManager)

    constructor(userStatusManager: UserSessionHolder, repository: HomeSectionTypeRepository) :
        this(3, repository, userStatusManager)

    /**
     * The result type depends on kind, so callers must know which kind they built. A params object
     * of the wrong type throws ClassCastException.
     */
    override suspend fun execute(params: Any): Any? =
        when (kind) {
            0 -> {
                params as Params
                // The authorization check runs before any repository call, so a signed-out user
                // gets UnauthorizedAccessException and no claim is sent.
                if (!(primary as SessionManager).isUserAuthorized) throw UnauthorizedAccessException()
                else (secondary as RedeemCodeRepository).claimRedeemCode(params.redeemCode)
            }
            1 -> withContext(AppDispatchers.io) {
                val request = params as SupporterListParams
                val repository = secondary as SupportRepository
                // The signed-in creator sees the supporters of their own page as its owner.
                val isOwner = (primary as SessionManager).userId == request.creatorId
                // isMoreLoad asks for the next set without forceLoad. Otherwise the first set is
                // requested, with forceLoad passed through.
                if (request.isMoreLoad) repository.getMoreSupportModelPack(request.creatorId, isOwner, request.filterByUserId)
                else repository.getSupportModelPack(request.creatorId, isOwner, request.filterByUserId, request.forceLoad)
            }
            // params may be any Number and is converted with toLong, so an Int id works as well.
            2 -> withContext(AppDispatchers.io) { (secondary as InboxMessageRepository).getInboxMessage((params as Number).toLong()) }
            // The subtab's section type list is fetched with false as its second argument, then
            // HomeSectionParams.filter narrows it by isTablet.
            3 -> withContext(AppDispatchers.default) { (params as SubtabTabletFlagParams).let { HomeSectionParams.filter((primary as HomeSectionTypeRepository).getHomeSectionTypeList(it.subtabId, false), it.isTablet) } }
            else -> withContext(AppDispatchers.default) { (primary as InAppPurchaseRepository).getItems() }
        }

    /** Kind 4: the ink packs on sale, as a Result (app/base InkPurchaseObserver). */
    suspend fun fetchInkPacks(params: Unit) =
        runCatching { withContext(AppDispatchers.default) { (primary as InAppPurchaseRepository).getItems() } }

    /** Kind 2: the inbox message with [id], as a Result (InboxDetailViewModel). */
    suspend fun getMessage(id: Long): Result<Any?> = invoke(id)
}
