package creatorlist

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.model.user.Creator
import com.lantania.ui.creator.list.CreatorListFragment
import com.lantania.ui.filtersheet.sort.SortSheetFragment
import creatorui.CreatorViewIds
import listeners.ToastMessage

/** Hands the loaded creators to the creator list's rows. */
class CreatorListItemsAction(private val fragment: CreatorListFragment) : (List<Creator>) -> Unit {
    override fun invoke(items: List<Creator>) {
        val list = fragment.view?.findViewById<RecyclerView>(CreatorViewIds.recycler) ?: return
        (list.adapter as? CreatorListAdapter)?.submitList(items)
    }
}

/** Goes where the creator list's view model points (a creator's profile). */
class CreatorListNavigationAction(private val navController: NavController) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = navController.navigate(directions)
}

/** Shows the creator list view model's messages. */
class ShowToastAction(private val fragment: CreatorListFragment) : (ToastMessage) -> Unit {
    override fun invoke(message: ToastMessage) = fragment.showToast(message)
}

/**
 * The footer's tap: opens the sort sheet, or closes it when it is open ([kind] 0, the creator
 * list's footer).
 */
class SortSheetClickListener(private val sheet: SortSheetFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val behavior = BottomSheetBehavior.from(sheet.requireView().parent as View)
        behavior.state =
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
            else BottomSheetBehavior.STATE_EXPANDED
    }
}
