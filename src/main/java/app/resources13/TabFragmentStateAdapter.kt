/*
 * Backs the main navigation with FragmentManager-held pages: fragments sit in a position-indexed
 * list beside a parallel list of saved instance states. removeFragment saves a removed page's
 * state and queues its removal on one shared transaction, which reset later commits synchronously;
 * restoreState rebuilds both lists from a Bundle holding "states" and "f<index>" entries.
 */
package app.resources13

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.Fragment.SavedState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lantania.model.MenuGroup
import com.lantania.model.layout.Menu
import com.lantania.ui.widget.MainNavigationLayout
import navigation.NavigationAdapter

class TabFragmentStateAdapter(
    val fragmentManager: FragmentManager,
    var menus: List<Menu>,
    val menuGroup: MenuGroup,
    ) : NavigationAdapter() {
    /**
     * Shared by removals until reset commits it and clears it.
     */
    var currentTransaction: FragmentTransaction? = null
    var currentPrimary: Fragment? = null
    val savedStates = ArrayList<SavedState?>()
    val fragments = ArrayList<Fragment?>()
    private var primaryPosition: Int? = null
    val behavior: Int = 1
    /** The sub-tab position the next page created starts on (HomeSubTabFragment.savedSubTabPosition). */
    var pendingState: Int? = null
    private var executingTransaction = false


    /**
     * The position must already exist in fragments, since only savedStates is grown here.
     */
    override fun removeFragment(fragment: Fragment, position: Int) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        while (savedStates.size <= position) {
            savedStates.add(null)
        }
        // A page that was never added keeps no state.
        savedStates[position] =
            if (fragment.isAdded) fragmentManager.saveFragmentInstanceState(fragment) else null
        fragments[position] = null
        currentTransaction!!.remove(fragment)
        if (fragment == currentPrimary) {
            currentPrimary = null
        }
    }

    /**
     * Commits the queued transaction at once; the flag stops a nested reset from committing it
     * again, and the transaction is dropped either way.
     */
    override fun reset() {

        currentTransaction?.let { tx ->
            if (!executingTransaction) {
                try {
                    executingTransaction = true
                    tx.commitNowAllowingStateLoss()
                } finally {
                    executingTransaction = false
                }
            }
            currentTransaction = null
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null) {
            val bundle = state as Bundle
            bundle.classLoader = loader
            val fss = bundle.getParcelableArray("states")
            savedStates.clear()
            fragments.clear()
            if (fss != null) {
                for (i in fss.indices) {
                    savedStates.add(fss[i] as SavedState?)
                }
            }
            val keys = bundle.keySet()
            for (key in keys) {
                if (key.startsWith("f")) {
                    // Each key starting with f must be f plus digits, so f3 fills slot 3 and gaps
                    // stay null.
                    val index = key.substring(1).toInt()
                    val fragment: Fragment? = fragmentManager.getFragment(bundle, key)
                    if (fragment != null) {
                        while (fragments.size <= index) {
                            fragments.add(null)
                        }
                        // Restored pages start with their options menu hidden.
                        fragment.setMenuVisibility(false)
                        fragments[index] = fragment
                    } else {
                        Log.w(
                            "FragmentStatePagerAdapt",
                            "Bad fragment at key $key"
                        )
                    }
                }
            }
        }
    }

    override fun bindNavigation(navigation: MainNavigationLayout) {
        // Throws IllegalStateException when the navigation view has no id.
        check(navigation.id != View.NO_ID) {
            "ViewPager with adapter $this requires a view id"
        }
    }
}
