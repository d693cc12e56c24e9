package app.callback

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.o3_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import app.resources20.BaseEpisodeViewModel
import app.episode.EpisodeViewIds
import app.function.MapFunction
import app.media.StreamMetadata
import app.media.TargetTimeConverter
import app.pool.SortComparator
import app.resources2.BaseLibraryFragment
import app.resources2.DrawableIds
import app.resources2.FilterSheetFragment
import app.resources2.LibraryUpdatedViewModel
import app.resources2.RefreshMenusContinuation
import app.resources2.StringIds
import app.resources2.ViewIds
import app.util.MathUtils
import com.applovin.impl.h5_2
import com.applovin.impl.sdk.ad.e_2
import com.applovin.impl.sdk.c_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.j_2
import com.google.firebase.messaging.j0_2
import com.google.firebase.messaging.l0_2
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.N2
import com.ironsource.Zb
import com.ironsource.adapters.applovin.AppLovinAdapter
import com.ironsource.o6_2
import com.ironsource.ua
import com.lantania.ui.library.LibraryFragment
import com.lantania.ui.widget.EpisodeLayout
import com.lantania.ui.widget.MenuItemClickHandler
import com.lantania.util.Event
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Shared callback implementation; the id selects which target and behaviour each callback uses.
class SwitchCallbackAdapter(@JvmField val target: Any?, @JvmField val id: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, o3_2, Continuation<Any?, Any?>, MapFunction<Any?, Any?>, c_2.b_2,
    DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, j_2, OnCompleteListener<Any?>, E,
    AppLovinSdk.SdkInitializationListener, N2, OnApplyWindowInsetsListener, MenuItemClickHandler,
    OnSuccessListener<Any?>, TargetTimeConverter {

    override fun a(c: C, i: I): B? {
        when (id) {
            19 -> return L2.l(target as L2?, c, i)
            20 -> return Zb.l(target as Zb?, c, i)
            else -> return o6_2.b(target as o6_2?, c, i)
        }
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.a(target as e_2?, input as h5_2?)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val job: Job = target as Deferred<*>
        // The completer is resolved from the Deferred's completion rather than here.
        job.invokeOnCompletion(CompletionHandlerAdapter(0, completer, job))
        // The returned string only labels the future for debugging.
        return "Deferred.asListenableFuture"
    }

    override fun toTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Converts microseconds to a sample index and clamps it to [0, totalSamples - 1]. For
        // example, 2,000,000 µs at 48,000 Hz gives 96,000, which becomes 49,999 when totalSamples
        // is 50,000.
        return MathUtils.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun a(flag: Boolean): L2? {
        return ua.b(target as ua?, flag)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Id 24 is handled here and id 26 goes to the container; every other id goes to the
        // WebView handler.
        when (id) {
            24 -> {
                val layout = target as EpisodeLayout
                val systemInsets = insets.getInsets(519)
                layout.topInset = systemInsets.top
                layout.bottomInset = systemInsets.bottom
                // Triggers a new layout pass so the changed insets take effect; the insets are
                // returned unchanged.
                layout.requestLayout()
                return insets
            }
            26 -> return AndroidWebViewContainer.b(target as AndroidWebViewContainer?, view, insets)
            else -> return WebView.a(target as WebView?, view, insets)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Id 16 forwards the intent, and id 17 completes a task, using trySetResult so a repeat
        // completion does not throw. Any other id cancels the scheduled future without
        // interrupting it.
        when (id) {
            16 -> j0_2.a(target as Intent?)
            17 -> (target as l0_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onCompleted(response: GraphResponse) {
        when (id) {
            8 -> ContextChooseDialog.a(target as ContextChooseDialog?, response)
            9 -> ContextCreateDialog.b(target as ContextCreateDialog?, response)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog?, response)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (id) {
            // Always reports the click as handled; a null view model just ignores it.
            1 -> {
                val viewModel = target as BaseEpisodeViewModel?
                val itemId = item.itemId
                if (itemId == EpisodeViewIds.novel_settings) {
                    viewModel?.openNovelSettings()
                } else if (itemId == EpisodeViewIds.action_more && viewModel != null) {
                    viewModel.showMoreMenu()
                }
                // Ids 2 and 3 fall through to the shared true return below.
                return true
            }
            2 -> {
                val fragment = target as BaseLibraryFragment
                fragment.onMenuItemClick(item)
            }
            3 -> {
                val fragment = target as FilterSheetFragment
                fragment.onMenuItemSelected(item)
            }
            else -> {
                val libraryFragment = target as LibraryFragment
                if (item.itemId == ViewIds.action_edit) {
                    val checked = item.isChecked
                    // Inverts the current checked state. Entering edit mode clears the icon and
                    // shows "done"; leaving it restores the edit icon and title.
                    val editing = !checked
                    item.setChecked(editing)
                    item.setIcon(if (!checked) 0 else DrawableIds.ico_edit)
                    item.setTitle(if (!checked) StringIds.done else StringIds.edit)
                    val viewModel: LibraryUpdatedViewModel = libraryFragment.libraryViewModel
                    val menuList = viewModel.menuList
                    viewModel.dialogEvent.k(Event(editing))
                    // Entering edit mode sorts the current list in place and publishes it; leaving
                    // reloads the menus in a coroutine tied to the view model's lifetime.
                    if (!checked) {
                        if (menuList.size > 1) {
                            menuList.sortWith(SortComparator(2))
                        }
                        viewModel.menus.k(menuList)
                    } else {
                        viewModel.viewModelScope.launch(block = RefreshMenusContinuation(viewModel, null, 0))
                    }
                }
                // Items other than action_edit are consumed without action.
                return true
            }
        }
        return true
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        AppLovinAdapter.g(target as AppLovinAdapter?, configuration)
    }

    override fun onSuccess(result: Any?) {
        com.vungle.ads.internal.platform.a_2.a(target as com.vungle.ads.internal.platform.a_2?, result as AppSetIdInfo?)
    }

    override fun then(task: Task<Any?>): Any? {
        when (id) {
            // Id 5 only releases the latch; the task's result or failure is ignored.
            5 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            else -> {
                // An IOException failure is rethrown as is. A null bundle counts as the service
                // being unavailable.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Checks registration_id first, then unregistered, and only then error.
                var token = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token == null) {
                        val error = result.getString("error")
                        // "RST" maps to a reset error and other error strings become the message.
                        // A bundle with none of the three keys is logged with a stack trace and
                        // treated as unavailable.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView?, response)
    }

    override fun a(value: c_2.a_2?) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2?, value)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.o(target as LoginFragment?, result)
    }
}
