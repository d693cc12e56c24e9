/*
 * Serves as a single-argument function reference that can stand for many view callbacks. The kind
 * field picks which one runs. Each branch casts the stored receiver and the argument to one fixed
 * pair of types, then applies that screen's reaction: pager sync and tooltip, scope activation,
 * listener registration, image picking, menu visibility, theme dialog, navigation,
 * background-music playback, or episode content. Any kind above 9 falls to the episode view-state
 * branch.
 */
package app.ui.base2

import actions.ActionRegistry
import android.net.Uri
import app.di.ThemeMode
import app.dispatch3.ScopeHolder
import app.dispatch3.ScopeKey
import app.layout.Edge
import app.playback.PlayerState
import app.preferences.PreferenceStore
import app.resources20.EpisodeViewState
import app.series.SeriesPagerState
import app.series.StringResources
import app.settings2.SettingsClickListener
import com.canhub.cropper.CropImageActivity
import app.coroutines2.SingleEvent
import com.lantania.auth.SessionState
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesNavigation
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.inbox.message.InboxMessageDetailFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.settings.general.SettingsGeneralFragment
import com.lantania.ui.widget.BgmState
import dialog.ThemedAlertDialogBuilder
import files.FileUriHelper
import image.ImageSource
import item.ItemIdRequest
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import player.AudioPlayer
import registry.ScopeRegistry
import tooltip.TooltipAttachListener
import ui.modifier.ScopeAction
import ui.modifier.ScrollHost

/**
 * kind is matched only inside invoke; the other constructor arguments go straight to
 * FunctionReferenceImpl, which keeps the receiver.
 */
class ViewEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Passes the event on to the receiver fragment's handleSingleEvent.
            0 -> (receiver as BaseBindingFragment<*, *, *, *>).handleSingleEvent(p1 as SingleEvent)
            
            1 -> {
                val state = p1 as SeriesPagerState
                val fragment = receiver as SeriesFragment
                fragment.binding?.pager?.apply {
                    // Moves the pager only when it is off the requested page, so a repeated state
                    // does not reset the page.
                    if (currentItem != state.pagerPosition) {
                        setCurrentItem(state.pagerPosition)
                    }
                    if (state.showToolTip) {
                        val viewModel = fragment.viewModel
                        val pagerState = viewModel.pagerState
                        // Puts a copy of the current pager state back into pagerState; a null
                        // value stays null.
                        pagerState.value = pagerState.value?.copy()

                        // Counts how many times the series tooltip has been shown
                        val preferences = viewModel.tooltipRepository.preferences as PreferenceStore
                        var shownCount = 0
                        // A failed read is ignored, and the count is then taken as 0.
                        try {
                            shownCount = preferences.sharedPreferences.getInt("tooltipSeriesShownCnt", 0)
                        } catch (e: Exception) {
                        }
                        // The stored count grows by one each time this branch runs; a stored 2
                        // becomes 3, and a failed read writes 1.
                        preferences.putInt(shownCount + 1, "tooltipSeriesShownCnt")

                        // Without an attached activity, no tooltip is built, but the shown count
                        // has already been raised.
                        fragment.activity?.let { activity ->
                            val tooltip = androidx.appcompat.widget.TooltipBubblePopup(
                                    activity,
                                    Edge.TOP,
                                    StringResources.desc_tooltip_subscribe,
                                    8
                            )
                            fragment.tooltipPopup = tooltip
                            // The popup is handed to an attach-state listener on the fragment's
                            // view rather than shown here.
                            fragment.view?.addOnAttachStateChangeListener(
                                    TooltipAttachListener(1, tooltip, activity)
                            )
                        }
                    }
                }
            }

            2 -> {
                val id = (p1 as ItemIdRequest).id
                val host = receiver as ScrollHost
                val holder = ScopeRegistry.find(host, ScopeKey.key) as ScopeHolder<Any?>?
                if (holder != null) {
                    val action = ScopeAction(host, id)
                    // Activation runs in the host's coroutine scope, so it follows that scope's
                    // cancellation.
                    host.coroutineScope.launch {
                        holder.activate(action)
                    }
                }
            }

            // Registers the argument as one more listener; calling this twice with the same
            // function adds it twice.
            3 -> (receiver as ActionRegistry<ScopeAction<*>>).listeners.add(p1 as (ScopeAction<*>) -> Unit)

            4 -> {
                val actionType = p1 as ImageSource
                (receiver as CropImageActivity).apply {
                    when (actionType) {
                        // The gallery picker is limited to image MIME types.
                        ImageSource.GALLERY -> galleryLauncher.launch("image/*")
                        ImageSource.CAMERA -> {
                            // The camera's target is a temporary .png in the activity's cache
                            // directory, set to be deleted when the JVM exits.
                            val file = File.createTempFile(
                                    "tmp_image_file",
                                    ".png",
                                    cacheDir
                            ).apply {
                                createNewFile()
                                deleteOnExit()
                            }

                            val uri = FileUriHelper.getUri(this, file)
                            // The URI is stored on the activity before the camera is launched.
                            cameraUri = uri
                            cameraLauncher.launch(uri)
                        }
                    }
                }
            }

            5 -> {
                val state = p1 as SessionState
                (receiver as InboxMessageDetailFragment).apply {
                    // The remove action shows only for an Authorized session; any other session
                    // state hides it.
                    requireNotNull(binding).toolbar.menu.findItem(go.lantania.alexandria.tapper.R.id.action_remove).isVisible = state is SessionState.Authorized
                }
            }
        
            6 -> {
                val themeMode = p1 as ThemeMode
                val fragment = receiver as SettingsGeneralFragment
                // Preselects the entry at the current theme's ordinal, so ui_mode_array must list
                // modes in ThemeMode's order; ordinal 1 checks the second entry.
                ThemedAlertDialogBuilder(
                    fragment.requireContext(),
                    go.lantania.alexandria.tapper.R.style.Theme_Tapas_Dialog_Alert
                )
                    .setSingleChoiceItems(
                        go.lantania.alexandria.tapper.R.array.ui_mode_array,
                        themeMode.ordinal,
                        SettingsClickListener(fragment, 10)
                    ).show()
            }
        
            7 -> {
                val seriesNavigation = p1 as SeriesNavigation
                (receiver as EpisodeFragment).handleNavigation(seriesNavigation)
            }
        
            8 -> {
                val playerState = p1 as PlayerState
                val isPlaying = playerState.isPlaying
                (receiver as EpisodeFragment).apply {
                    bgmController?.let { controller ->
                        val holder = controller.playerHolder
                        val url = playerState.url
                        // Playback is changed only when the incoming state differs from the one
                        // the controller last applied.
                        if (controller.playerState != playerState) {
                            // 기존과 음원이 다른 경우
                            if (controller.playerState.url != url) {
                                // A new URL stops current playback, if any, and prepares the new
                                // source; it does not start it.
                                if ((holder.player as AudioPlayer).isPlaying) {
                                    controller.stop()
                                }
                                val uri = Uri.parse(url)
                                controller.mediaController.transportControls.prepareFromUri(uri, null)
                            }

                            // 일시정지 -> 음원 재생하는 경우
                            else if (isPlaying && !(holder.player as AudioPlayer).isPlaying) {
                                // Same URL: play resumes from positionMs when the state asks for
                                // playing and the player is idle, and pause applies when the
                                // reverse holds.
                                controller.play(playerState.positionMs)
                            }
                            // 음원 재생 -> 일시정지하는 경우
                            else if (!isPlaying && (holder.player as AudioPlayer).isPlaying) {
                                controller.pause()
                            }

                            // Recording the state makes an identical repeat skip all of the
                            // branches above.
                            controller.playerState = playerState
                        }
                    }
                    binding?.bgmButton?.apply {
                        setLoadingVisibility(playerState.isLoading)
                        val bgmMode = when {
                            isPlaying -> BgmState.BGM_ON
                            else -> BgmState.BGM_OFF
                        }
                        // The icon is redrawn only when the on/off mode actually changes.
                        if (mode != bgmMode) {
                            updateIcon(bgmMode, true)
                        }
                    }
                }
            }

            // Kind 9 shows the series content on the episode screen.
            9 -> (receiver as EpisodeFragment).apply {
                showContent(p1 as Series)
            }
            else -> (receiver as EpisodeFragment).apply {
                // Any kind not matched above arrives here, so its argument must be an
                // EpisodeViewState.
                bindViewState(p1 as EpisodeViewState)
            }
        }
        // Each branch runs only for its side effects, so the reference always yields Unit.
        return Unit
    }
}
