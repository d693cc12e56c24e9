package app.library.downloaded

import com.lantania.ui.library.downloaded.DownloadedSeriesFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies ViewModel components of the activity hosting a [DownloadedSeriesFragment].
 *
 * The component is selected by [key]:
 * - 0: the activity's `ViewModelStore`
 * - 1: the activity's default `CreationExtras`
 * - 2: the activity's default `ViewModelProvider.Factory`
 * - otherwise: the fragment itself
 */
class FragmentViewModelAccessor(val fragment: DownloadedSeriesFragment, val key: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * requireActivity throws if the fragment is not attached, so this must only be invoked while
     * it has a host activity.
     */
    override fun invoke(): Any = when (key) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
