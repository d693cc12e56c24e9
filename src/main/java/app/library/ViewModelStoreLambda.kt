/*
 * A zero-argument function whose result is picked by index. 0 gives the host activity's
 * ViewModelStore, 1 its creation extras, 2 its factory, and anything else the fragment.
 * requireActivity throws if the fragment is detached.
 */
package app.library

import com.lantania.ui.library.subscribed.LibrarySubscribedFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    val fragment: LibrarySubscribedFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    public override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    };
}
