/*
 * Implements one suspending state machine that serves many coroutine launch sites. An integer case
 * picks which suspending call runs and how the two stored values are cast. A launch site builds an
 * instance with its captured values, the coroutine machinery calls create to get a fresh copy
 * bound to a completion, and invokeSuspend then runs the selected case from label 0. When a call
 * suspends, the task returns COROUTINE_SUSPENDED. It is itself resumed later, re-entering
 * invokeSuspend with the call's result and label 1 or higher to finish the case. Depending on the
 * case, it feeds view model state, collects flows, calls repositories or launches follow-up tasks
 * after a success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.databinding

import android.app.Application
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.room.AppSuspendLambda
import androidx.room.NotificationToggleTask
import androidx.room.SwitchingFlowCollector

import app.lantania.coroutine.AnimationParams
import app.lantania.coroutine.FloatAnimator
import app.lantania.coroutine.LikeTrackingTask

import app.pool.FlowListener

import app.resources2.LibraryUpdatedViewModel
import app.resources2.EmptyStates

import app.resources3.LiveDataCollector
import app.resources3.PreferenceViewModel

import app.settings.LanguageSettingsViewModel

import b7.UriTaskRunner

import app.lantania.unlock.EpisodeLikeUseCase

import app.base.ProfileViewModel

import app.settings2.NotificationSettingsViewModel

import c1.AnimatedState
import c1.ScopedObserver

import c7.RequestRunner

import com.lantania.exception.EmptySubscriptionException
import com.lantania.exception.InvalidPasswordException
import com.lantania.exception.PasswordRequiredException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.extensions.failureIfNoResults
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.app.Language
import com.lantania.model.search.SearchType
import com.lantania.model.series.Series
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.util.Event

import app.notification.params.RecentQueryAction
import app.notification.params.RecentQueryParams
import app.notification.params.SearchParams
import app.notification.params.SearchUseCase

import app.notification.push.NotificationHelperImpl

import account.settings.AccountSettingsViewModel
import account.settings.OpenDeleteAccountConfirm
import account.settings.OpenDeleteAccountPasswordConfirm
import account.settings.SettingsListener
import account.settings.SettingsViewModel

import d3.DismissController

import d9.ImageFetcher

import app.holder.ActivityLifecyclePlugin

import app.coroutines.DispatchingUseCase
import app.coroutines.EpisodeLikeParams
import app.coroutines.ExpireRentalParams
import app.coroutines.ExpireRentalUseCase
import app.coroutines.LikeAction
import app.coroutines.SeriesNotificationUseCase
import app.coroutines.SeriesPrivateReadingUseCase
import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.coroutines.SubscribeTrackingTask

import e7.ExecutionRequest

import app.preferences.AppPreferences
import app.preferences.AppPreferencesImpl

import f0.EnterInteraction
import f0.ExitInteraction
import f0.InteractionEmitter

import app.ui.util.ActivityEvent
import app.ui.util.ActivityEventType

import app.events.EventFlowHolder
import app.events.LanguageParams
import app.events.StateFlowHolder

import java.util.ArrayList
import java.util.NoSuchElementException

import app.scope.AppDispatchers

import app.auth.EventUtils

import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import auth.DeleteAccountParams

import app.analytics2.SubscriptionStoreImpl
import app.analytics2.SubscriptionStoreTask

import app.navigation2.NavigationAction

import o9.FetchRequest

import app.ui.base2.TrackingViewModel

import app.navigation3.R

import app.params2.PaginationParams

import app.resources17.NotificationType
import app.resources17.SettingsMenu

/**
 * Coroutine body shared by several launch sites; [caseIndex] selects which body runs,
 * [receiver] and [capture] hold the values captured at the launch site.
 */
class SuspendingTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running case. It is 0 on first entry and is set to 1 (or 2 to 4 where a
     * case has several suspending calls) just before each suspending call, so the resumed entry
     * picks up the result in the matching branch. Any other value makes a case throw
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Chooses which case invokeSuspend runs; create maps any value outside 0..28 to 29, which
     * falls into the final else branch.
     */
    val caseIndex: Int

    /**
     * Second captured value, cast per case to a listener, a use case, parameters, a Uri, a
     * Runnable and so on; it is set only in the constructors.
     */
    val capture: Any?

    var receiver: Any?

    constructor(capture: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capture = capture
        // receiver starts as null here: cases 1 and 12 get it from create's start value, and case
        // 24 later stores its channel iterator in it.
        this.receiver = null
    }

    /**
     * Used when both values are known at the launch site; create also uses it to copy the task for
     * every case other than 1, 12 and 24.
     */
    constructor(receiver: Any?, capture: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.capture = capture
    }

    /**
     * Builds the task that actually runs, so each start works on a new instance with label 0
     * instead of the template's state. Cases 1 and 12 store the start value, the coroutine scope,
     * as receiver; case 24 copies only capture; cases 0 to 28 copy both values. Example: a
     * template with caseIndex 35 or -1 yields a copy with caseIndex 29 and both values kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (caseIndex) {
            1, 12 -> SuspendingTask(capture, continuation, caseIndex).also { it.receiver = value }
            24 -> SuspendingTask(capture, continuation, 24)
            in 0..28 -> SuspendingTask(receiver, capture, continuation, caseIndex)
            else -> SuspendingTask(receiver, capture, continuation, 29)
        }
        return task as Continuation<Unit>
    }

    /**
     * Entry used when the coroutine starts: it creates a fresh copy bound to completion and runs
     * it with a success of Unit, so the first pass enters the label 0 branch of its case.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as SuspendingTask).invokeSuspend(Result.success(Unit))

    /** Runs [block] with this task as its continuation; returns [COROUTINE_SUSPENDED] when it suspends. */
    private fun suspendCall(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every case follows one pattern. At label 0 it reads its inputs, sets the label, starts the
     * suspending call and returns COROUTINE_SUSPENDED if that call suspended. On resume, the
     * call's value arrives in result and the matching label branch unwraps it; both paths then run
     * the shared tail. Because this task is the continuation of the call, a failed call resumes
     * here and getOrThrow rethrows its exception out of the case.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // On the first entry from invoke this is a success of Unit; a failure
                        // passed at start would be rethrown here before any work.
                        result.getOrThrow()
                        val flow = receiver as Flow<Any?>
                        // Collects the flow held in receiver with an IndexedFlowCollector around
                        // the FlowListener; the case finishes only when that collection ends.
                        val collector = IndexedFlowCollector(capture as FlowListener, 0)
                        label = 1
                        if (suspendCall { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumed after collection ended; a failure from collect is rethrown here
                    // instead of returning Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached directly when collect finished without suspending, or after a successful
                // resume.
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        // The scope comes from create's start value. capture is a block taking the
                        // scope and a continuation, called with this task as that continuation so
                        // that its completion resumes here with label 1.
                        val block = capture as (CoroutineScope, Continuation<Any?>) -> Any?
                        label = 1
                        if (block(scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The block's own return value is dropped; the case always completes with Unit.
                return Unit
            }

            2 -> {
                // onComplete runs once on each path: after the invalidation call returns, when
                // anything throws before suspending, and when the call resumes with a failure,
                // which is then rethrown.
                val onComplete = capture as () -> Unit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val tracker = receiver as AppSuspendLambda
                            label = 1
                            // label is set inside the try, so a throw from the cast or from the
                            // call still reaches onComplete.
                            if (suspendCall { tracker.notifyInvalidation() } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            onComplete()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // A failed resume runs onComplete before the exception leaves the
                            // coroutine, keeping the guarantee across the suspension.
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            onComplete()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Success path, reached from label 0 when the call did not suspend or from label 1
                // after a successful resume.
                onComplete()
                return Unit
            }

            3 -> {
                // The view model fields are read again on every entry, including the resume,
                // because locals do not survive a suspension; only label and the stored values do.
                val viewModel = receiver as LibraryUpdatedViewModel
                val liveData = viewModel.seriesList
                val isEmptyList = viewModel.isEmptyList
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val useCase = viewModel.updatedSeriesUseCase
                        // Requests the updated series page for the captured pagination, leaving
                        // the first parameter null.
                        val params = PaginationParams(null, capture as Pagination)
                        label = 1
                        response = suspendCall { useCase.execute(params) }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume the use case's Result arrives here and is handled by the same tail
                    // as a call that did not suspend.
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<*>
                // On success the list is replaced with the page's data and the empty message is
                // cleared.
                outcome.onSuccess { value ->
                    val data = value as PagedData<*>
                    isEmptyList.value = EmptyMessageType.NONE
                    liveData.value = data.data
                }
                outcome.exceptionOrNull()?.let { ex ->
                    when {
                        // Auth or subscription failures clear the list and show the recent empty
                        // state. A NoSuchElementException clears it and shows the
                        // no-subscription-updates state. Any other error keeps the current list,
                        // clears the empty message and posts a toast built from the error.
                        ex is UnauthorizedAccessException || ex is EmptySubscriptionException -> {
                            liveData.value = emptyList<Any>()
                            isEmptyList.value = EmptyStates.emptyRecent
                        }
                        ex is NoSuchElementException -> {
                            liveData.value = emptyList<Any>()
                            isEmptyList.value = EmptyStates.emptyNoSubUpdated
                        }
                        else -> {
                            isEmptyList.value = EmptyMessageType.NONE
                            viewModel.toastMessage.value = TrackingViewModel.toErrorEvent(ex)
                        }
                    }
                }
                // Loading ends after either outcome, but not when a failed resume is rethrown
                // earlier in the case.
                viewModel.isLoading.value = false
                return Unit
            }

            4 -> {
                val viewModel = receiver as LibraryUpdatedViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val useCase = viewModel.seriesUseCase
                        // Sends only the series id; success needs no state change here, while a
                        // failure becomes a toast event.
                        val seriesId = (capture as Series).id
                        label = 1
                        response = suspendCall { useCase.execute(seriesId) }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (response as Result<*>).exceptionOrNull()?.let {
                    viewModel.toastMessage.value = TrackingViewModel.toErrorEvent(it)
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Collects the StateFlowHolder's flow with a LiveDataCollector built on
                        // the PreferenceViewModel's state; the index 0 is passed to the collector
                        // as given, and the case ends only when the flow completes.
                        val flow = (receiver as StateFlowHolder).flow
                        val state = (capture as PreferenceViewModel).state
                        val collector = LiveDataCollector(state, 0)
                        label = 1
                        if (suspendCall { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                val language = capture as Language
                val viewModel = receiver as LanguageSettingsViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val useCase = viewModel.updateLanguage
                        // The update request carries only the chosen language's code.
                        val params = LanguageParams(language.code)
                        label = 1
                        response = suspendCall { useCase.perform(params) }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<*>
                if (outcome.isSuccess) {
                    // On success, builds a new list in which only languages whose code equals the
                    // chosen one are marked selected. Example: with en and ko listed and ko
                    // chosen, the copy marks en false and ko true. A null current list results in
                    // an empty list being posted.
                    val list = ArrayList<Language>()
                    val languages = viewModel.languages.value
                    if (languages != null) {
                        for (item in languages) {
                            // Only the selection flag changes; the other values are copied as they are.
                            list.add(item.copy(item.component1(), item.component2(), item.code == language.code))
                        }
                    }
                    viewModel.languages.value = list
                    // languageUpdated fires only after the new list is set, so listeners observe
                    // the updated selection.
                    EventUtils.sendEvent(Unit, viewModel.languageUpdated)
                }
                outcome.exceptionOrNull()?.let {
                    // A failure goes to TrackingViewModel.reportError and leaves the language list
                    // unchanged.
                    TrackingViewModel.reportError(viewModel, it, null, 14)
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Hands the captured Uri to the runner's handler; the case ends with Unit
                        // once handling finishes.
                        val handler = (receiver as UriTaskRunner).handler
                        val uri = capture as Uri
                        label = 1
                        if (suspendCall { handler.handle(uri) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = (receiver as StateFlowHolder).flow
                        // Same shape as case 5, but it feeds the ProfileViewModel's state through
                        // a LiveDataCollector with index 1.
                        val state = (capture as ProfileViewModel).state
                        val collector = LiveDataCollector(state, 1)
                        label = 1
                        if (suspendCall { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                val menu = capture as SettingsMenu
                val viewModel = receiver as NotificationSettingsViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val useCase = viewModel.notificationUseCase
                        label = 1
                        // Reading the notification setting does not suspend, so control goes
                        // straight to the tail with this Result; runCatching turns any thrown
                        // error into a failure.
                        response = runCatching {
                            (useCase.notificationHelper as NotificationHelperImpl).notificationManager.areNotificationsEnabled()
                        }
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a successful true counts as enabled. False, null or a failure opens the
                // system settings instead of touching a toggle.
                val enabled = (response as Result<*>).getOrNull() == true
                if (!enabled) {
                    EventUtils.sendEvent(Unit, viewModel.openSystemSettings)
                } else {
                    val type = menu.type
                    // Reads the current switch for the menu's type, treating an unset value as
                    // off. It then launches NotificationToggleTask with it in the view model's
                    // scope, which is not tied to this task. A type outside the six handled ones
                    // throws IllegalAccessException.
                    val isOn = when (type) {
                        NotificationType.NEW_EPISODE -> viewModel.newEpisodeEnabled.value ?: false
                        NotificationType.COMMENT -> viewModel.commentEnabled.value ?: false
                        NotificationType.REPLY -> viewModel.replyEnabled.value ?: false
                        NotificationType.LIKE -> viewModel.likeEnabled.value ?: false
                        NotificationType.FOLLOW -> viewModel.followEnabled.value ?: false
                        NotificationType.PROMOTION -> viewModel.promotionEnabled.value ?: false
                        else -> throw IllegalAccessException()
                    }
                    when (type) {
                        NotificationType.NEW_EPISODE,
                        NotificationType.COMMENT,
                        NotificationType.REPLY,
                        NotificationType.LIKE,
                        NotificationType.FOLLOW,
                        NotificationType.PROMOTION -> viewModel.viewModelScope.launch(
                            block = NotificationToggleTask(type, viewModel, isOn, null) as suspend CoroutineScope.() -> Unit
                        )
                        else -> throw IllegalAccessException()
                    }
                }
                return Unit
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = receiver as InteractionEmitter
                        // Emits the captured enter interaction and completes once the emitter
                        // accepts it.
                        val interaction = capture as EnterInteraction
                        label = 1
                        if (suspendCall { emitter.emit(interaction) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = receiver as InteractionEmitter
                        // Counterpart of case 10 for the exit interaction.
                        val interaction = capture as ExitInteraction
                        label = 1
                        if (suspendCall { emitter.emit(interaction) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                val observer = capture as ScopedObserver
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        // Collects changes from the observer's source with a
                        // SwitchingFlowCollector that also gets the launch scope stored by create;
                        // the index 1 is passed as given.
                        val flow = observer.source.changes()
                        val collector = SwitchingFlowCollector(1, observer, scope)
                        label = 1
                        if (suspendCall { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The cast requires the AnimatedState's animator to be a FloatAnimator; it
                        // animates to 0 using the captured AnimationParams.
                        val animator = (receiver as AnimatedState).animator as FloatAnimator
                        val params = capture as AnimationParams
                        label = 1
                        if (suspendCall { FloatAnimator.animateTo(animator, 0f, params) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            14 -> {
                // Returns the executor's value directly: either COROUTINE_SUSPENDED, which
                // suspends this task, or the finished result. On resume, label 1 returns the
                // result unchanged.
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val executor = (receiver as RequestRunner).executor
                        val request = capture as ExecutionRequest
                        label = 1
                        suspendCall { executor.execute(request) }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            15 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Returns the repository's top search result for the captured query
                        // without changing it.
                        val repository = (receiver as SearchUseCase).repository
                        val query = capture as String
                        label = 1
                        response = suspendCall { repository.getTopSearchResultList(query) }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return response
            }

            16 -> {
                // Here receiver holds the SearchParams and capture the use case, the reverse of
                // case 15.
                val repository = (capture as SearchUseCase).repository
                val params = receiver as SearchParams
                val pagination = params.pagination
                val query = params.query
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Each search type sets its own label so the resume stays valid, but
                        // labels 1 to 4 share one branch; only TAG also passes the content type.
                        // Any other type throws IllegalAccessException before a call is made.
                        response = when (params.type) {
                            SearchType.COMICS -> {
                                label = 1
                                suspendCall { repository.searchComics(query, pagination) }
                            }
                            SearchType.NOVELS -> {
                                label = 2
                                suspendCall { repository.searchNovels(query, pagination) }
                            }
                            SearchType.PEOPLE -> {
                                label = 3
                                suspendCall { repository.searchPeople(query, pagination) }
                            }
                            SearchType.TAG -> {
                                val contentType = params.contentType
                                label = 4
                                suspendCall { repository.searchTaggedSeries(query, contentType, pagination) }
                            }
                            else -> throw IllegalAccessException()
                        }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2, 3, 4 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Results from both paths pass through failureIfNoResults before they are
                // returned.
                return (response as Result<Any?>).failureIfNoResults()
            }

            17 -> {
                val repository = (capture as SearchUseCase).repository
                val params = receiver as RecentQueryParams
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        response = when (params.action) {
                            RecentQueryAction.SUBMIT -> {
                                // A SUBMIT without a query returns a failed Result holding a
                                // NullPointerException, without calling the repository.
                                val query = params.query ?: return Result.failure<Any?>(NullPointerException())
                                label = 1
                                // The submit result is returned as is, including
                                // COROUTINE_SUSPENDED. On resume, label 1 also returns directly,
                                // so submits never reach the mapping below.
                                return suspendCall { repository.submitQuery(query) }
                            }
                            RecentQueryAction.CLEAR -> {
                                label = 2
                                suspendCall { repository.clearRecentQueries() }
                            }
                        }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> return result.getOrThrow()
                    2 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only CLEAR reaches here: a success is replaced by an empty list, and a failure
                // is kept.
                return (response as Result<Any?>).map { emptyList<Any>() }
            }

            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = (receiver as EventFlowHolder).flow
                        // Collects the EventFlowHolder's flow into the SettingsViewModel's state
                        // through a LiveDataCollector with index 2.
                        val state = (capture as SettingsViewModel).state
                        val collector = LiveDataCollector(state, 2)
                        label = 1
                        if (suspendCall { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                val password = capture as String
                val viewModel = receiver as AccountSettingsViewModel
                val isLoading = viewModel.isLoading
                val navigateEvent = viewModel.navigateEvent
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Loading turns on only on the first entry, before the delete request, and
                        // turns off at the end after either outcome.
                        isLoading.value = true
                        val useCase = viewModel.deleteAccount
                        val params = DeleteAccountParams(password)
                        label = 1
                        response = suspendCall { useCase.perform(params) }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<*>
                if (outcome.isSuccess) {
                    // On success, navigation uses the action_to_more id.
                    navigateEvent.value = Event(NavigationAction(R.id.action_to_more))
                }
                outcome.exceptionOrNull()?.let { ex ->
                    when (ex) {
                        is PasswordRequiredException -> navigateEvent.value = Event(OpenDeleteAccountPasswordConfirm(null))
                        is InvalidPasswordException -> {
                            // A PasswordRequiredException reopens the password prompt with no
                            // password. An InvalidPasswordException reopens it prefilled with the
                            // entered password and also shows a toast. Any other error opens the
                            // plain confirm with true and the error message, which may be null.
                            navigateEvent.value = Event(OpenDeleteAccountPasswordConfirm(password))
                            viewModel.toastMessage.value = TrackingViewModel.toErrorEvent(ex)
                        }
                        else -> {
                            val message = ex.message
                            navigateEvent.value = Event(OpenDeleteAccountConfirm(true, message))
                        }
                    }
                }
                isLoading.value = false
                return Unit
            }

            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = (receiver as EventFlowHolder).flow
                        // Same shape as case 0: it collects the EventFlowHolder's flow into an
                        // IndexedFlowCollector around the SettingsListener, with index 1.
                        val collector = IndexedFlowCollector(capture as SettingsListener, 1)
                        label = 1
                        if (suspendCall { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                // Hiding and the Runnable callback run only after the animation returns, not when
                // it throws or the resume fails.
                val owner = receiver as DismissController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animator = owner.offsetAnimator
                        label = 1
                        // Animates by minus the current offset so it ends at zero; for example, an
                        // offset of 120 gives animateBy(-120).
                        if (suspendCall { animator.animateBy(0f - animator.offset) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (owner.visibility.visibleState as MutableState<Boolean>).value = false
                (capture as Runnable).run()
                return Unit
            }

            22 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val fetcher = receiver as ImageFetcher
                        val request = capture as FetchRequest
                        label = 1
                        // Fetches the captured request with the flag 1 and, like case 14, returns
                        // the fetch result or COROUTINE_SUSPENDED directly.
                        suspendCall { ImageFetcher.fetch(fetcher, request, 1) }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            23 -> {
                val plugin = receiver as ActivityLifecyclePlugin
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val amplitude = plugin.androidAmplitude
                        val events = amplitude.lifecycleState.events
                        // Collects the plugin's lifecycle events with a SwitchingFlowCollector
                        // bound to the plugin and the captured Application.
                        val collector = SwitchingFlowCollector(3, plugin, capture as Application)
                        label = 1
                        if (suspendCall { events.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection is expected to run until cancelled; if it ever returns, this throws
                // rather than completing with a value.
                throw KotlinNothingValueException()
            }

            24 -> {
                val plugin = capture as ActivityLifecyclePlugin
                val iterator: ChannelIterator<ActivityEvent>
                var hasNext: Any?
                var fetchNext: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The first entry takes a new iterator from the plugin's event channel.
                        iterator = plugin.eventQueue.channel.iterator()
                        hasNext = null
                        fetchNext = true
                    }
                    1 -> {
                        // On resume, the iterator is the one kept in receiver, and result holds
                        // the answer of the suspended hasNext call.
                        iterator = receiver as ChannelIterator<ActivityEvent>
                        hasNext = result.getOrThrow()
                        fetchNext = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Alternates between asking hasNext, which may suspend, and handling one event,
                // until hasNext returns false, which ends the task with Unit. label stays 1 after
                // the first call, so each later resume takes the branch above.
                while (true) {
                    if (fetchNext) {
                        // The iterator is kept on the task so the loop can go on after a resume.
                        receiver = iterator
                        label = 1
                        hasNext = suspendCall { iterator.hasNext() }
                        if (hasNext == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        fetchNext = false
                    } else if (hasNext as Boolean) {
                        val event = iterator.next()
                        // Events whose activity reference gives null are skipped. The rest
                        // dispatch to the plugin's matching callback; Created also passes the
                        // intent's extras, or null when there is no intent.
                        val activity = event.activity.get()
                        if (activity != null) {
                            when (event.type) {
                                ActivityEventType.Created -> {
                                    val intent = activity.intent
                                    plugin.onActivityCreated(activity, intent?.extras)
                                }
                                ActivityEventType.Started -> plugin.onActivityStarted(activity)
                                ActivityEventType.Resumed -> plugin.onActivityResumed(activity)
                                ActivityEventType.Stopped -> plugin.onActivityStopped(activity)
                                ActivityEventType.Destroyed -> plugin.onActivityDestroyed(activity)
                                else -> {}
                            }
                        }
                        // Requests the next element on the following loop pass.
                        fetchNext = true
                    } else {
                        return Unit
                    }
                }
            }

            25 -> {
                val useCase = capture as EpisodeLikeUseCase
                val params = receiver as EpisodeLikeParams
                val episode = params.episode
                val series = params.series
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        response = when (params.action) {
                            LikeAction.LIKE -> {
                                // LIKE goes through the tail below. UNLIKE returns the repository
                                // result directly, also on resume with label 2, so unliking never
                                // starts tracking.
                                val repository = useCase.repository
                                val seriesId = series.id
                                val episodeId = episode.id
                                label = 1
                                suspendCall { repository.markEpisodeAsLike(seriesId, episodeId) }
                            }
                            LikeAction.UNLIKE -> {
                                val repository = useCase.repository
                                val seriesId = series.id
                                val episodeId = episode.id
                                label = 2
                                return suspendCall { repository.unmarkLikeFromEpisode(seriesId, episodeId) }
                            }
                        }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> response = result.getOrThrow()
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<*>
                // Only a successful like launches LikeTrackingTask in GlobalScope on the
                // background dispatcher, so tracking is not tied to the caller's scope; the
                // outcome is returned either way.
                if (outcome.isSuccess) {
                    val eventParams = params.eventParams
                    GlobalScope.launch(
                        AppDispatchers.background,
                        block = LikeTrackingTask(series, episode, eventParams, useCase, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                }
                return outcome
            }

            26 -> {
                // GET_NOTI and MUTE_NOTI call their repository methods under labels 1 and 2. Any
                // other action yields a failed Result with IllegalAccessException without
                // suspending, and that Result is returned as is.
                val repository = (capture as SeriesNotificationUseCase).seriesRepository
                val params = receiver as SeriesStatusParams
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = params.action
                        val seriesId = params.seriesId
                        response = when (action) {
                            SeriesSettingAction.GET_NOTI -> {
                                label = 1
                                suspendCall { repository.markSeriesNotificationOn(seriesId) }
                            }
                            SeriesSettingAction.MUTE_NOTI -> {
                                label = 2
                                suspendCall { repository.markSeriesNotificationMute(seriesId) }
                            }
                            else -> Result.failure<Any?>(IllegalAccessException())
                        }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return response
            }

            27 -> {
                // Same shape as case 26, for PRIVATE_ON and PRIVATE_OFF.
                val repository = (capture as SeriesPrivateReadingUseCase).seriesRepository
                val params = receiver as SeriesStatusParams
                val seriesId = params.seriesId
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        response = when (params.action) {
                            SeriesSettingAction.PRIVATE_ON -> {
                                label = 1
                                suspendCall { repository.markSeriesPrivateReadingOn(seriesId) }
                            }
                            SeriesSettingAction.PRIVATE_OFF -> {
                                label = 2
                                suspendCall { repository.markSeriesPrivateReadingOff(seriesId) }
                            }
                            else -> Result.failure<Any?>(IllegalAccessException())
                        }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return response
            }

            28 -> {
                val useCase = capture as DispatchingUseCase
                val preferences = useCase.preferences
                val subscriptionStore = useCase.subscriptionStore
                val repository = useCase.seriesRepository
                val params = receiver as SeriesStatusParams
                val seriesId = params.seriesId
                val response: Any?
                val subscribed: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Other actions return a failure without calling the repository or
                        // touching label.
                        when (params.action) {
                            SeriesSettingAction.SUBSCRIBE -> {
                                label = 1
                                response = suspendCall { repository.markSeriesSubscribe(seriesId) }
                                subscribed = true
                            }
                            SeriesSettingAction.UNSUBSCRIBE -> {
                                label = 2
                                response = suspendCall { repository.markSeriesUnsubscribe(seriesId) }
                                subscribed = false
                            }
                            else -> return Result.failure<Any?>(IllegalAccessException())
                        }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume the action is recovered from the label, since the local flag is
                    // lost across suspension: 1 means subscribe and 2 means unsubscribe.
                    1 -> {
                        response = result.getOrThrow()
                        subscribed = true
                    }
                    2 -> {
                        response = result.getOrThrow()
                        subscribed = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<*>
                if (outcome.isSuccess) {
                    if (subscribed) {
                        val trackedSeriesId = params.seriesId
                        // A successful subscribe needs episodeId; if it is null, the !! throws a
                        // NullPointerException before any task is launched.
                        val episodeId = params.episodeId!!
                        val eventParams = params.eventParams
                        GlobalScope.launch(
                            AppDispatchers.background,
                            block = SubscribeTrackingTask(trackedSeriesId, eventParams, useCase, episodeId, null) as suspend CoroutineScope.() -> Unit
                        )
                        val value = seriesId.toString()
                        val store = subscriptionStore as SubscriptionStoreImpl
                        // The series id as a string is handed to SubscriptionStoreTask in
                        // GlobalScope, with the value 0 here and 1 on unsubscribe.
                        GlobalScope.launch(
                            block = SubscriptionStoreTask(store, value, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                        // Raises the count stored under the seriesSubscriptionCnt key by one; for
                        // example, 3 becomes 4. Unsubscribe lowers it by one the same way.
                        val count = AppPreferences.subscriptionCount(preferences) + 1
                        (preferences as AppPreferencesImpl).setInt(count, "seriesSubscriptionCnt")
                    } else {
                        val value = seriesId.toString()
                        val store = subscriptionStore as SubscriptionStoreImpl
                        GlobalScope.launch(
                            block = SubscriptionStoreTask(store, value, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                        val count = AppPreferences.subscriptionCount(preferences) - 1
                        (preferences as AppPreferencesImpl).setInt(count, "seriesSubscriptionCnt")
                    }
                }
                // The outcome is returned unchanged; the side effects above run only on success.
                return outcome
            }

            else -> {
                // Handles case 29 and any index create maps to it: it asks the rental repository
                // to expire the captured episode's rental and returns that result unchanged.
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (receiver as ExpireRentalUseCase).keyTierRepository
                        val episodeId = (capture as ExpireRentalParams).episodeId
                        label = 1
                        response = suspendCall { repository.expireEpisodeRental(episodeId) }
                        if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return response
            }
        }
    }
}
