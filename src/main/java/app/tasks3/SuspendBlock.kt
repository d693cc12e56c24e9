/*
 * Runs one of fourteen coroutine bodies, chosen by an integer label, behind a single suspend
 * function object. Each body casts the receiver passed to invoke, plus the captured type and tag
 * values, to the classes it expects. A label paired with values of the wrong classes therefore
 * fails with a ClassCastException. The bodies do several jobs: they hold a text-input session open
 * until cancelled, clear a view's composition-context tag once a recomposer finishes, collect or
 * observe values, and move a popup when its anchor shifts. Others parse fetched session settings
 * into a cache or run view-model use cases that update live state or post toasts on success.
 */
package app.tasks3

import actions.ActionRequest
import android.util.Log
import android.view.View
import android.widget.TextSwitcher
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import appearance.AppearanceMode
import callbacks.ReceiverCallback
import com.lantania.data.repository.recommendation.FavoriteGenreRepository
import com.lantania.extensions.toAmountString
import com.lantania.model.series.NovelSettings
import com.lantania.model.settings.GeneralSettings
import com.lantania.model.settings.UserSettings
import com.lantania.ui.dialog.GotInkDialog
import com.lantania.ui.widget.InkBalanceBar
import com.lantania.ui.widget.LoadingState
import com.lantania.util.Event
import domain.ReactionRequest
import domain.ReactionType
import favoritegenre.FavoriteGenreDialogViewModel
import favoritegenre.GenreToggle
import favoritegenre.KeywordToggle
import generalsettings.GeneralSettingsViewModel
import handlers.CancellationCallback
import inkbinding.GotInkBinding
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import observation.observeValues
import org.json.JSONException
import org.json.JSONObject
import params.UpdateGeneralSetting
import params.UpdateNovelSettings
import popup.AnchoredPopupView
import reader.R
import reader.ReaderState
import reader.ReaderViewModel
import session2.SessionConfigs
import sessionsettings.SessionSettingsFetcher
import textinput.InputSession
import listeners.ToastMessage
import valuereceiver.ValueReceiver
import valuesource.ValueSource

/**
 * Coroutine bodies selected by [label]; [type] and [tag] are the values they capture.
 */
class SuspendBlock(
  private val label: Int,
  private val type: Any?,
  private val tag: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Leaves type null; this fits labels 0, 4 and 5, which are the only branches that never read
   * type.
   */
  constructor(tag: Any?, label: Int) : this(label, null, tag)

  /**
   * The branch's value becomes the result. Labels 8 and 9 return whatever the repository call or
   * the failure yields, and most other labels return Unit.
   */
  override suspend fun invoke(receiver: Any?): Any? = when (label) {
    0 -> {
      val scope = receiver as InputSessionScope
      val host = tag as InputSessionHost
      // This never resumes normally, so the coroutine stays suspended while the input session is
      // live and ends only through cancellation, which runs the registered callback.
      suspendCancellableCoroutine<Nothing> { cancellable ->
        val asyncValue = host.inputService
        val platformService = asyncValue.platformService
        platformService.startInput()
        // The new session wraps the same input service and platform service that were just used to
        // start input.
        asyncValue.currentSession.set(InputSession(asyncValue, platformService))
        cancellable.invokeOnCancellation(CancellationCallback(10, scope, host))
      }
    }
    1 -> {
      val composition = type as Recomposer
      val composedTo = tag as View
      try {
        // The finally block runs even when join is cancelled, so the view's tag is cleared on
        // every exit path.
        composition.join()
      } finally {
        val composedWith = getCompositionContext(composedTo)
        // Identity check: the tag is removed only if it still points at this recomposer, so a
        // context installed later for the same view is left alone.
        if (composedWith === composition) {
          composedTo.setTag(androidx.compose.ui.R.id.androidx_compose_ui_view_composition_context, null)
        }
      }
      Unit
    }
    2 -> {
      val flow = type as SharedFlow<*>
      val binding = tag as DurationScaleHolder
      // Collecting a SharedFlow never completes normally, so this branch runs until its coroutine
      // is cancelled.
      flow.collect(androidx.databinding.o_2(binding, 16))
    }
    3 -> {
      val colors = type as ValueSource
      val edge = tag as ValueReceiver
      val callback = ReceiverCallback(edge, 25)
      observeValues(colors, callback)
      Unit
    }
    4 -> {
      val coroutineScope = receiver as CoroutineScope
      val edgeEffect = tag as AnchoredPopupView
      // Polls once per frame, because withFrameNanos suspends until the next frame, and stops when
      // the scope is no longer active.
      while (coroutineScope.isActive) {
        // A frame-rate policy in the context is not supported here.
        if (coroutineContext[AnimationPolicy.Key] != null) {
          throw ClassCastException()
        }
        coroutineContext.monotonicFrameClock.withFrameNanos { }
        val location = edgeEffect.locationOnScreen
        if (edgeEffect.isAttachedToWindow) {
          // The old coordinates are copied out before getLocationOnScreen writes the anchor's
          // current ones into the same array. For example, old (10, 40) and new (10, 52) differ in
          // top, so the popup is repositioned.
          val left = location[0]
          val top = location[1]
          edgeEffect.anchorView.getLocationOnScreen(location)
          if (left != location[0] || top != location[1]) {
            edgeEffect.updatePosition()
          }
        }
      }
      Unit
    }
    5 -> {
      val configFetcher = tag as SessionSettingsFetcher
      val configs = receiver as JSONObject
      Log.d("FirebaseSessions", "Fetched settings: $configs")
      var optSamplingRate: Double? = null
      var sessionsEnabled: Boolean? = null
      var optCacheDuration: Int? = null
      var timeoutSeconds: Int? = null
      // Without an app_quality object every setting stays null and only the cache duration falls
      // back to its default.
      if (configs.has("app_quality")) {
        val configObject = configs.get("app_quality") as JSONObject
        // If a JSONException is thrown partway through, the values already read are kept and the
        // later ones stay null.
        try {
          sessionsEnabled = if (configObject.has("sessions_enabled")) configObject.get("sessions_enabled") as Boolean? else null
          optSamplingRate = if (configObject.has("sampling_rate")) configObject.get("sampling_rate") as Double? else null
          timeoutSeconds = if (configObject.has("session_timeout_seconds")) configObject.get("session_timeout_seconds") as Int? else null
          if (configObject.has("cache_duration")) {
            optCacheDuration = configObject.get("cache_duration") as Int?
          }
        } catch (jsonException: JSONException) {
          Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", jsonException)
        }
      }
      val cacheDuration: Int = optCacheDuration ?: SessionSettingsFetcher.DEFAULT_CACHE_DURATION
      // The fetch time is stored alongside the settings when the cache is updated.
      val currentTimeMs: Long = configFetcher.timeProvider.currentTime().ms
      val localOverrideSettings = SessionConfigs(sessionsEnabled, optSamplingRate, timeoutSeconds, cacheDuration, currentTimeMs)
      configFetcher.settingsCache.updateConfigs(localOverrideSettings)
      Unit
    }
    6 -> {
      val dialog = type as GotInkDialog
      // Shows the balance after the grant, for example 120 + 30 displays 150. It then waits 300 ms
      // before dismissing; without showBalance the dialog closes at once.
      if (dialog.args.showBalance) {
        val currentInkBalance: TextSwitcher = (tag as GotInkBinding).inkBalanceBar as InkBalanceBar
        val dialogArgs = dialog.args
        currentInkBalance.setText((dialogArgs.balance + dialogArgs.amount).toAmountString())
        delay(300L)
      }
      dialog.dismiss()
      Unit
    }
    7 -> {
      val newTheme = type as AppearanceMode
      val viewModel = tag as GeneralSettingsViewModel
      val res = viewModel.updateUserSetting.execute(UpdateGeneralSetting(GeneralSettings.SystemAppearance, newTheme))
      // The local live value changes only after the use case succeeds; if no settings were loaded
      // yet, it stays null.
      if (res.isSuccess) {
        val live = viewModel.userSettings
        val currentValue = live.value as UserSettings?
        live.value = currentValue?.copy(newTheme)
      }
      Unit
    }
    8 -> {
      val dialogViewModel = tag as FavoriteGenreDialogViewModel
      val dialogState = type as GenreToggle
      val favoriteGenreRepository: FavoriteGenreRepository = dialogViewModel.favoriteGenreRepository
      // A genre id of 0 is rejected with a failed Result and the repository is never called.
      if (dialogState.genreId == 0L) {
        Result.failure<Unit>(IllegalArgumentException())
      } else if (dialogState.isFavorite) {
        favoriteGenreRepository.removeFavoriteGenre(dialogState.genreId)
      } else {
        favoriteGenreRepository.addFavoriteGenre(dialogState.genreId)
      }
    }
    9 -> {
      val dialogViewModel = tag as FavoriteGenreDialogViewModel
      val dialogState = type as KeywordToggle
      // Toggles the keyword the same way: an existing favorite is removed, otherwise it is added
      // for that genre.
      if (dialogState.isFavorite) {
        val favoriteGenreRepository: FavoriteGenreRepository = dialogViewModel.favoriteGenreRepository
        favoriteGenreRepository.removeFavoriteGenreKeyword(dialogState.genreId, dialogState.keywordId)
      } else {
        val favoriteGenreRepository: FavoriteGenreRepository = dialogViewModel.favoriteGenreRepository
        favoriteGenreRepository.addFavoriteGenreKeyword(dialogState.genreId, dialogState.keywordId)
      }
    }
    10 -> {
      val imageSeriesReaderViewModel = type as ReaderViewModel
      val imageSeriesReaderState = imageSeriesReaderViewModel.loadingState
      // Loading is shown for the duration of the call and reset to idle whether or not it
      // succeeded; only success posts the toast.
      imageSeriesReaderState.value = LoadingState.LOADING
      val result = imageSeriesReaderViewModel.disableOneTap.execute(tag as Long)
      if (result.isSuccess) {
        imageSeriesReaderViewModel.toastEvent.value = Event(ToastMessage(R.string.toast_one_tap_turned_off))
      }
      imageSeriesReaderState.value = LoadingState.IDLE
      Unit
    }
    11 -> {
      val reaction = tag as ReactionRequest
      val imageSeriesReaderViewModel = type as ReaderViewModel
      val result = imageSeriesReaderViewModel.updateReaction.execute(reaction)
      if (result.isSuccess) {
        // Any reaction type other than LIKE is treated as an unlike for both the like state and
        // the toast text.
        val liked = reaction.reactionType == ReactionType.LIKE
        imageSeriesReaderViewModel.updateLikeState(liked)
        imageSeriesReaderViewModel.toastEvent.value = Event(ToastMessage(if (liked) R.string.toast_liked else R.string.toast_unliked))
      }
      Unit
    }
    12 -> {
      val imageSeriesReaderViewModel = type as ReaderViewModel
      val newSettings = tag as NovelSettings
      val result = imageSeriesReaderViewModel.updateUserSetting.execute(UpdateNovelSettings(newSettings))
      // On success both the user settings and the reader state receive the new novel settings, so
      // the two stay consistent; each stays null if it was null.
      if (result.isSuccess) {
        val images = imageSeriesReaderViewModel.userSettings
        val userSettings = images.value as UserSettings?
        images.value = userSettings?.copy(novelSettings = newSettings)
        val set = imageSeriesReaderViewModel.readerState
        val iSReaderState = set.value as ReaderState?
        set.value = iSReaderState?.copy(novelSettings = newSettings)
      }
      Unit
    }
    else -> {
      // Handles every label not matched above, including negative ones. The result of submitAction
      // is not checked.
      val vmQuizTaking = type as ReaderViewModel
      val quizCenterResult = tag as ActionRequest
      vmQuizTaking.submitAction.execute(quizCenterResult)
      Unit
    }
  }
}
