package toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.lantania.R
import com.lantania.ui.home.HomeFragment

/**
 * The home toolbar's menu clicks (kind 1: HomeFragment): the search item opens the search screen
 * (action_to_search); the offer-wall item marks its tooltip as seen and removes it.
 */
class ToolbarMenuListener(private val fragment: HomeFragment, private val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind != 1) return false
        if (item.itemId == R.id.action_search) {
            fragment.findNavController().navigate(R.id.action_to_search)
            return true
        }
        if (item.itemId != R.id.action_offer_wall) return false
        fragment.removeTooltip(true)
        return true
    }
}
