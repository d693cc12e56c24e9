/*
 * Routes the supporter list fragment's callbacks to its view model and views. A fragment result
 * that holds a Sort under "SORT" is dispatched as UpdateSort. The filter menu item is dispatched
 * as SortChange. Window insets set the view's bottom padding, using the fragment's resources.
 */
package app.supporter.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import app.support.ViewIds
import androidx.core.os.BundleCompat
import com.lantania.data.Sort
import com.lantania.ui.support.supporter.SupporterListFragment

class SupporterListCallbacks(val fragment: SupporterListFragment) :
    OnApplyWindowInsetsListener,
    FragmentResultListener,
    Toolbar.OnMenuItemClickListener {

    override fun onFragmentResult(requestCode: String, result: Bundle) {
        // If the result has no Sort under "SORT", nothing is dispatched.
        BundleCompat.getSerializable(result, "SORT", Sort::class.java)
            ?.let { sort ->
                fragment.baseViewModel.dispatch(UpdateSort(sort))
            }
    }

    /**
     * The padding uses the root window insets, not the windowInsets argument; for example, a 150
     * px bar with a 63 px navigation inset gives 213 px, or 150 px when there are no root insets.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Bottom bar height plus the navigation bar inset
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            (fragment
                .resources
                .getDimensionPixelSize(com.lantania.R.dimen.height_supporter_list_bottom_bar)
                    + (ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())
                ?.bottom ?: 0)
                    )
        )
        return windowInsets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.action_filter -> fragment.baseViewModel.dispatch(ScreenUiEvent.SortChange)
        }
        // Returns true for every item id, so all clicks count as handled, even ids other than
        // action_filter.
        return true
    }

}
