/*
 * A zero-argument function whose behaviour is chosen by the integer kind fixed at construction, so
 * one class serves many call sites. Most kinds return a view model provider factory, and each of
 * those kinds has its own fragment class as fallback. Kinds 0 and 4 run a side effect and return
 * Unit. Kind 5 returns either a supplier's CipherBuffers or a value built from a layout target's
 * size. The owner and source fields are untyped and each branch casts them to what it expects, so
 * a caller must pair every kind with matching arguments or invoke throws ClassCastException.
 */
package app.factory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.room.r0_2

import app.buffers.CipherBuffers
import app.layout.LayoutTarget
import app.node.ObservedNode
import app.resources13.SizeConversions

import com.lantania.ui.auth.AuthHomeFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import com.lantania.ui.event.EventListFragment
import com.lantania.ui.library.LibraryFragment
import com.lantania.ui.library.comment.LibraryCommentFragment
import com.lantania.ui.library.downloaded.DownloadedEpisodeFragment
import com.lantania.ui.library.downloaded.DownloadedSeriesFragment
import com.lantania.ui.library.freeepisode.LibraryFreeEpisodeFragment
import com.lantania.ui.library.liked.LibraryLikedEpisodeFragment
import com.lantania.ui.library.menu.LibraryMenuFragment
import com.lantania.ui.purchase.InkShopFragment
import com.lantania.ui.recommendation.FavoriteGenreFragment
import com.lantania.ui.recommendation.RecommendationsFragment
import com.lantania.ui.settings.language.SettingsLanguageFragment
import com.lantania.ui.settings.notification.SettingsNotificationFragment
import com.lantania.ui.settings.profile.ChangePasswordFragment
import com.lantania.ui.settings.profile.DeleteAccountFragment
import com.lantania.ui.settings.profile.SettingsProfileFragment
import com.lantania.ui.settings.sandbox.SandboxPreferenceFragment
import com.lantania.ui.settings.sandbox.SettingsSandboxFragment
import com.lantania.ui.support.SupportFragment
import com.lantania.ui.support.message.WriteSupportMessageFragment
import com.lantania.ui.support.supporter.SupporterListFragment

import app.norlevex.ui.NorleVexSignalsFragment
import app.episode.HiltFragmentBase
import library.HiltInjectableFragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.c0_2

// Most kinds resolve a view model factory: the lazily created owner's default factory if it
// provides one, otherwise the fragment's own default factory.
class ViewModelFactoryLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val source: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached in this class, so every invoke evaluates its branch again.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 passes source, cast to IdResources, to the owner's callback and discards whatever
        // callback returns.
        0 -> {
            (owner as CollectionViewModelContract).callback(source as IdResources)
            // Unit is returned so that the side-effect kinds still yield a value from this
            // Any?-typed function.
            Unit
        }
        // Reading value forces the lazy owner to be created if it has not been already. A null
        // value, or one that lacks a default factory, falls back to the fragment instead of
        // failing. The fragment cast runs only when that fallback is reached, so a wrong owner
        // type throws only then.
        1 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as LibraryFragment).getDefaultViewModelProviderFactory()
        2 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as InkShopFragment).getDefaultViewModelProviderFactory()
        3 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SettingsLanguageFragment).getDefaultViewModelProviderFactory()
        // Kind 4 assigns the node's current value to field a of owner, which must be a c0_2.
        4 -> {
            (owner as c0_2).a = (source as ObservedNode).currentValue()
            // Like kind 0, this branch is called for its assignment and returns Unit.
            Unit
        }
        // Kind 5 tries owner first. Owner may be null, or a function whose result must be a
        // CipherBuffers or null; any other result throws ClassCastException. Only a null there
        // consults the layout target. If the target's state is not enabled, takeIf yields null and
        // so does the whole expression. If it is enabled, source.size goes through
        // SizeConversions.toSize and then to r0_2.f together with 0L.
        5 -> (owner as Function0<*>?)?.invoke() as CipherBuffers? ?: (source as LayoutTarget).getState().enabled.takeIf { it }
            ?.let { SizeConversions.toSize(source.size) }
            ?.let { r0_2.f(0L, it) }
        // Kinds 6 to 28 repeat the pattern of kind 1, and only the fallback fragment class
        // differs. The kind number must therefore match the class of the fragment passed as owner.
        6 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as LibraryCommentFragment).getDefaultViewModelProviderFactory()
        7 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SettingsNotificationFragment).getDefaultViewModelProviderFactory()
        8 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as ChangePasswordFragment).getDefaultViewModelProviderFactory()
        9 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as DeleteAccountFragment).getDefaultViewModelProviderFactory()
        10 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SettingsProfileFragment).getDefaultViewModelProviderFactory()
        11 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as DownloadedEpisodeFragment).getDefaultViewModelProviderFactory()
        12 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as DownloadedSeriesFragment).getDefaultViewModelProviderFactory()
        13 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as NorleVexSignalsFragment).getDefaultViewModelProviderFactory()
        14 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SandboxPreferenceFragment).getDefaultViewModelProviderFactory()
        15 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SettingsSandboxFragment).getDefaultViewModelProviderFactory()
        16 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as OfflineEpisodeFragment).getDefaultViewModelProviderFactory()
        // The fallback cast here names HiltInjectableFragment, so an instance of that type or any
        // subtype is accepted as owner.
        17 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as HiltInjectableFragment).getDefaultViewModelProviderFactory()
        18 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as LibraryFreeEpisodeFragment).getDefaultViewModelProviderFactory()
        19 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as EpisodeUnlockSheet).getDefaultViewModelProviderFactory()
        20 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as FavoriteGenreFragment).getDefaultViewModelProviderFactory()
        21 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as RecommendationsFragment).getDefaultViewModelProviderFactory()
        22 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SupportFragment).getDefaultViewModelProviderFactory()
        // As with kind 17, the cast names HiltFragmentBase, so any instance of that type or a
        // subtype passes.
        23 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as HiltFragmentBase).getDefaultViewModelProviderFactory()
        24 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as LibraryLikedEpisodeFragment).getDefaultViewModelProviderFactory()
        25 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as LibraryMenuFragment).getDefaultViewModelProviderFactory()
        26 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as WriteSupportMessageFragment).getDefaultViewModelProviderFactory()
        27 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as EventListFragment).getDefaultViewModelProviderFactory()
        // After this branch, every kind not listed, including negatives and values above 28,
        // reaches else with AuthHomeFragment as its fallback. An unexpected kind therefore fails
        // only if the fallback is needed and owner is not that fragment.
        28 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SupporterListFragment).getDefaultViewModelProviderFactory()
        else -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as AuthHomeFragment).getDefaultViewModelProviderFactory()
    }
}
