/*
 * Dispatches on caseIndex to one small action performed on an untyped receiver, casting the
 * receiver to the type that case expects. Most cases reset or reload a view model's data, some
 * maintain a disk or file cache under a lock, and others read preferences, send analytics or
 * create a text classification session. The caller must pair each index with a receiver of the
 * matching type. A mismatched receiver fails with a ClassCastException at the cast, before any
 * work is done.
 */
package app.comments

import account.settings.AccountLoadingViewModel
import analytics.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.analytics2.TapasAnalytics
import android.content.Context
import android.util.Log
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.lifecycle.viewModelScope
import cache.Entry
import collection.CollectionClickEvent
import com.lantania.extensions.getBrowseFilters
import com.lantania.model.Pagination
import com.lantania.model.app.PrivacySettings
import com.lantania.model.inbox.InboxMessage
import com.lantania.ui.splash.SplashActivity
import com.lantania.util.Event
import app.pending.ConfigKey
import diskcache.DiskLruCache
import filecache.FileCache
import app.resources2.SeriesFilterViewModel
import inbox.InboxDetailViewModel
import inbox.ValidateInboxMessage
import app.resource.InboxGiftViewModel
import inboxgift.LoadingState
import java.io.File
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.launch
import library.LibraryViewModel
import logging.Logger
import navigation.Navigator
import preferences.PreferenceStore
import app.params.PreferenceTask
import app.action.LibraryRecentViewModel
import remoteconfig.RemoteConfigManager2
import series.SeriesViewModel
import app.series.SeriesDetailViewModel
import session2.SessionConfigs
import app.resources17.SettingsHomeViewModel
import sink.DiscardingSink
import sinkutil.Sinks
import tab.PagedTabViewModel
import textclassification.TextClassificationHolder
import textclassification.TextType
import listeners.ToastMessage
import uistate.ActionRes
import app.library2.LibraryUpdatesViewModel

// Runs the coroutine block selected by caseIndex against its bound receiver.
class ViewModelContinuation(private val receiver: Any?, private val caseIndex: Int) {
    /**
     * Cases 10, 13, 15, 19 and 20 return their own value; every other case returns Unit. Any
     * caseIndex outside 0..20, negative included, falls through to the InboxDetailViewModel branch.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Every case begins with a cast like this one, so a receiver of the wrong type
                // throws before anything changes.
                val viewModel = receiver as PagedViewModel
                viewModel.onRefresh()
            }

            1 -> {
                val viewModel = receiver as SeriesFilterViewModel
                // The load runs in a new coroutine in the view model's scope, so invokeSuspend
                // returns without waiting for it to finish.
                viewModel.viewModelScope.launch { viewModel.loadFirstPage() }
            }

            2 -> {
                val viewModel = receiver as AccountLoadingViewModel
                viewModel.viewModelScope.launch { viewModel.loadAccount() }
            }

            3 -> {
                val viewModel = receiver as LibraryViewModel
                // Resets paging to offset 0 while keeping the current sort before refreshing;
                // cases 6, 11, 12 and 14 repeat the same pattern.
                viewModel.pagination = Pagination(0L, 0, viewModel.sort)
                viewModel.onRefresh()
            }

            4 -> {
                // The same event name is sent to two analytics providers in a single track2 call.
                val helper = (receiver as SplashActivity).analyticsHelper
                (helper as TapasAnalytics).track2(
                    AnalyticsEvent(AnalyticsProvider.BRAZE, "app_opened"),
                    AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "app_opened")
                )
            }

            5 -> {
                val cache = receiver as DiskLruCache
                // Cache state is read and changed only while holding the cache's monitor; an
                // uninitialized or closed cache returns Unit untouched.
                synchronized(cache) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    run {
                        try {
                            // A failed trim only sets trimFailed, so the journal step below still
                            // runs.
                            cache.trimToSize()
                        } catch (e: IOException) {
                            cache.trimFailed = true
                        }
                        try {
                            // For example, 1999 operations skip the rebuild, while 2000 or more
                            // trigger it.
                            if (cache.operationCount >= 2000) {
                                cache.rebuildJournal()
                            }
                        } catch (e: IOException) {
                            cache.rebuildFailed = true
                            // After a failed rebuild, the journal writer becomes a buffered
                            // DiscardingSink.
                            cache.journalWriter = Sinks.buffer(DiscardingSink())
                        }
                    }
                }
            }

            6 -> {
                val viewModel = receiver as PagedTabViewModel
                viewModel.pagination = Pagination(0L, 0, viewModel.sort)
                viewModel.onRefresh()
            }

            7 -> {
                throw NullPointerException()
            }

            8 -> {
                val viewModel = receiver as LibraryRecentViewModel
                // The selection is checked now, not when the launched coroutine runs, so fetch
                // receives the state at dispatch time.
                val hasSelection = viewModel.selection.value != null
                viewModel.viewModelScope.launch { viewModel.fetch(hasSelection) }
            }

            9 -> {
                val cache = receiver as FileCache
                // The write lock is held for the whole scan and released in finally, even when an
                // exception is thrown.
                val writeLock = cache.lock as ReentrantReadWriteLock.WriteLock
                writeLock.lock()
                try {
                    // File.listFiles returns null when the path is not a readable directory; in
                    // that case nothing is added.
                    val files = (cache.directory as File).listFiles()
                    if (files != null) {
                        for (file in files) {
                            (cache.cacheFileMap as MutableMap<String, Entry>)[file.name] = Entry(file)
                            cache.evictIfNeeded()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the scan is logged at ERROR level and not rethrown, so
                    // the case still returns Unit.
                    Logger.current()
                    Logger.log(Log.ERROR, e, null)
                } finally {
                    writeLock.unlock()
                }
            }

            10 -> {
                val task = receiver as PreferenceTask
                val settings = PrivacySettings(
                    (task.preferences as PreferenceStore).readString("country_code", null)
                )
                // This case only ever returns a successful Result.
                return Result.success(settings)
            }

            11 -> {
                val viewModel = receiver as CollectionClickEvent
                viewModel.pagination = Pagination(0L, 0, viewModel.sort)
                viewModel.onRefresh()
            }

            12 -> {
                val viewModel = receiver as LibraryUpdatesViewModel
                viewModel.pagination = Pagination(0L, 0, viewModel.sort)
                viewModel.onRefresh()
            }

            13 -> {
                return getBrowseFilters((receiver as PreferenceTask).preferences)
            }

            14 -> {
                val viewModel = receiver as SeriesViewModel
                viewModel.pagination = Pagination(0L, 0, viewModel.sort)
                viewModel.onRefresh()
            }

            15 -> {
                return (receiver as RemoteConfigManager2).settingsStore.get(
                    ConfigKey.REMOTE_CONFIG_TIMESTAMP
                )
            }

            16 -> {
                val viewModel = receiver as SeriesDetailViewModel
                // If seriesDetails holds no value, nothing is reloaded.
                viewModel.seriesDetails.value?.let { seriesDetails ->
                    viewModel.loadSeries(
                        seriesDetails.series.id,
                        viewModel.loadParam
                    )
                }
            }

            17 -> {
                val viewModel = receiver as InboxGiftViewModel
                // The loading state is published before loadGifts(true) runs.
                viewModel.uiState.value = LoadingState()
                viewModel.loadGifts(true)
            }

            18 -> {
                val viewModel = receiver as SettingsHomeViewModel
                val enabled = viewModel.sandboxEnabled
                // Flips the flag with compare-and-set, retrying if another thread changed it
                // between the read and the swap.
                while (true) {
                    val value = enabled.value
                    if (enabled.compareAndSet(value, !value)) {
                        break
                    }
                }
                viewModel.toastMessage.value = Event(
                    ToastMessage(message = if (enabled.value) "Sandbox enabled" else "Sandbox disabled")
                )
            }

            19 -> {
                val holder = receiver as TextClassificationHolder
                val context: Context = holder.context
                val textType = holder.textType
                val systemService = context.getSystemService(TextClassificationManager::class.java)
                // The when covers both TextType values, mapping EditableText to "edittext" and
                // StaticText to "textview".
                val widgetType =
                    when (textType) {
                        TextType.EditableText -> "edittext"
                        TextType.StaticText -> "textview"
                    }
                // The new session is stored on the holder and also returned to the caller.
                holder.session = systemService.createTextClassificationSession(
                    TextClassificationContext.Builder(
                        context.packageName,
                        widgetType
                    ).build()
                )
                return holder.session
            }

            20 -> {
                // Returns the receiver itself, only checked by the cast.
                return receiver as SessionConfigs
            }

            else -> {
                // Navigation happens only when the content state is an ActionRes; any other state
                // does nothing.
                val viewModel = receiver as InboxDetailViewModel
                (viewModel.contentState().state.value as? ActionRes<*>)?.let { loaded ->
                    Navigator.navigate(
                        viewModel,
                        ValidateInboxMessage((loaded.data as InboxMessage).heroInboxMessageId)
                    )
                }
            }
        }
        // Reached by every case that has no return of its own, including an early exit from the
        // cache case.
        return Unit
    }
}
