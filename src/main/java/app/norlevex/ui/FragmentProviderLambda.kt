package app.norlevex.ui

import android.os.Trace
import android.support.v4.media.session.u_2
import androidx.appcompat.widget.i3_2
import androidx.compose.runtime.y2
import com.google.common.util.concurrent.g0_2
import com.lantania.ui.auth.AuthHomeFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import com.lantania.ui.event.EventListFragment
import com.lantania.ui.recommendation.FavoriteGenreFragment
import com.lantania.ui.recommendation.RecommendationsFragment
import com.lantania.ui.support.SupportFragment
import com.lantania.ui.support.message.WriteSupportMessageFragment
import com.lantania.ui.support.supporter.SupporterListFragment
import app.dispatch.DispatchCallable
import app.episode.LikedEpisodeFragmentLambda
import component.FragmentComponentHolder
import feature.Controller
import feature.ControllerAction
import layout.PositionedDispatcher
import library.FragmentOwnerProvider
import sdk.SdkClient
import unnamed.Function0Lambda
import widget.WidgetWrapper

/**
 * The index picks the branch. source must be of the type that branch casts to, or invoke throws
 * ClassCastException.
 */
class FragmentProviderLambda(
    val source: Any,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (source as Function0Lambda)()
        // Returns source itself, so the cast only checks its type.
        1 -> source as OfflineEpisodeFragment
        // Delegates to another instance, which may chain further before a value comes back.
        2 -> (source as FragmentProviderLambda)()
        3 -> (source as DispatchCallable)()
        4 -> (source as FragmentOwnerProvider)()
        5 -> {
            val dispatcher = source as PositionedDispatcher
            // pending is cleared before dispatching, so a value stored into it during dispatch is
            // kept.
            dispatcher.pending = null
            // endSection sits in finally so the trace section is closed even when dispatch throws.
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.dispatch()
            } finally {
                Trace.endSection()
            }
            // Branches run for their side effect and return Unit, never null.
            Unit
        }
        6 -> g0_2.s(
            "androidx.fragment.app.FragmentActivity", ((source as u_2).b as SdkClient).host()
        )
        7 -> ControllerAction(source as Controller, 0)
        8 -> source as EpisodeUnlockSheet
        9 -> (source as FragmentProviderLambda)()
        10 -> source as FavoriteGenreFragment
        11 -> (source as FragmentProviderLambda)()
        12 -> source as RecommendationsFragment
        13 -> (source as FragmentProviderLambda)()
        14 -> source as SupportFragment
        15 -> (source as FragmentProviderLambda)()
        16 -> (source as DispatchCallable)()
        17 -> (source as LikedEpisodeFragmentLambda)()
        18 -> WidgetWrapper(source as i3_2)
        19 -> (source as DispatchCallable)()
        20 -> source as WriteSupportMessageFragment
        21 -> (source as FragmentProviderLambda)()
        22 -> source as EventListFragment
        23 -> (source as FragmentProviderLambda)()
        24 -> source as SupporterListFragment
        25 -> (source as FragmentProviderLambda)()
        26 -> {
            val state = (source as FragmentComponentHolder).state as y2
            state.setValue(Unit)
            Unit
        }
        27 -> source as AuthHomeFragment
        28 -> (source as FragmentProviderLambda)()
        else -> (source as DispatchCallable)()
    }
}
