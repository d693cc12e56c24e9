/*
 * Serves the ink shop fragment's toolbar and tab layout: it names the two tabs by position and
 * opens the help popup from the toolbar menu. The popup it creates is kept in
 * fragment.welcomePopup, which also stops a second one from opening.
 */
package app.resources3

import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.Toolbar
import com.lantania.ui.purchase.InkShopFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as MenuTitleBinder
import util.AppServiceLocator

/**
 * Handles toolbar menu clicks of [InkShopFragment] and binds item titles by position.
 */
class InkShopMenuListener(val fragment: InkShopFragment) : Toolbar.OnMenuItemClickListener, MenuTitleBinder {

    /**
     * Only positions 0 and 1 are named; any other position throws, so the tab count must stay at
     * two.
     */
    override fun onConfigureTab(item: TabLayout.Tab, position: Int) {
        val title = when (position) {
            0 -> fragment.getString(StringResources.buy)
            1 -> fragment.getString(StringResources.earn)
            else -> throw IllegalArgumentException()
        }
        item.text = title
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {

            R.id.action_help -> {
                // The popup's y offset adds the status bar height to the dimension, e.g. 48 px
                // plus 24 px places it 72 px from the top.
                val statusBarHeight = fragment.resources.getDimensionPixelSize(R.dimen.position_y_popup_help) + AppServiceLocator.statusBarHeight(fragment.resources)

                if (null == fragment.welcomePopup) {
                    val welcomePopup = PopupWindow(fragment.helpPopupLazy.value, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    welcomePopup?.isOutsideTouchable = true
                    welcomePopup?.isFocusable = true
                    welcomePopup?.setOnDismissListener(PopupDismissListener(fragment, 0))
                    welcomePopup?.showAtLocation(fragment.binding!!.toolbar.findViewById<android.view.View>(R.id.action_help), Gravity.TOP or Gravity.END, 0, statusBarHeight)
                    fragment.welcomePopup = welcomePopup
                }
            }

        }
        // Every click, help or not, is reported as handled.
        return true
    }
}
