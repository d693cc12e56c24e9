/*
 * Implements a no-argument function whose body is chosen by kind, so one class stands in for many
 * small lambdas. Each branch casts target to the type that kind expects, then returns a computed
 * value, or Unit after a side effect such as navigating or collapsing a sheet. A target of the
 * wrong type for its kind fails at the cast with a ClassCastException. Kind 0 is the one the
 * registry in this package uses, and every kind above 28 falls to the grid-width branch.
 */
package app.bringintoview

import android.app.NotificationChannel
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.ui.geometry.Rect
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.q_2
import app.action2.HiltSupportFragment
import app.cache.AbstractDataCache
import app.core.SavedStateViewModel
import app.flow.FlowFactory
import app.foundation.OffsetSource
import app.genre.CollectionClickEvent
import app.genre.GenreUiState
import app.input.InputState
import app.input.OffsetValue
import app.library.HiltLibraryFragment
import app.library2.HiltFragmentBase
import app.lifecycle.LifecycleObserverDispatcher
import app.lifecycle.ObservableOwner
import app.navigation.TextBinder
import app.navigation2.CreatorItemBindingBase
import app.resources18.DimenRes
import app.resources8.RedeemCodeViewModel
import app.resources9.SearchPageFragment
import app.state.StateHolder
import app.viewmodel.ViewModelProviders
import com.braze.enums.DeviceKey
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.firebase.messaging.RemoteMessage
import com.lantania.ui.bottomsheet.BestCollectionSheet
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.ui.genre.GenreHomeFilterSheetFragment
import com.lantania.ui.genre.GenreHomeFragment
import com.lantania.ui.library.updated.LibraryUpdatedHomeFragment
import com.lantania.ui.search.SearchHomeFragment
import com.lantania.ui.transaction.TransactionActivity
import com.lantania.ui.widget.WidgetLambdaFunction
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import app.ui.base2.BaseFilterSheetFragment
import java.io.IOException

// Each kind is the body of a different lambda; target is the value that lambda captured.
class LazyValueFunction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any?
    {
        val kind = this.kind
        val target = this.target
        var i: Int
        when (kind)
        {
            0 ->
            {
                // A null target gives null, since the cast is to a nullable Rect.
                return target as Rect?
            }
            1 ->
            {
                // The cache is wrapped in another instance of this class with kind 24 before
                // FlowFactory receives it.
                return FlowFactory.create(WidgetLambdaFunction(target as AbstractDataCache, 24))
            }
            2 ->
            {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent; kinds 5, 6, 16, 19, 21 and 22 share this rule.
                return (target as HiltLibraryFragment).requireParentFragment()
            }
            3 ->
            {
                val activity = target as TransactionActivity
                val k = TransactionActivity.DEFAULT_MODE
                // Looks up the nav controller hosted at nav_host_transaction inside the activity.
                return com.bumptech.glide.NavigationUtils.findNavController(activity, app.transaction.R.id.nav_host_transaction)
            }
            4 ->
            {
                return DefaultInAppMessageViewWrapper.b(target as DefaultInAppMessageViewWrapper)
            }
            5 ->
            {
                return (target as HiltFragmentBase).requireParentFragment()
            }
            6 ->
            {
                return (target as LibraryUpdatedHomeFragment).requireParentFragment()
            }
            7 ->
            {
                (target as (String) -> Unit).invoke("")
                // This kind exists only for its call on the captured callback, and its result is
                // always Unit.
                return Unit
            }
            8 ->
            {
                return (target as RedeemCodeViewModel).screenController.getNavigator()
            }
            9 ->
            {
                // Like kind 0, a null target passes through as null.
                return target as StateHolder?
            }
            10 ->
            {
                return (target as InputState).currentValue()
            }
            11 ->
            {
                // The second argument is fixed at 0.0f whatever the source holds.
                return OffsetValue(target as OffsetSource, 0.0f)
            }
            12 ->
            {
                val packed = (target as GenreUiState).packedValue()
                return CollectionClickEvent(packed)
            }
            13 ->
            {
                val owner = target as ObservableOwner
                // Each run hands a new dispatcher wrapping the same owner to that owner's own
                // lifecycle, then returns Unit.
                owner.lifecycle.a(LifecycleObserverDispatcher(owner, 0))
                return Unit
            }
            14 ->
            {
                return com.braze.models.outgoing.g_2.a(target as DeviceKey)
            }
            15 ->
            {
                val dialog = target as WelnoVelDialog
                val defaultVibrator: Vibrator
                // From API 31 the default vibrator is taken from VibratorManager; before that the
                // vibrator service itself is cast to Vibrator. Either cast throws if the service
                // is missing, since getSystemService then gives null.
                if (Build.VERSION.SDK_INT >= 31)
                {
                    val systemService = dialog.requireContext().getSystemService("vibrator_manager")
                    defaultVibrator = (systemService as VibratorManager).defaultVibrator
                }
                else
                {
                    val systemService = dialog.requireContext().getSystemService("vibrator")
                    defaultVibrator = systemService as Vibrator
                }
                return defaultVibrator
            }
            16 ->
            {
                return (target as HiltSupportFragment).requireParentFragment()
            }
            17 ->
            {
                val entryState = (target as CreatorItemBindingBase).entryState
                // Both checks come before the store is touched. The first throws until the entry
                // is on the back stack, and the second throws once its lifecycle registry shows
                // DESTROYED. Only then is SavedStateViewModel fetched through a provider built on
                // the entry's store, and its handle returned.
                if (!entryState.isAddedToBackStack)
                {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.lifecycleRegistry.d == q_2.DESTROYED)
                {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                return (ViewModelProviders.create(entryState.store, entryState.ownerLazy.value as androidx.lifecycle.j1_2, 4)
                    .get(SavedStateViewModel::class) as SavedStateViewModel).handle
            }
            18 ->
            {
                return com.braze.models.outgoing.event.a_2.b(target as com.braze.models.q_2)
            }
            19 ->
            {
                return (target as GenreHomeFilterSheetFragment).requireParentFragment()
            }
            20 ->
            {
                val fragment = target as GenreHomeFragment
                val behavior = fragment.behavior

                // When behavior.N is 3, the filter sheet is collapsed and the screen stays; any
                // other value makes the fragment go back through TextBinder.
                if (behavior.N == 3)
                {
                    val bottomFilterSheet =
                        fragment.childFragmentManager.D(app.genre.R.id.bottom_filter_sheet)

                    // The safe cast leaves null when bottom_filter_sheet holds no fragment or one
                    // of another type, and then nothing is collapsed.
                    val filterSheet: BaseFilterSheetFragment? = bottomFilterSheet as? GenreHomeFilterSheetFragment

                    filterSheet?.collapseSheet(true)
                }
                else
                {
                    TextBinder.of(fragment).goBack()
                }

                return Unit
            }
            21 ->
            {
                return (target as SearchHomeFragment).requireParentFragment()
            }
            22 ->
            {
                return (target as SearchPageFragment).requireParentFragment()
            }
            23 ->
            {
                val connection = target as Http2Connection
                val z = Http2Connection.z
                // An IOException from this call does not escape. It is passed to connection.d with
                // PROTOCOL_ERROR as both codes, and Unit is still returned.
                try
                {
                    connection.w.o(false, 2, 0)
                }
                catch (e: IOException)
                {
                    val protocolError = ErrorCode.PROTOCOL_ERROR
                    connection.d(protocolError, protocolError, e)
                }

                return Unit
            }
            24 ->
            {
                // Kinds 24 to 28 hand the target straight to a push helper and return its result
                // unchanged.
                return BrazeFirebaseMessagingService.g(target as RemoteMessage)
            }
            25 ->
            {
                return BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
            }
            26 ->
            {
                val message = target as BrazeNotificationPayload.ConversationMessage
                // The call goes through the factory's companion object.
                return BrazeNotificationStyleFactory.Companion.r(message)
            }
            27 ->
            {
                return BrazeNotificationUtils.f0(target as NotificationChannel)
            }
            28 ->
            {
                return BrazePushReceiver.d(target as NotificationManagerCompat)
            }
            else ->
            {
                val sheet = target as BestCollectionSheet
                val displayMetrics = sheet.resources.displayMetrics

                // Three columns by default, four once the shorter side reaches 600dp.
                i = 3

                // Taking the shorter side keeps the column count and width the same in portrait
                // and landscape.
                val w = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)

                val integer = sheet.resources.getDimensionPixelSize(DimenRes.default_side_spacing) * 2
                val sideSpacing = sheet.resources.getDimensionPixelSize(DimenRes.default_recyclerview_item_spacing)
                val dpWidth = (w / sheet.resources.displayMetrics.density)
                if (dpWidth >= 600.0f)
                {
                    i = 4
                }

                // Width per item is what remains after i - 1 gaps and two side margins, split i
                // ways with integer division. For example, w 1080 at density 2.625 is about 411dp,
                // so i is 3; with a side margin of 48 (integer 96) and spacing 24, (1080 - (48 +
                // 96)) / 3 = 312. At w 1600 and density 2, 800dp gives i 4, so (1600 - 168) / 4 =
                // 358.
                return (w - ((i - 1) * sideSpacing + integer)) / i
            }
        }
    }
}
