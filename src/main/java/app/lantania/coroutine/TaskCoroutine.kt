/*
 * Runs one of many unrelated suspend bodies chosen by taskId, so that one function type can serve
 * as a coroutine block, as branch 8 does when it passes a TaskCoroutine to withContext. Each
 * branch first casts receiver to the type it expects, so a receiver paired with the wrong taskId
 * fails with ClassCastException at that cast. Several branches hand nested work to BackgroundTask,
 * SuspendTask, QueryTask or another TaskCoroutine, each picked by its own numeric id. The
 * paged-list branches (6, 18, 21) share one order: refuse when unauthorized, stop when no next
 * page is flagged, clear hasNext, publish a loading state, fetch, then append the results.
 */
package app.lantania.coroutine

import account.AppSessionManager
import account.RewardStore
import android.widget.Magnifier
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import banner.BannerCarousel
import binding.CarouselBinding
import browse.BrowseViewModel
import browse.StatusValues
import callbacks.AsyncListener
import catalog.CatalogViewModel
import channel.ChannelOwner
import com.lantania.analytics.Screen
import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.data.repository.ads.EarningRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.extensions.hideSoftInput
import com.lantania.model.Pagination
import com.lantania.model.ads.EarningStatus
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.series.PagedSeriesList
import com.lantania.model.user.UserNotificationSettings
import com.lantania.ui.auth.AuthHomeFragment
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import detail.DetailController
import detail.DetailViewModel
import detail.UpdateCollector
import dispatch.AppDispatchers
import errors.ErrorHandling
import event.PurchaseEvent
import feed.FeedViewModel
import inkshop.InkShopViewModel
import inkshop.RefreshTask
import input.InputHandling
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lazylist.ListState
import listener.ListenerGroup
import listing.ListingViewModel
import magnifier.ContentNode
import magnifier.InputNode
import magnifier.MagnifierNode
import listeners.ToastMessage
import motion.MotionHolder
import notification.FrameCallback
import notification.NotificationSettingsViewModel
import observer.SnapshotObserver
import observer.ValueCollector
import paging.PagedListViewModel
import permission.NotificationChecker
import prefs.SharedPreferenceStore
import product.Product
import query.QueryTask
import query.SeriesListQuery
import query.SeriesQuery
import registry.ListenerRegistry
import reset.ResetViewModel
import series.SeriesViewModel
import state.BrowseState
import storage.StorageClient
import tasks.BackgroundTask
import uistate.ErrorState
import uistate.LoadingMoreState
import uistate.LoadingState
import uistate.SuccessState
import usecase.DataUseCase
import usecase.SuspendTask
import usecase.UseCase
import work.WorkHandlers
import work.WorkOwner
import work.WorkStep

/**
 * One coroutine body, selected by [taskId]. [index] is the position used by
 * the filter selection and list scroll bodies.
 */
@Suppress("UNCHECKED_CAST")
class TaskCoroutine(
    private val receiver: Any,
    private val index: Int,
    private val taskId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves index at 0. Only the filter branch (3) and the scroll branch (27) read index, so
     * other tasks can be built without it.
     */
    constructor(receiver: Any, taskId: Int) : this(receiver, 0, taskId)

    /**
     * The argument is never read. When withContext or coroutineScope runs this object, they pass
     * their CoroutineScope here and it is ignored. Branches 5, 16, 20, 23, 24 and 25 return a
     * value; every other branch falls through to Unit.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (taskId) {
            0 -> {
                val work = receiver as PendingWork
                PendingWork.run(work)
            }
            1 -> {
                // Animates to 0f with a spring of stiffness 400; the animation counts as settled
                // once it is within 0.5 of the target.
                val animatable = (receiver as MotionHolder).animatable as AnimatedValue
                animatable.animateValue(
                    0f,
                    springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
                    true,
                )
            }
            2 -> {
                val l1 = receiver as androidx.room.l1_2
                l1.f()
            }
            3 -> {
                val viewModel = receiver as BrowseViewModel
                // A null state means nothing has been loaded yet, so the selection is ignored.
                val state = viewModel.browseState.value as BrowseState?
                if (state != null) {
                    val filters = viewModel.filters()
                    // getOrNull keeps an index beyond the list from throwing. For example, index 5
                    // with three filters gives null and nothing changes. Picking the filter
                    // already in state is also a no-op.
                    val selectedFilter = filters.getOrNull(index)
                    if (selectedFilter != null && selectedFilter != state.filter) {
                        // Sort.valueOf throws IllegalArgumentException if the filter code matches
                        // no Sort constant. A new Pagination replaces the old one instead of
                        // editing it.
                        viewModel.pagination = Pagination(
                            sort = Sort.valueOf(selectedFilter.code),
                        )
                        viewModel.updateState(state.copy(filter = selectedFilter), true)
                        // A refresh is requested only when more than one item is already listed.
                        if (viewModel.items.size > 1) viewModel.onRefresh()
                    }
                }
            }
            4 -> {
                val viewModel = receiver as ListingViewModel
                val useCase = viewModel.useCase
                // The fetch runs on the background dispatcher and is resumed here with its Result,
                // which is unchecked-cast to a list result.
                val result = withContext(
                    AppDispatchers.background,
                    BackgroundTask(useCase, null, 7),
                ) as Result<List<*>>
                result
                    .onSuccess { viewModel.items.k(it) }
                    .onFailure { ErrorHandling.handle(viewModel, it) }
                // Runs after either outcome, so loading is cleared on success and on failure
                // alike.
                viewModel.isLoading.k(false)
            }
            5 -> {
                val client = receiver as StorageClient
                return client.store.fetch()
            }
            6 -> {
                val viewModel = receiver as PagedListViewModel
                val isRefreshing = viewModel.isRefreshing
                val pageStatus = viewModel.pageStatus
                val content = viewModel.content
                // An unauthorized session ends the load with an error before the pagination flags
                // are read or changed.
                if (viewModel.session.state.value is SessionState.Unauthorized) {
                    isRefreshing.k(false)
                    content.k(ErrorState(UnauthorizedAccessException()))
                    return Unit
                }
                if (!viewModel.pagination.hasNext) return Unit
                // Cleared before the request suspends, so a second call made meanwhile returns at
                // the check above. This code never sets it true again.
                viewModel.pagination.hasNext = false
                // Page 1 also sets the page status to LOADING. Later pages only show the load-more
                // state and keep the list visible.
                if (viewModel.pagination.page == 1) {
                    pageStatus.k(StatusInfo.LOADING)
                    content.k(LoadingState())
                } else {
                    content.k(LoadingMoreState())
                }
                val result = viewModel.useCase.execute(viewModel.pagination)
                result
                    .onSuccess { data ->
                        val currentList = viewModel.items
                        pageStatus.k(StatusInfo.DEFAULT)
                        currentList.addAll(data.data)
                        content.k(SuccessState(currentList))
                        viewModel.updatePagination(data.pagination)
                    }
                    .onFailure { error ->
                        if (error is NoSuchElementException) {
                            pageStatus.k(StatusValues.EMPTY)
                        } else {
                            pageStatus.k(StatusInfo.DEFAULT)
                            content.k(ErrorState(error))
                            viewModel.toast.k(ErrorHandling.toToast(error))
                        }
                    }
                isRefreshing.k(false)
            }
            7 -> {
                val viewModel = receiver as InkShopViewModel
                val purchaseState = viewModel.pendingPurchase
                if (purchaseState != null) {
                    val productId = purchaseState.productId
                    // A null product list is treated as empty, so no match is found and no event
                    // is tracked.
                    val products = viewModel.products.value as List<Product>? ?: emptyList()
                    val matchedProduct = products.find { it.productId == productId }
                    // An event is built only when the pending purchase's productId matches a
                    // loaded product.
                    val event = matchedProduct?.let { product ->
                        PurchaseEvent(
                            product,
                            purchaseState.transactionAmount.toLong(),
                            purchaseState.metadata?.get("isFirstPurchase")?.toBoolean() ?: false,
                            purchaseState.pgTransactionId ?: "",
                            purchaseState.transactionId ?: "",
                            "inkshop",
                            "inkshop_buy",
                            Screen.INK_SHOP.screenName!!,
                        )
                    }
                    if (event != null) viewModel.tracker.track(event)
                }
                // Cleared whether or not an event was tracked, so the same purchase is not
                // reported twice. A refresh is then launched in the view-model scope.
                viewModel.pendingPurchase = null
                viewModel.viewModelScope.launch(block = RefreshTask(true, viewModel, false, null))
            }
            8 -> {
                val viewModel = receiver as NotificationSettingsViewModel
                viewModel.isLoading.k(true)
                val checkUseCase = viewModel.checkUseCase
                // runCatching turns an exception from the notification check into a failed Result.
                val notificationsEnabled = runCatching {
                    (checkUseCase.dependency as NotificationChecker)
                        .notificationManager.areNotificationsEnabled()
                }
                // Both a disabled check and a thrown check land here and publish all-false
                // settings with id 0L, without querying the server.
                if (notificationsEnabled.getOrNull() != true) {
                    viewModel.settings.k(
                        UserNotificationSettings(0L, false, false, false, false, false, false, false)
                    )
                    viewModel.isLoading.k(false)
                    return Unit
                }
                val settingsUseCase = viewModel.settingsUseCase
                // Runs branch 20 of this class on the background dispatcher, which reads the
                // settings from the UserInfoRepository behind settingsUseCase.
                val result = withContext(
                    AppDispatchers.background,
                    TaskCoroutine(settingsUseCase, 20),
                ) as Result<UserNotificationSettings>
                result
                    .onSuccess { viewModel.settings.k(it) }
                    .onFailure { viewModel.toast.k(ErrorHandling.toToast(it)) }
                viewModel.isLoading.k(false)
            }
            9 -> {
                val node = receiver as ContentNode
                val lastTagsSize = kotlin.jvm.internal.a0_2()
                val lastUrlsSize = kotlin.jvm.internal.a0_2()
                val lastParagraphsSize = kotlin.jvm.internal.a0_2()
                // collect suspends until the changes flow completes or this coroutine is
                // cancelled.
                val changes = node.source.changes()
                changes.collect(
                    androidx.room.d1_2(lastTagsSize, lastUrlsSize, lastParagraphsSize, node, 1)
                )
            }
            10 -> {
                val node = receiver as InputNode
                InputHandling.handle(node, null)
            }
            11 -> {
                val node = receiver as MagnifierNode
                // Waits for an update signal, then redraws the magnifier on the next frame.
                node.updates?.a()
                // The loop has no exit. It runs until the coroutine is cancelled or a call inside
                // it throws.
                while (true) {
                    if (node.platformMagnifier != null) {
                        // Waits for the next frame before updating the platform magnifier.
                        withFrameMillis(FrameCallback(6))
                        // Checked again with ?.let because the magnifier may have been cleared
                        // while waiting for the frame.
                        node.platformMagnifier?.let { (it.magnifier as Magnifier).update() }
                    }
                    node.updates?.a()
                }
            }
            12 -> {
                val controller = receiver as DetailController
                val updates = controller.store.updates
                // Suspends for as long as the store keeps emitting updates.
                updates.collect(UpdateCollector(controller, 1))
            }
            13 -> {
                val viewModel = receiver as DetailViewModel
                val isLoading = viewModel.isLoading
                // Loading is raised before the background call and lowered after it. Only a
                // failure is reported, as a toast; a success value is discarded.
                isLoading.k(true)
                val repository = viewModel.repository
                val result = withContext(
                    AppDispatchers.background,
                    BackgroundTask(repository, null, 23),
                ) as Result<*>
                result.onFailure { viewModel.toast.k(ErrorHandling.toToast(it)) }
                isLoading.k(false)
            }
            14 -> {
                val viewModel = receiver as ResetViewModel
                val repository = viewModel.repository
                val result = withContext(
                    AppDispatchers.background,
                    RepositoryTask(repository, null, 8),
                ) as Result<Unit>
                // Only success produces the confirmation toast. A failed Result is not reported
                // here.
                result.onSuccess {
                    viewModel.toast.k(
                        Event(
                            ToastMessage(
                                message = "앱 데이터 초기화 완료"
                            )
                        )
                    )
                }
            }
            15 -> {
                val owner = receiver as WorkOwner
                // Passes the owner to both the WorkStep and the SuspendTask, each with its own id,
                // and leaves their coordination to DEFAULT.run.
                WorkHandlers.DEFAULT.run(owner, WorkStep(owner, null, 0), SuspendTask(owner, null, 12))
            }
            16 -> {
                val channel = (receiver as ChannelOwner).channel
                // Returns whatever the nested task returns, after all its child coroutines finish.
                return coroutineScope(SuspendTask(channel, null, 13))
            }
            17 -> {
                val observer = receiver as SnapshotObserver
                // mapLatest cancels the running transform when the snapshot state yields a new
                // value, so only the newest value reaches the collector.
                snapshotFlow(StateReader(observer, 28))
                    .mapLatest(SuspendTask(observer, null, 18))
                    .collect(ValueCollector(observer, 0))
            }
            18 -> {
                val viewModel = receiver as SeriesViewModel
                val seriesList = viewModel.items
                val isLoading = viewModel.isLoading
                val uiState = viewModel.uiState
                // Mirrors branch 21 but builds a SeriesQuery. With the same order of guards, the
                // hasNext reset and state updates, changes to one usually apply to the other.
                if (viewModel.session.state.value is SessionState.Unauthorized) {
                    isLoading.k(false)
                    uiState.k(ErrorState(UnauthorizedAccessException()))
                    return Unit
                }
                if (!viewModel.pagination.hasNext) return Unit
                viewModel.pagination.hasNext = false
                uiState.k(
                    if (viewModel.pagination.page == 1) LoadingState() else LoadingMoreState()
                )
                val contentType =
                    (viewModel.browseState.value as BrowseState?)?.contentType ?: SeriesContentType.ALL
                val pagination = viewModel.pagination
                val result = viewModel.useCase.execute(SeriesQuery(contentType, pagination))
                result
                    .onSuccess { data ->
                        seriesList.addAll(data.data)
                        uiState.k(SuccessState(seriesList))
                        viewModel.updatePagination(data.pagination)
                    }
                    .onFailure { viewModel.handleError(it) }
                isLoading.k(false)
            }
            19 -> {
                val viewModel = receiver as FeedViewModel
                val useCase = viewModel.useCase
                val result = withContext(
                    AppDispatchers.background,
                    QueryTask(useCase, null, 7),
                ) as Result<PagedSeriesList>
                result.onSuccess { list ->
                    val pagination = viewModel.pagination
                    val items = viewModel.items
                    // On page 1 the old items are dropped before the new ones are added, so a
                    // reload replaces the list instead of appending to it.
                    if (pagination.page == 1) items.clear()
                    // Pagination is updated before the items are appended.
                    viewModel.updatePagination(list.pagination)
                    items.addAll(list.series)
                    viewModel.uiState.k(SuccessState(items))
                }.onFailure { viewModel.uiState.k(ErrorState(it)) }
            }
            20 -> {
                val repository = (receiver as DataUseCase).dependency as UserInfoRepository
                // Called from branch 8 on the background dispatcher; its Result is handed back
                // through withContext.
                return repository.getUserNotificationSettings()
            }
            21 -> {
                val viewModel = receiver as CatalogViewModel
                val seriesList = viewModel.items
                val isLoading = viewModel.isLoading
                val uiState = viewModel.uiState
                // Same flow as branch 18, but the query is a SeriesListQuery.
                if (viewModel.session.state.value is SessionState.Unauthorized) {
                    isLoading.k(false)
                    uiState.k(ErrorState(UnauthorizedAccessException()))
                    return Unit
                }
                if (!viewModel.pagination.hasNext) return Unit
                viewModel.pagination.hasNext = false
                uiState.k(
                    if (viewModel.pagination.page == 1) LoadingState() else LoadingMoreState()
                )
                val contentType =
                    (viewModel.browseState.value as BrowseState?)?.contentType ?: SeriesContentType.ALL
                val pagination = viewModel.pagination
                val result = viewModel.useCase.execute(SeriesListQuery(contentType, pagination))
                result
                    .onSuccess { data ->
                        seriesList.addAll(data.data)
                        uiState.k(SuccessState(seriesList))
                        viewModel.updatePagination(data.pagination)
                    }
                    .onFailure { viewModel.handleError(it) }
                isLoading.k(false)
            }
            22 -> {
                val manager = receiver as AppSessionManager
                val store = manager.preferenceStore as SharedPreferenceStore
                // With no stored auth token there is nothing to move, and the preferences are left
                // untouched.
                if (!store.preferences.contains("authToken")) return Unit
                // getLong throws ClassCastException if userId was stored as another type. That
                // case, and any other exception, yields 0L.
                val currentUserId = try {
                    store.preferences.getLong("userId", 0L)
                } catch (e: Exception) {
                    0L
                }
                // Returns without changes if the token is present but stored as null.
                val currentAuthToken = store.getString("authToken", null) ?: return Unit
                // The session is updated before the keys are removed, so if updateSession throws,
                // both keys stay in preferences.
                manager.updateSession(currentUserId, currentAuthToken)
                // Each key is removed in its own edit and apply batch. userId is removed before
                // authToken.
                val editor = store.preferences.edit()
                editor.remove("userId")
                editor.apply()
                val editor2 = store.preferences.edit()
                editor2.remove("authToken")
                editor2.apply()
            }
            23 -> {
                val deferred = receiver as Deferred<*>
                // Returns the deferred's value, or rethrows its exception if it failed.
                return deferred.await()
            }
            24 -> {
                val useCase = receiver as UseCase
                val result = (useCase.secondDependency as EarningRepository).claimUnclaimedReward()
                val rewardStore = useCase.firstDependency as RewardStore
                // The reward store changes only on success, but the Result is returned either way
                // so the caller sees failures.
                result.onSuccess { rewardStore.update(it) }
                return result
            }
            25 -> {
                val useCase = receiver as UseCase
                // An unauthorized user gets a successful default EarningStatus without a
                // repository call.
                val inkEarningStatus = if ((useCase.secondDependency as SessionManager).isUserAuthorized()) {
                    (useCase.firstDependency as EarningRepository).getInkEarningStatus()
                } else {
                    Result.success(EarningStatus())
                }
                return inkEarningStatus
            }
            26 -> {
                val carousel = receiver as BannerCarousel
                // Waits eight seconds before advancing. Cancelling the coroutine during the wait
                // stops the advance.
                delay(8000L)
                // Returns when get() yields null, so a missing lifecycle skips the advance.
                val lifecycle = carousel.lifecycleRef.get() ?: return Unit
                // Advances the banner by one page once the lifecycle is resumed.
                lifecycle.withResumed {
                    val banner = (carousel.binding as CarouselBinding).pager
                    // An adapter that is missing or empty counts as zero items, and then the page
                    // does not change.
                    if ((banner.adapter?.itemCount ?: 0) > 0) {
                        banner.d(banner.currentItem + 1, true)
                    }
                }
            }
            27 -> {
                val listState = receiver as ListState
                // Snaps to the constructor's index with no animation.
                listState.snapToItem(index)
            }
            28 -> {
                val registry = receiver as ListenerRegistry
                // No listener is started until ready completes.
                registry.ready.await()
                val listenerMap = registry.listenerMap
                for (entry in (listenerMap.groups as Map<*, *>).entries) {
                    val group = entry.value as ListenerGroup
                    for (listener in group.listeners) {
                        // The !! throws NullPointerException on a null entry. Listeners that are
                        // not AsyncListener are skipped.
                        val asyncListener = listener!! as? AsyncListener
                        if (asyncListener != null) {
                            // Each listener is launched in its own environment's scope and
                            // context, so each one keeps its own dispatcher and cancellation.
                            asyncListener.environment().scope.launch(
                                asyncListener.environment().context,
                                block = BackgroundTask(asyncListener, null, 19),
                            )
                        }
                    }
                }
            }
            else -> {
                // Every taskId outside 0 to 28, negatives included, lands here and must come with
                // an AuthHomeFragment receiver.
                val fragment = receiver as AuthHomeFragment
                val activity = fragment.requireActivity()
                activity.hideSoftInput()
                // Hides the keyboard first and waits 100 ms. getActivity may then be null if the
                // fragment was detached, in which case nothing is finished.
                delay(100L)
                fragment.getActivity()?.finish()
            }
        }
        // Shared result for every branch that does not return its own value.
        return Unit
    }
}
