/*
 * A screen view model driven as a state machine: processAction maps the current holder and an
 * incoming home event to the next holder, and processEvent turns a holder and the same event into
 * UI actions. Failure, Success and EmptyUiState mostly move to a Loading holder carrying params,
 * or call a use case directly. A Loading holder is resolved by calling the use case that matches
 * its params. Whether content has loaded and whether it contains recently viewed items is mirrored
 * in fields and in the SavedStateHandle, so init can restore both and later params can depend on
 * them.
 */
package app.resources13

import androidx.lifecycle.SavedStateHandle
import app.redeem.RedeemActions
import app.util.toResult
import com.lantania.analytics.Screen
import com.lantania.exception.TapasException
import com.lantania.model.MenuGroup
import com.lantania.model.layout.CommonContentMeta
import app.ui.base2.BaseActionViewModel
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading
import app.ui.base2.ScreenEvent
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import tab.params.SubtabParams
import tab.params.SubtabTabletFlagParams
import tab.params.SubtabTabletParams
import homesection.HomeSectionParams

/**
 * contentUseCase serves SubtabParams, recentViewedUseCase serves SubtabTabletParams and
 * categoryUseCase serves SubtabTabletFlagParams.
 */
class ListingViewModel(
    val savedStateHandle: SavedStateHandle,
    val contentUseCase: HomeSectionParams,
    val recentViewedUseCase: HomeSectionParams,
    val categoryUseCase: RedeemActions
) :
    BaseActionViewModel<ScreenEvent>(0) {

    /**
     * Set true after a successful loadContents and false after a failed one; while false,
     * non-clear content requests are built with the second SubtabParams argument true.
     */
    var isDataLoaded: Boolean = false
    /**
     * Refreshed from the meta of each successful ShowHomeSectionTypeList result in processEvent.
     */
    var isContainRecentViewed: Boolean = false

    init {
        // Every menu group maps to the same screen
        if (savedStateHandle.get<MenuGroup>("saved_state_menu_group_key") == MenuGroup.COMMUNITY) Screen.AUTH else Screen.AUTH
        // A missing key counts as false, as on first creation.
        isDataLoaded = savedStateHandle.get("saved_state_data_loaded") ?: false
        isContainRecentViewed = savedStateHandle.get("saved_state_is_contain_recent_viewed") ?: false
        savedStateHandle.get<Boolean>("performance_trace_required")
    }

    override suspend fun processAction(
        holder: ValueHolder,
        event: ScreenEvent
    ): ValueHolder {
        // The cast means any ScreenEvent that is not an AbstractHomeEvent throws a
        // ClassCastException here.
        event as AbstractHomeEvent
        return when (holder) {
            is Loading -> {
                // An unexpected param type yields a Failure holder rather than an exception.
                when (val param = holder.param) {
                    is SubtabParams -> loadContents(param)

                    is SubtabTabletFlagParams -> loadCategory(param)

                    else -> Failure(TapasException("no support param : Loading($param)"), null, null)
                }
            }

            is Failure<*> -> {
                // From Failure each supported event retries: contents go through Loading with the
                // second argument forced true, while recently viewed data is fetched at once
                // without a Loading step.
                when (event) {
                    is ShowHomeSectionTypeList -> Loading(
                        SubtabParams(
                            event.subtabId,
                            true,
                            event.isTablet
                        )
                    )

                    is ShowLayoutSourceList -> loadRecentViewed(
                        SubtabTabletParams(
                            event.subtabId,
                            event.isTablet
                        )
                    )

                    is UpdateRecentViewedData -> Loading(
                        SubtabTabletFlagParams(
                            event.subtabId,
                            event.isTablet
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is Success<*> -> {
                when (event) {
                    is ShowHomeSectionTypeList -> if (event.isClearLoad) {
                        // A clear load goes through Loading with the flag forced true; otherwise
                        // contents load at once with !isDataLoaded, which is false after an
                        // earlier successful load.
                        Loading(
                            SubtabParams(
                                event.subtabId,
                                true,
                                event.isTablet
                            )
                        )
                    } else {
                        loadContents(event.run {
                            SubtabParams(
                                subtabId,
                                !isDataLoaded,
                                isTablet
                            )
                        })
                    }

                    is ShowLayoutSourceList -> loadRecentViewed(
                        SubtabTabletParams(
                            event.subtabId,
                            event.isTablet
                        )
                    )

                    is UpdateRecentViewedData -> Loading(
                        SubtabTabletFlagParams(
                            event.subtabId,
                            event.isTablet
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is EmptyUiState -> {
                // From the empty state only a home section list request is accepted; the two other
                // events become a Failure holder.
                when (event) {
                    is ShowHomeSectionTypeList -> Loading(
                        SubtabParams(
                            event.subtabId,
                            !isDataLoaded,
                            event.isTablet
                        )
                    )

                    is ShowLayoutSourceList -> Failure(TapasException("no support action : $event"), null, null)
                    is UpdateRecentViewedData -> Failure(TapasException("no support action : $event"), null, null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Nothing is emitted for EmptyUiState, nor for ShowLayoutSourceList while loading or failed.
     */
    override suspend fun processEvent(result: ValueHolder, event: ScreenEvent) {
        event as AbstractHomeEvent

        when (result) {
            is Loading -> {
                when (event) {
                    is ShowHomeSectionTypeList -> {
                        // StartObserveCommonChannelEvent goes out only on a clear load, and then
                        // always before ClearHomeEvent.
                        if (event.isClearLoad) {
                            emitEvent(CommonEventActions.StartObserveCommonChannelEvent)
                        }
                        emitEvent(ListingActions.ClearHomeEvent)
                    }

                    is ShowLayoutSourceList -> {}
                    is UpdateRecentViewedData -> {
                        emitEvent(ListingActions.ClearHomeEvent)
                    }
                }
            }

            is Success<*> -> {
                when (event) {
                    is ShowHomeSectionTypeList -> {
                        // This is false when the pack's meta is not a CommonContentMeta.
                        val containRecentViewed =
                            ((result.value as? paging.ModelPack)?.meta as? CommonContentMeta)?.isContainRecentViewed == true

                        // Kept in the saved state so init restores the same value after
                        // recreation.
                        savedStateHandle["saved_state_is_contain_recent_viewed"] = containRecentViewed

                        isContainRecentViewed = containRecentViewed

                        // Content and recently viewed successes both emit SyncCoookie; only
                        // ShowLayoutSourceList emits UpdateCategoryDataUi.
                        emitEvent(ListingActions.SyncCoookie)
                    }

                    is ShowLayoutSourceList -> {
                        emitEvent(ListingActions.UpdateCategoryDataUi)
                    }

                    is UpdateRecentViewedData -> {
                        emitEvent(ListingActions.SyncCoookie)
                    }
                }
            }

            is Failure<*> -> {
                when (event) {
                    is ShowHomeSectionTypeList -> {
                        // A failed content load or recently viewed update shows the content error;
                        // a failed ShowLayoutSourceList stays silent.
                        emitEvent(ListingActions.ShowContentError)
                    }

                    is ShowLayoutSourceList -> {}
                    is UpdateRecentViewedData -> {
                        emitEvent(ListingActions.ShowContentError)
                    }
                }
            }

            is EmptyUiState -> {}
        }
    }

    /**
     * The saved state and the field track the last outcome, so a failure after a success sets
     * isDataLoaded back to false and the next non-clear request again sends the flag as true.
     */
    suspend fun loadContents(param: SubtabParams): ValueHolder {
        return contentUseCase(param).onSuccess {
            savedStateHandle["saved_state_data_loaded"] = true
            isDataLoaded = true
        }.onFailure {
            savedStateHandle["saved_state_data_loaded"] = false
            isDataLoaded = false
        }.toResult()
    }

    /**
     * Unlike loadContents, neither this nor loadCategory touches the saved state.
     */
    suspend fun loadRecentViewed(param: SubtabTabletParams): ValueHolder {
        return recentViewedUseCase(param).toResult()
    }

    suspend fun loadCategory(param: SubtabTabletFlagParams): ValueHolder {
        return categoryUseCase(param).toResult()
    }
}
