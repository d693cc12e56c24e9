/*
 * Holds one object in value and plays whichever role the constructor chose, recording that role as
 * an integer in kind. Each constructor stores its argument, or an object it builds, in value. Each
 * interface or helper method casts value to the type that role expects, so calling a method meant
 * for another role fails with ClassCastException. Only onAdLoaded and toString branch on kind. The
 * roles are ContentInfo accessors, HTTP call and converter adapters, a database name check, in-app
 * message click routing, ad caching, a flow state compare-and-set, image request options, and
 * keyboard show and hide.
 */
package app.holder2

import android.content.ClipData
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.d2_2
import androidx.compose.runtime.g3_2
import androidx.compose.runtime.k_2
import androidx.room.p0_2
import app.action2.ActionToCollection
import app.adcache.AdCache
import app.ads2.AdLoadListener
import app.ads2.AdRequest
import app.fullscreenad.FullScreenAd
import app.nativead.NativeAd
import app.nav.Action
import app.nav.ResultCallback
import app.resources2.EmptyStates
import app.uibase.BaseStateViewModel
import app.ui.base2.ErrorInfo
import app.uibase.ErrorState
import app.uibase.InitialState
import app.uibase.PendingActionState
import app.uibase.SuccessState
import app.uibase.UiAction
import app.ui.base2.UiState
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.lantania.analytics.Screen
import com.lantania.extensions.isTapasAppLink
import com.lantania.extensions.putQueryParams
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.ui.library.waitforfree.LibraryWaitForFreeFragment
import com.lantania.ui.main.MainActivity
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.ui.widget.OnActionListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringWriter
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import app.coroutines2.o1_2
import app.coroutines2.z1_2
import kotlin.NoWhenBranchMatchedException
import app.state2.b1_2
import app.state2.c1_2
import app.state2.u0_2
import okhttp3.ResponseBody
import q00.m
import retrofit2.HttpException
import sg.l
import u4.e2_2
import u4.f2_2
import u4.g2_2

/**
 * Shared holder whose behaviour depends on [kind]; [value] carries the object the selected role works on.
 */
class TaggedHolder : OnActionListener, IInAppMessageManagerListener, org.chromium.net.c_2, AdLoadListener, d2_2,
    ResultCallback, q00.h_2<Any?>, m<ResponseBody, Any>, p7.b_2, l, u4.e_2 {

    /**
     * Fixed for the instance's lifetime; onAdLoaded picks the ad type from it and toString picks
     * the ContentInfo format from it.
     */
    @JvmField
    val kind: Int

    /**
     * The object the chosen role works on; every method reads it through an unchecked cast.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null, so any method that dereferences value needs it assigned through the field
     * first.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Keeps only the callbacks object, which disableHardwareBitmaps later locks and queries.
     */
    constructor(loader: d9.i_2, callbacks: t9.i_2) {
        this.kind = 6
        this.value = callbacks
    }

    /**
     * The starting object comes from initialValue, so kind alone decides what value holds.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.value = initialValue(kind)
    }

    constructor(openHelper: q7.c_2) {
        this.kind = 20
        this.value = openHelper
    }

    /**
     * The AtomicBoolean lets the flag be read and changed from several threads without extra
     * locking.
     */
    constructor(enabled: Boolean) {
        this.kind = 14
        this.value = AtomicBoolean(enabled)
    }

    /**
     * Builds an x.y_2 sized to the input and inserts a copy of the values at its current count
     * position; a null array gives an empty one created with 16.
     */
    constructor(values: LongArray?) {
        this.kind = 25
        val list: x.y_2
        if (values != null) {
            // Copying means later writes to the caller's array do not reach the stored list.
            val elements = values.copyOf()
            list = x.y_2(elements.size)
            val index = list.b
            if (index < 0) {
                y.a_2.d("")
            }
            if (elements.size != 0) {
                val required = elements.size + index
                val content = list.a
                // Growth takes the larger of the needed size and 1.5 times the current capacity,
                // e.g. capacity 10 needing 12 grows to 15.
                if (content.size < required) {
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val target = list.a
                val size = list.b
                if (index != size) {
                    // Shift the existing tail to make room for the inserted elements.
                    target.copyInto(target, elements.size + index, index, size)
                }
                elements.copyInto(target, index, 0, elements.size)
                // The count is advanced only after the copy, so it covers exactly the inserted
                // elements.
                list.b += elements.size
            }
        } else {
            list = x.y_2(16)
        }
        this.value = list
    }

    /**
     * Picks the window controller by API level: 35 and above, 30 to 34, or older.
     */
    constructor(window: Window, view: View) {
        this.kind = 28
        val keyboardController = m5.a_2(view)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) {
            this.value = g2_2(window, keyboardController)
        } else if (sdk >= 30) {
            this.value = f2_2(window, keyboardController)
        } else {
            this.value = e2_2(window, keyboardController)
        }
    }

    constructor(info: ContentInfo) {
        this.kind = 26
        this.value = info
    }

    /**
     * Returns the source of the wrapped ContentInfo; c, e and h likewise read its flags, the
     * object itself and its clip.
     */
    override fun a(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Hands the default display of the stored WindowManager straight to the listener.
     */
    override fun b(listener: rk.f_2) {
        listener.c((value as WindowManager).defaultDisplay)
    }

    /**
     * Shows the message at once only when the activity's flag is exactly true; false or null
     * discards it.
     */
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        val activity = value as MainActivity
        if (activity.inAppMessageEnabled == true) {
            return InAppMessageOperation.DISPLAY_NOW
        } else {
            return InAppMessageOperation.DISCARD
        }

    }

    override fun c(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * Wrapping in Optional turns a null result from the delegate converter into an empty Optional
     * instead of null.
     */
    override fun convert(body: ResponseBody): Any {
        val converter = value as m<ResponseBody, *>
        return Optional.ofNullable(converter.convert(body))
    }

    /**
     * A null configured name means in-memory, where only ":memory:" is accepted; otherwise the
     * names must match in full or in their last path segment, e.g. "/data/x/app.db" accepts
     * "app.db".
     */
    override fun d(fileName: String): p7.a_2 {
        val openHelper = value as q7.c_2
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                )
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + openHelper.databaseName + "' but '" +
                    fileName + "' was requested."
            )
        }
        // The database is opened only after the name checks pass.
        return s7.a_2(openHelper.J())
    }

    override fun e(): ContentInfo {
        return value as ContentInfo
    }

    @Throws(FileNotFoundException::class)
    override fun f(): FileChannel {
        // Opens a read-only channel on the stored file; a missing file throws
        // FileNotFoundException to the caller.
        return FileInputStream(value as File).channel
    }

    /**
     * A transport failure resumes the stored continuation with the throwable.
     */
    override fun g(call: q00.e_2<Any?>, error: Throwable) {
        (value as hz.m<Any?>).resumeWith(Result.failure(error))
    }

    override fun h(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Resumes with the response body when response.a.q is true, otherwise with an HttpException
     * wrapping the whole response.
     */
    override fun i(call: q00.e_2<Any?>, response: q00.r0_2<Any?>) {
        val continuation = value as hz.m<Any?>
        if (response.a.q) {
            continuation.resumeWith(Result.success(response.b))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Adapts the navigation result interface to executeAction by casting both arguments.
     */
    override suspend fun handle(
        obj: Any?,
        action: Action,
    ): Any? {
        return executeAction(obj as UiState, action as UiAction)
    }

    override fun k() {
    }

    /**
     * Cancels callbacks posted with this menu as token, undoing what o scheduled for it.
     */
    override fun l(menu: p.k_2, item: MenuItem) {
        val popup = value as p.e_2
        popup.f.removeCallbacksAndMessages(menu)
    }

    /**
     * Only the wait-until-free empty state navigates; the entry_path and xref pairs go with the
     * collection action. Every other type is ignored.
     */
    override fun onAction(view: View?, type: EmptyMessageType) {
        val fragment = value as LibraryWaitForFreeFragment
        if (type == EmptyStates.emptyWaitUntilFree) {
            val navController = d00.b_2.n(fragment)
            val pairs = eventPairsOf(
                Pair("entry_path", fragment.screen.screenName),
                Pair("xref", "BM_WF")
            )
            com.bumptech.glide.d_2.s(navController, ActionToCollection(pairs, CollectionType.WaitUntilFree))
        }
    }

    override fun n(): Boolean {
        return true
    }

    /**
     * Clears all pending callbacks, then finds this menu among the popup's entries and posts p.c_2
     * 200 ms later with the next entry. A menu at the last index gets null; an unknown menu posts
     * nothing.
     */
    override fun o(menu: p.k_2, item: p.m) {
        val popup = value as p.e_2
        val handler = popup.f
        handler.removeCallbacksAndMessages(null)
        val menus = popup.h
        var index = -1
        for (i in menus.indices) {
            if (menu === (menus[i] as p.d_2).b) {
                index = i
                break
            }
        }
        if (index == -1) return
        val next = if (index + 1 < menus.size) menus[index + 1] as p.d_2 else null
        // Using menu as the token lets l remove exactly this posting.
        handler.postAtTime(
            p.c_2(this, next, item, menu),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Kind 8 caches a FullScreenAd and any other kind a NativeAd, keyed by the request key; a
     * mismatched ad object throws ClassCastException.
     */
    override fun onAdLoaded() {
        when (kind) {
            8 -> {
                val loaded = value as p0_2
                (loaded.d as AdCache).ads.put((loaded.c as AdRequest).key, loaded.b as FullScreenAd)
            }

            else -> {
                val loaded = value as p0_2
                (loaded.d as AdCache).ads.put((loaded.c as AdRequest).key, loaded.b as NativeAd)
            }
        }
    }

    /**
     * Only URI clicks are touched. A recognised app link ending in "subscribe" goes to the view
     * model with click behaviour set to NONE. Other recognised app links gain an entry_path query;
     * outside links pass unchanged.
     */
    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton,
    ): Boolean {
        if (button.clickAction == ClickAction.URI) {
            button.uri?.let { uri ->
                val activity = value as MainActivity
                if (uri.isTapasAppLink && uri.lastPathSegment == "subscribe") {
                    activity.mainViewModel.openSubscribeLink(uri)
                    button.setClickBehavior(ClickAction.NONE)
                } else {
                    val formattedUri =
                        if (uri.isTapasAppLink) uri.putQueryParams(
                            Pair("entry_path", Screen.DIALOG_ANNOUNCEMENT.screenName!!)
                        ) else uri
                    button.setClickBehavior(ClickAction.URI, formattedUri)
                }
            }
        }
        // Returning false leaves the library to carry out the click behaviour set above.
        return false
    }

    /**
     * Applies the same subscribe and entry_path routing to a click on the message body.
     */
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
        if (inAppMessage.clickAction == ClickAction.URI) {
            inAppMessage.uri?.let { uri ->
                val activity = value as MainActivity
                if (uri.isTapasAppLink && uri.lastPathSegment == "subscribe") {
                    activity.mainViewModel.openSubscribeLink(uri)
                    inAppMessage.setClickBehavior(ClickAction.NONE)
                } else {
                    val formattedUri =
                        if (uri.isTapasAppLink) uri.putQueryParams(
                            Pair("entry_path", Screen.DIALOG_ANNOUNCEMENT.screenName!!)
                        ) else uri
                    inAppMessage.setClickBehavior(ClickAction.URI, formattedUri)
                }
            }
        }
        return false
    }

    /**
     * Reports when either packed component is not positive, then joins the results of tracker.a
     * and tracker.b, one per component, into one packed value.
     */
    fun coerceVelocity(maxVelocity: Long): Long {
        val tracker = value as r2.b_2

        if (!(u3.q_2.b(maxVelocity) > 0.0f && u3.q_2.c(maxVelocity) > 0.0f)) {
            t2.a_2.b("maximumVelocity should be a positive value. You specified=" + u3.q_2.g(maxVelocity))
        }
        return rs.l1_2.J(
            tracker.a.b(u3.q_2.b(maxVelocity)),
            tracker.b.b(u3.q_2.c(maxVelocity))
        )
    }

    /**
     * Writes obj with the four settings from value into a StringWriter; on IOException the text
     * written so far is returned.
     */
    fun toJson(obj: Any?): String {
        val stringWriter: StringWriter = StringWriter()
        try {
            val config = value as rj.d_2
            val jsonWriterJava = rj.e_2(
                stringWriter,
                config.a,
                config.b,
                config.c,
                config.d
            )
            jsonWriterJava.h(obj)
            jsonWriterJava.j()
            jsonWriterJava.b.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Reads the flow's current value, which setState keeps as b1_2.
     */
    fun getState(): b1_2 {
        return (value as z1_2<*>).value as b1_2
    }

    /**
     * When t5.h_2.a() reports 1 from c(), a fixed true state is returned; otherwise a false state
     * is returned and handed to a callback registered through h.
     */
    fun createPermissionState(): g3_2<Boolean> {
        val emojiCompat = t5.h_2.a()
        if (emojiCompat.c() == 1) {
            return p3.j_2(true)
        }
        val state = k_2.z(false)
        emojiCompat.h(p3.f_2(state, this))
        return state
    }

    /**
     * Kind 26 prints the wrapped ContentInfo; other kinds use the default identity string.
     */
    override fun toString(): String {
        when (kind) {
            26 -> return "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Does nothing when value is null; otherwise hides the soft keyboard for that view's window
     * token.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            ((view.context.getSystemService("input_method")) as InputMethodManager).hideSoftInputFromWindow(
                view.getWindowToken(), 0
            )
        }
    }

    /**
     * Reduces the action, then fills in the previous data: an InitialState contributes null, so
     * SuccessState(null) stays empty. From a state holding data, SuccessState(null) becomes
     * SuccessState(previous data).
     */
    suspend fun executeAction(state: UiState, action: UiAction): UiState {
        val viewModel = value as BaseStateViewModel
        val data = if (state is InitialState) null else state.currentData()
        var result = viewModel.reduce(state, action)

        // A pending state launches the action through actionLauncher instead of changing the
        // result.
        when (result) {
            is PendingActionState -> viewModel.actionLauncher.launch(action, jm.c_2.a)

            is SuccessState -> if (result.data == null) result = SuccessState(data)

            is ErrorState -> {
                // Falls back to building ErrorInfo from the raw error when the state carries none.
                val info = result.errorInfo ?: ErrorInfo(result.error)
                viewModel.errorHandler.handle(info, viewModel::handleErrorInfo, ib.b_2(21, viewModel, action))
                if (result.data == null) {
                    result = ErrorState(result.error, data, result.errorInfo)
                }
            }
        }
        // Runs for every result, after the data substitution, so observers see the final state.
        viewModel.onStateReduced(result, action)
        return result
    }

    /**
     * Forces ARGB_8888 when request.f is non-empty and the config is not in t9.f_2.a; otherwise
     * HARDWARE drops to ARGB_8888 only when request.k is false.
     */
    fun createOptions(request: o9.i_2, size: p9.g_2): o9.l {
        val planeOptions = request.f
        var config: Bitmap.Config = request.d
        if (planeOptions.isEmpty() || t9.f_2.a.contains(config)) {
            if (config === Bitmap.Config.HARDWARE && !request.k) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val dstSize = size.a
        // request.w is used only when neither size dimension equals p9.b_2.m; otherwise scaling is
        // FIT.
        return o9.l(
            request.a,
            config,
            null,
            size,
            if (!dstSize.equals(p9.b_2.m) && !size.b.equals(p9.b_2.m)) request.w else p9.f_2.FIT,
            t9.d_2.a(request),
            request.l && request.f.isEmpty() && config != Bitmap.Config.ALPHA_8,
            request.m_2,
            null,
            request.h,
            request.i,
            request.x,
            request.n,
            request.o,
            request.p,
        )
    }

    /**
     * An editable view or one in edit mode takes focus itself. Other views use the root's focused
     * view, then the content view; the post happens only with window focus.
     */
    fun showKeyboard() {
        val view = value as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById(android.R.id.content)
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(com.google.android.material.bottomappbar.a_2(5, target))
            }
        }
    }

    /**
     * Compare-and-set loop repeated until flow.i accepts the swap, so concurrent writers never
     * overwrite each other's result.
     */
    fun setState(newState: b1_2) {
        val flow = value as z1_2<Any?>
        while (true) {
            val current = flow.value
            val state = current as b1_2
            // u0_2 and c1_2.b are replaced, m5.k0_2 is kept, and m5.d_2 is replaced only by a
            // larger a: current 3 with new 5 gives new, with new 2 keeps current.
            val next = when (state) {
                is u0_2, c1_2.b -> newState
                is m5.d_2 -> if (newState.a > state.a) newState else state
                is m5.k0_2 -> state
                else -> throw NoWhenBranchMatchedException()
            }
            if (flow.i(current, next))
                return
        }
    }

    /**
     * When policy.a() is true and the callbacks report e as false, the options are copied with
     * policy DISABLED; otherwise the same instance is returned.
     */
    fun disableHardwareBitmaps(options: o9.l): o9.l {
        var result: o9.l = options
        val config = options.b
        var policy = options.o
        val changed: Boolean
        if (policy.a()) {
            val callbacks = value as t9.i_2
            // Holding the lock keeps the a() call and the read of e together, so no other thread
            // runs between them.
            val enabled = synchronized(callbacks) {
                callbacks.a()
                callbacks.e
            }
            if (!enabled) {
                policy = o9.b_2.DISABLED
                changed = true
            } else {
                changed = false
            }
        } else {
            changed = false
        }
        if (changed) {
            result = o9.l(
                options.a,
                config,
                options.c,
                options.d,
                options.e,
                options.f,
                options.g,
                options.h,
                options.i,
                options.j,
                options.k,
                options.l,
                options.m_2,
                options.n,
                policy,
            )
        }
        return result
    }

    companion object {
        /**
         * Builds a failed result for the request with no drawable.
         */
        @JvmStatic
        fun errorResult(request: o9.i_2, throwable: Throwable): o9.e_2 {
            // The result carries no drawable.
            return o9.e_2(null, request, throwable)
        }

        /**
         * Kind 4 gives an ArrayList, 15 a CopyOnWriteArrayList, 16 an r2.b_2, 17 an async
         * main-thread Handler. Any other kind gets a flow seeded with c1_2.b, which setState
         * replaces outright.
         */
        private fun initialValue(kind: Int): Any? {
            return when (kind) {
                4 -> ArrayList<Any>()
                15 -> CopyOnWriteArrayList<Any>()
                16 -> r2.b_2()
                17 -> Handler.createAsync(Looper.getMainLooper())
                else -> o1_2.c(c1_2.b)
            }
        }

    }
}
