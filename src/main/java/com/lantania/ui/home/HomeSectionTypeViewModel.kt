/*
 * Drives the loading of one home section as a state machine over LoadState. nextState turns a
 * SectionAction into the next state, and onStateChanged sends UI events for the state just
 * reached. Section, recently viewed and subscription content each come from their own use case,
 * and toLoadState turns each result into a LoadState. A Loading state carries its params, and a
 * later nextState on it runs the matching load. The flags for whether section data has loaded and
 * whether the section holds recently viewed items live in fields and in SavedStateHandle, so a
 * recreated instance starts from the saved values.
 */
package com.lantania.ui.home

import androidx.lifecycle.SavedStateHandle

import c7.toLoadState

import com.bumptech.glide.d_2
import com.lantania.analytics.Screen
import com.lantania.exception.TapasException
import com.lantania.model.MenuGroup
import com.lantania.model.layout.CommonContentMeta

import dm.GetSubscribeLatestUpdatedContents

import hn.Failure
import hn.Idle
import hn.LoadState
import hn.Loading
import hn.StateMachineViewModel
import hn.Success

import ko.LoadRecentViewedAction
import ko.LoadSectionAction
import ko.LoadSubscriptionAction
import ko.RecentViewedLoadedEvent
import ko.SectionAction
import ko.SectionErrorEvent
import ko.SectionLoadedEvent
import ko.SectionLoadingEvent
import ko.SectionRefreshEvent

import tl.LayoutContentsParams
import tl.LayoutUseCase
import tl.RecentViewedParams
import tl.SubscriptionParams

/**
 * The two LayoutUseCase arguments differ only by role: getLayoutCommonContents serves section
 * loads and getNewRecentViewed serves recently viewed loads.
 */
class HomeSectionTypeViewModel(
    val savedStateHandle: SavedStateHandle,
    val getLayoutCommonContents: LayoutUseCase,
    val getNewRecentViewed: LayoutUseCase,
    val getSubscribeLatestUpdatedContents: GetSubscribeLatestUpdatedContents,
) : StateMachineViewModel<SectionAction>() {

    /**
     * From Loading the result depends only on the params stored in the state, so the action is
     * ignored there. From Failure a section load always retries through Loading with the flag
     * true. Recently viewed loads run directly from Success or Failure, with no Loading step.
     */
    override suspend fun nextState(state: LoadState, action: SectionAction): LoadState =
        when (state) {
            is Idle -> {
                // Idle accepts only a section load. Its second flag is the inverse of dataLoaded,
                // so a fresh instance with nothing saved passes true, and one restored after a
                // successful load passes false.
                if (action is LoadSectionAction) {
                    Loading(
                        LayoutContentsParams(
                            action.id,
                            !dataLoaded,
                            action.invalidateCache
                        )
                    )
                } else {
                    // Any other first action ends in Failure with a TapasException naming the
                    // action. onStateChanged then sends SectionErrorEvent only when that action is
                    // a subscription load.
                    Failure(
                        TapasException("no support action : $action"),
                        null,
                        null
                    )
                }
            }
            is Loading ->
                when (val param = state.param) {
                    is LayoutContentsParams ->
                        loadSection(param)

                    is SubscriptionParams ->
                        loadSubscription(param)

                    else ->
                        Failure(
                            TapasException("no support param : Loading($param)"),
                            null,
                            null
                        )
                }

            is Success ->
                when (action) {
                    is LoadSectionAction ->
                        if (action.forceRefresh) {
                            // A forced refresh goes through Loading with the flag true, whatever
                            // dataLoaded holds, so onStateChanged sends SectionRefreshEvent and
                            // then SectionLoadingEvent.
                            Loading(
                                LayoutContentsParams(
                                    action.id,
                                    true,
                                    action.invalidateCache
                                )
                            )
                        } else {
                            // Without force, the section loads straight from Success and skips
                            // Loading, so no loading or refresh event is sent. After an earlier
                            // success, dataLoaded is true and the flag passes false.
                            loadSection(
                                LayoutContentsParams(
                                    action.id,
                                    !dataLoaded,
                                    action.invalidateCache
                                )
                            )
                        }

                    is LoadRecentViewedAction ->
                        loadRecentViewed(
                            RecentViewedParams(
                                action.id,
                                action.invalidateCache
                            )
                        )

                    is LoadSubscriptionAction ->
                        Loading(
                            SubscriptionParams(
                                action.id,
                                action.invalidateCache
                            )
                        )
                }

            is Failure ->
                when (action) {
                    is LoadSectionAction ->
                        Loading(
                            LayoutContentsParams(
                                action.id,
                                true,
                                action.invalidateCache
                            )
                        )

                    is LoadRecentViewedAction ->
                        loadRecentViewed(
                            RecentViewedParams(
                                action.id,
                                action.invalidateCache
                            )
                        )

                    is LoadSubscriptionAction ->
                        Loading(
                            SubscriptionParams(
                                action.id,
                                action.invalidateCache
                            )
                        )
                }
        }

    /**
     * Reacts to the state that nextState just produced, together with the action that caused it.
     * Recently viewed loads send only RecentViewedLoadedEvent, and only on success.
     */
    override suspend fun onStateChanged(state: LoadState, action: SectionAction) {
        when (state) {
            is Loading ->
                when (action) {
                    is LoadSectionAction -> {
                        // The refresh event goes out before the loading event, so observers see
                        // the refresh first.
                        if (action.forceRefresh) sendEvent(SectionRefreshEvent)
                        sendEvent(SectionLoadingEvent)
                    }
                    is LoadRecentViewedAction -> {
                    }
                    is LoadSubscriptionAction ->
                        sendEvent(SectionLoadingEvent)
                }

            is Success ->
                when (action) {
                    is LoadSectionAction -> {
                        // Only a CommonContentMeta can report recently viewed content; any other
                        // meta type counts as false.
                        val isCheckRecentSection = if (state.meta is CommonContentMeta) {
                            (state.meta as CommonContentMeta).isContainRecentViewed
                        } else {
                            false
                        }
                        // Saving the flag lets init restore containsRecentViewed after recreation.
                        // The field is set before SectionLoadedEvent, so handlers of that event
                        // read the new value.
                        savedStateHandle["saved_state_is_contain_recent_viewed"] =
                            isCheckRecentSection
                        containsRecentViewed = isCheckRecentSection
                        sendEvent(SectionLoadedEvent)
                    }

                    is LoadRecentViewedAction ->
                        sendEvent(RecentViewedLoadedEvent)

                    is LoadSubscriptionAction ->
                        sendEvent(SectionLoadedEvent)
                }

            is Failure ->
                when (action) {
                    is LoadSectionAction -> sendEvent(SectionErrorEvent)
                    is LoadRecentViewedAction -> {
                    }
                    is LoadSubscriptionAction ->
                        sendEvent(SectionErrorEvent)
                }

            Idle -> {
                // Nothing
            }
        }
    }

    /**
     * Both the field and its saved copy follow the latest section result. For example, a success
     * sets dataLoaded to true, so the next non-forced section load passes false; a failure resets
     * it, so the next load passes true again.
     */
    suspend fun loadSection(param: LayoutContentsParams): LoadState =
        getLayoutCommonContents(param)
            .onSuccess {
                savedStateHandle["saved_state_data_loaded"] = true
                dataLoaded = true
            }
            .onFailure {
                savedStateHandle["saved_state_data_loaded"] = false
                dataLoaded = false
            }
            .toLoadState()

    /**
     * Recently viewed and subscription loads leave dataLoaded untouched and only convert the use
     * case result.
     */
    suspend fun loadRecentViewed(param: RecentViewedParams): LoadState = getNewRecentViewed(param).toLoadState()

    suspend fun loadSubscription(param: SubscriptionParams): LoadState = getSubscribeLatestUpdatedContents(param).toLoadState()

    /**
     * Neither flag has an initializer; init assigns both from SavedStateHandle and uses false when
     * nothing was saved.
     */
    var dataLoaded: Boolean
    var containsRecentViewed: Boolean

    init {
        val screen = if (savedStateHandle.get<MenuGroup>("saved_state_menu_group_key") == MenuGroup.COMMUNITY) {
            Screen.AUTH
        } else {
            Screen.AUTH
        }
        d_2.C(savedStateHandle)
        dataLoaded = savedStateHandle.get<Boolean>("saved_state_data_loaded") ?: false
        containsRecentViewed = savedStateHandle.get<Boolean>("saved_state_is_contain_recent_viewed") ?: false
        savedStateHandle.get<Boolean>("performance_trace_required")
    }
}
