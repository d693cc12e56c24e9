/*
 * Shows a bottom sheet with one MenuRow for each MenuItem passed in its arguments under
 * "KEY:MENU-SET". createBinding inflates the layout, and onBindingReady then fills the root
 * LinearLayout with rows, colouring the text, icons and background for dark or light mode. Clicks
 * on rows are forwarded to menuListener.
 */
package app.parcel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import app.resources18.ColorResources
import app.resources18.DimenRes
import app.resources18.DrawableIds
import app.util.AppUtils
import databinding.MenuBinding
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.uiMode
import compat.getParcelableArrayListCompat
import com.lantania.model.app.MenuItem
import com.lantania.ui.widget.MenuRow
import com.lantania.ui.widget.ToggleState

/**
 * This sheet shows a list of menu items.
 */
class MenuBottomSheet : BaseSheetWithEntryPoint<MenuBinding>() {

    /**
     * This can be null, and a click made while it is unset is dropped.
     */
    var menuListener: MenuItemSelectListener? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        b: Bundle?
    ): MenuBinding {
        // The root is not attached to the container, and the cast needs the layout's root to be a
        // LinearLayout, since rows are added straight to it.
        val root = inflater.inflate(
            LayoutIds.sheet_menu, container, false
        ) as LinearLayout
        return MenuBinding(root)
    }

    override fun onBindingReady(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        (viewBinding as MenuBinding).run {
            val root = this.root
            // With no arguments, no rows are added and the background is left unchanged.
            arguments?.let { args ->
                val isDarkMode =
                    requireContext().uiMode() == Configuration.UI_MODE_NIGHT_YES
                            || args.getBoolean("KEY:NIGHT-MODE", false)
                // Dark mode holds when the system is in night mode or the "KEY:NIGHT-MODE" flag is
                // true, so the flag can force dark styling but never light.
                val colorResId = if (isDarkMode)
                    ColorResources.white_translucent_87
                else
                    ColorResources.ink
                // A missing or null list throws RuntimeException, while an empty list leaves the
                // sheet without rows.
                val menuSet = args.getParcelableArrayListCompat(
                    "KEY:MENU-SET",
                    MenuItem::class.java
                )
                    ?: throw RuntimeException("Menu is not found!")
                // A null iconRes is passed as 0.
                menuSet.forEach() { menuItem ->
                    MenuRow(
                        context = requireContext(),
                        height = DimenRes.default_bottom_sheet_menu_row_height,
                        textRes = menuItem.titleRes,
                        drawableRes = menuItem.iconRes ?: 0,
                        badgeState = ToggleState.DISABLE,
                    ).run {
                        setTitleTextColor(colorResId)
                        setIconTint(colorResId)
                        // The debounce wrapper limits repeated taps, and each row passes its own
                        // menuItem to the listener.
                        setOnDebounceClickListener {
                            menuListener?.onMenuItemSelected(menuItem)
                        }
                        root.addView(this)
                        // The background is set again on every row with the same value, so an
                        // empty list never sets it.
                        root.setBackgroundResource(if (isDarkMode)
                            DrawableIds.bg_bottom_sheet_body_night
                        else
                            DrawableIds.bg_bottom_sheet_body
                        )
                    }
                }
            }
        }
    }
}
