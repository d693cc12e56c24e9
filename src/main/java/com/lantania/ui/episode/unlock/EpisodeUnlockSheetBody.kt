/*
 * Drives the episode unlock bottom sheet by wiring its binding to a view model owned by the parent
 * fragment. Tier picks, rent, one-tap toggle and unlock clicks are forwarded to that view model.
 * The two tier items behave as a radio pair, and the chosen tier is written into the view model's
 * UI state as an index. A full-screen popup, built lazily, shows the one-tap tooltip, and the
 * view's teardown dismisses it. On resume, a pending rental is handled in the view model's scope.
 */
package com.lantania.ui.episode.unlock

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.widget.KeyTierItemView
import databinding.FragmentEpisodeUnlockSheetBodyBinding
import episode.BaseSheetBody
import episode.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EpisodeUnlockSheetBody : BaseSheetBody<FragmentEpisodeUnlockSheetBodyBinding>() {

    lateinit var viewModelFactory: fs.i1_2

    /**
     * The owner is the parent fragment, so this instance is shared with the parent and with
     * anything else scoped to it.
     */
    val viewModel by viewModels<EpisodeUnlockViewModel>( { requireParentFragment() } )

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentEpisodeUnlockSheetBodyBinding =
        FragmentEpisodeUnlockSheetBodyBinding.inflate(inflater, container, false)

    /**
     * Built on first access. Both dimensions are MATCH_PARENT, so the popup covers the screen and
     * its touch_outside view catches taps to dismiss it.
     */
    val tooltipWindow by lazy {
        val popupView = View.inflate( context, R.layout.view_tooltip_one_tap_off, null )
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        PopupWindow(popupView, width, height).apply {
            // The binding is read through safe calls because it is nullable, which keeps the flag
            // reset harmless when no view is bound.
            setOnDismissListener { binding?.oneTapToggle?.showTooltip = false }
            contentView.findViewById<View>( R.id.touch_outside )?.setOnDebounceClickListener { dismiss() }
        }
    }

    override fun setupBinding(binding: FragmentEpisodeUnlockSheetBodyBinding, savedInstanceState: Bundle?) {
        with( binding ) {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@EpisodeUnlockSheetBody.viewModel
            itemSingle.setOnDebounceClickListener(::onKeyTierClick)
            itemAll.setOnDebounceClickListener(::onKeyTierClick)
            unlockInfo.setEventActions { action -> when ( action ) {
                EpisodeUnlockInfoView.Action.Rent -> this@EpisodeUnlockSheetBody.viewModel.rentEpisode()
                EpisodeUnlockInfoView.Action.Info -> Unit // Do Nothing
            } }
            oneTapToggle.setOnToggleClickListener { checked -> this@EpisodeUnlockSheetBody.viewModel.setOneTap( checked ) }
            oneTapToggle.setOnTooltipButtonClickListener {
                if (oneTapToggle.showTooltip) {
                    binding.oneTapToggle.showTooltip = false
                } else {
                    binding.oneTapToggle.showTooltip = true
                    // The popup is anchored to the tip icon with top and end gravity.
                    tooltipWindow.showAsDropDown( oneTapToggle.binding.ivOneTapTip, 0, 0, Gravity.TOP or Gravity.END )
                }
            }
            // This runs once, after the first layout when sizes are known, then removes itself so
            // later layout passes skip the bounds check.
            root.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        oneTapToggle.checkScreenBounds()
                        root.viewTreeObserver.removeOnGlobalLayoutListener( this )
                    }
                }
            )
            btnUnlock.setOnDebounceClickListener { this@EpisodeUnlockSheetBody.viewModel.onUnlockClick() }
        }
    }

    override fun onDestroyView() {
        // Reading isShowing builds the lazy popup if it has not been built yet.
        if ( tooltipWindow.isShowing ) tooltipWindow.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The work launches in the view model's scope, so it is tied to the view model's lifetime
        // rather than to this fragment's.
        if (viewModel.isRentalPending) {
            viewModel.viewModelScope.launch {
                viewModel.handlePendingRental()
            }
        }
    }

    private fun onKeyTierClick(view: View) {
        // Clicks from any view that is not a KeyTierItemView are ignored.
        with (view as? KeyTierItemView ?: return) {
            checked = true
            // If the binding is null, the clicked item stays checked but nothing else changes.
            this@EpisodeUnlockSheetBody.binding?.apply {
                when (this@with.id) {
                    R.id.item_single -> itemAll.checked = false
                    R.id.item_all -> itemSingle.checked = false
                }
                // With a null keyTier, the check marks still flip but the selected index stays as
                // it was. For example, keyCnt 3 gives index 1.
                this@with.keyTier?.let { keyTier ->
                    // A single-key tier is index 0, any other tier index 1
                    this@EpisodeUnlockSheetBody.viewModel.uiState.update {
                        it.copy(selectedTierIndex = if (keyTier.keyCnt == 1) 0 else 1)
                    }
                }
            }
        }
    }
}
