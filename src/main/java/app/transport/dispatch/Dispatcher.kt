/*
 * Routes several Android UI callbacks (toolbar menu clicks, activity results, window insets and
 * tab labels) through one object whose integer kind selects the branch and whose target is cast to
 * the screen or binding that branch needs. The only state is the two constructor values, fixed at
 * creation, and the methods do not call one another. A kind that matches no case falls to the
 * method's else branch, which for menu clicks, activity results and tab labels is a real handler,
 * so the target must have the type that branch casts to or a ClassCastException follows.
 */
package app.transport.dispatch

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.resources3.PopupDismissListener as DismissListener
import app.recommendation.ViewIds as RecommendationIds
import app.support.FilterAction
import app.support.ViewIds as SupportIds
import com.lantania.R
import app.res2.StringResources
import app.resources9.ArrayResources
import app.resources18.CommonStrings
import com.lantania.ui.base.BaseFragment
import com.canhub.cropper.CropImageView.CropResult as PickerResult
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.ui.recommendation.RecommendationsFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.splash.SplashActivity
import com.lantania.ui.support.SupportFragment
import com.lantania.ui.transaction.TransactionFragment
import listeners.ToastMessage
import listeners.UriListener
import logging.Logger as AppLog
import util.AppServiceLocator

/**
 * One callback class for many callback interfaces; [kind] picks the behaviour and [target] is the object it works on.
 * The merged pieces of outside libraries (the datatransport uploader and event store, Tapjoy, Braze, AppLovin,
 * ExoPlayer's codec scorer, the no-backup Room open helper, Firebase task continuations) call those libraries'
 * internal classes, which no served version has: they are not kept here; the app builds this class only for
 * its own kinds.
 */
class Dispatcher(val target: Any, val kind: Int) : Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item throws a NullPointerException here, before any kind is checked.
        item!!
        when (kind) {
            7 -> {
                val b1 = this.target as RecommendationsFragment
                if (item.itemId == RecommendationIds.action_restart) {
                    b1.setFragmentResult("RecommendationsFragment", bundleOf("action" to "restart"))
                    // The result is posted under the key "RecommendationsFragment" before the back
                    // stack is popped, so it is already stored when the screen leaves.
                    b1.findNavController().popBackStack()
                }
                // True is returned for any item, so the click counts as handled even when no id
                // matched.
                return true
            }
            else -> {
                // Every kind other than 7 lands here, so the target must be a SupportFragment.
                val b1 = this.target as SupportFragment
                val itemId = item.itemId
                if (itemId == SupportIds.action_filter) {
                    b1.viewModel.dispatch(FilterAction)
                } else if (itemId == SupportIds.action_help) {
                    val dimensionPixelSize = b1.resources.getDimensionPixelSize(R.dimen.position_y_popup_help)
                    // The popup's vertical offset is the status bar height plus a fixed dimension;
                    // for example, a 24 px bar and a 56 px dimension give y = 80.
                    val intValue = AppServiceLocator.statusBarHeight(b1.resources) + dimensionPixelSize
                    // A popup is built only while none is held in popupWindow, so a tap while one
                    // is held shows nothing new.
                    if (b1.popupWindow == null) {
                        val popupWindow = PopupWindow(b1.helpPopupLazy.value as View, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        popupWindow.isOutsideTouchable = true
                        popupWindow.isFocusable = true
                        popupWindow.setOnDismissListener(DismissListener(b1, 1))
                        val binding = requireNotNull(b1.binding)
                        // The anchor view is looked up in the binding's root, and Gravity.TOP or
                        // Gravity.END places the popup from the top-right corner, offset down by
                        // intValue.
                        popupWindow.showAtLocation(binding.root.findViewById<View>(SupportIds.action_help), Gravity.TOP or Gravity.END, 0, intValue)
                        b1.popupWindow = popupWindow
                    }
                }
                return true
            }
        }
    }

    /**
     * Every branch pads only the root's bottom, keeps its other padding, and returns the insets
     * unchanged, so child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            14 -> {
                val view3 = (this.target as ViewBinding).root
                val rootInsets = ViewCompat.getRootWindowInsets(view3)
                // Reading the root insets while ignoring visibility gives the navigation bar size
                // even while the bar is hidden; if the view is not attached, the root insets are
                // null and the padding falls back to 0.
                val barInsets = if (rootInsets != null) rootInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()) else null
                val bottom = if (barInsets != null) barInsets.bottom else 0
                val layoutParams = view3.layoutParams as ViewGroup.LayoutParams
                // The height is reset to WRAP_CONTENT so the added bottom padding grows the view
                // rather than squeezing its content.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view3.layoutParams = layoutParams
                view3.setPadding(view3.paddingLeft, view3.paddingTop, view3.paddingRight, bottom)
                return insets
            }
            24 -> {
                // Kinds 24 to 27 differ only in whether the target is cast to ViewBinding or
                // ViewDataBinding; a system bar bottom inset of 48 px gives a bottom padding of 48
                // px.
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val view4 = (this.target as ViewBinding).root
                view4.setPadding(view4.paddingLeft, view4.paddingTop, view4.paddingRight, bottom)
                return insets
            }
            25 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val view5 = (this.target as ViewDataBinding).root
                view5.setPadding(view5.paddingLeft, view5.paddingTop, view5.paddingRight, bottom)
                return insets
            }
            26 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val view6 = (this.target as ViewBinding).root
                view6.setPadding(view6.paddingLeft, view6.paddingTop, view6.paddingRight, bottom)
                return insets
            }
            27 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val view7 = (this.target as ViewDataBinding).root
                view7.setPadding(view7.paddingLeft, view7.paddingTop, view7.paddingRight, bottom)
                return insets
            }
            // Kind 12 (the keyboard lift of an input screen) and the toolbar-edge kind worked on binding classes
            // that stand nowhere in the tree; nothing builds this class with them.
            else -> return insets
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val activity = target as SplashActivity
                // The result must be a Boolean, or this cast throws.
                result as Boolean
                activity.handleIntent(activity.intent)
                return
            }
            else -> {
                val fragment = target as BaseFragment
                val pickerResult = result as PickerResult
                val uri = pickerResult.uriContent
                // The listener check comes before the error is read, so a fragment that is not a
                // UriListener throws even when the user cancelled.
                if (fragment !is UriListener) {
                    throw IllegalAccessError("Must be implement HasPhotoPicker")
                }
                val th = pickerResult.error
                if (th != null || uri == null) {
                    if (th != null) {
                        val message = th.message
                        // An error whose message contains "cancelled" in any letter case ends
                        // silently; any other error, a null message or a missing uri shows the
                        // general error toast.
                        if (!(message == null || !message.contains("cancelled", true))) {
                            return
                        }
                    }
                    fragment.showToast(ToastMessage(CommonStrings.error_general, null, null, null, 30))
                    return
                }
                // The uri is logged under the fragment's class name before it is passed on.
                AppLog.debug("uriContent = $uri", fragment.javaClass.simpleName)
                (fragment as UriListener).onUriSelected(uri)
                return
            }
        }
    }

    /**
     * The tab position i indexes the labels directly, so a position beyond the label array, or
     * beyond 2 for kind 15, throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        if (kind != 15) {
            tab.setText((this.target as SearchFragment).getResources().getStringArray(ArrayResources.search_page_title)[i])
        } else {
            // Kind 15 maps positions 0, 1 and 2 to fixed string resources; any other position
            // raises a RuntimeException.
            tab.setText((this.target as TransactionFragment).getString(when (i) {
                0 -> StringResources.ink
                1 -> StringResources.series
                2 -> StringResources.creators
                else -> throw RuntimeException()
            }))
        }
    }
}
