package inbox

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.inbox.message.InboxMessageDetailFragment
import com.lantania.ui.zaltanix.ZaltaNixParentFragment
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment
import com.lantania.ui.settings.general.SettingsGeneralFragment
import app.ui.base2.BaseTrackingFragment

/**
 * kind picks which fragment type is the fallback. 1 is used by InboxMessagesFragment, and any value of 5
 * or more takes the last branch. The owner's default factory is preferred. The fragment is cast
 * only when the owner has none, so a kind that does not match the fragment throws
 * ClassCastException only in that case.
 */
class FragmentViewModelFactory(
    private val fragment: BaseTrackingFragment,
    private val lazyOwner: Lazy<*>,
    private val kind: Int
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // lazyOwner must yield a ViewModelStoreOwner, or this cast throws.
        val owner = lazyOwner.value as ViewModelStoreOwner
        return when (kind) {
            0 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (fragment as InboxMessageDetailFragment).defaultViewModelProviderFactory
            1 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (fragment as InboxMessagesFragment).defaultViewModelProviderFactory
            2 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (fragment as SettingsGeneralFragment).defaultViewModelProviderFactory
            3 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (fragment as EpisodeFragment).defaultViewModelProviderFactory
            4 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (fragment as ZaltaNixParentFragment).defaultViewModelProviderFactory
            else -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (fragment as SeriesZaltaNixFragment).defaultViewModelProviderFactory
        }
    }
}
