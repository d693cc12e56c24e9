/*
 * Shows the episode menu as a bottom sheet over the reader, using the parent fragment's view model
 * rather than one of its own. createBinding picks that view model by the parent's type, sizes the
 * sheet and pads it for the navigation bar. onBindingReady then binds the layout, recolors it for
 * the reader's night setting and wires each item to a view-model call followed by dismiss. The
 * viewModel field is set in createBinding and read in onBindingReady, so the two must run in that
 * order.
 */
package com.lantania.ui.bottomsheet

import android.content.res.ColorStateList
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.databinding.EpisodeHeaderBinding
import app.resources20.BaseEpisodeViewModel
import app.resources20.ColorResources
import app.resources20.EpisodeViewModel
import app.episode.ui.EpisodeViewModel as OfflineEpisodeViewModel
import app.parcel.BaseEpisodeMenuSheet
import actions.EpisodeActions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.uiMode
import com.lantania.model.series.NovelSettings
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment

class EpisodeMenuSheet : BaseEpisodeMenuSheet<EpisodeHeaderBinding>() {

    /**
     * Holds whichever view model the parent fragment owns; it is lateinit, so reading it before
     * createBinding has run throws.
     */
    lateinit var viewModel: BaseEpisodeViewModel
    override fun getScreen() = Screen.DIALOG_EPISODE_MENU

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): EpisodeHeaderBinding {
        // Resolves through the parent fragment's ViewModelProvider, so the sheet shares the
        // reader's live instance. A null parent fails in requireNotNull and a parent of any other
        // type throws, so the sheet must be shown as a child of one of the two episode fragments.
        viewModel = when (requireNotNull(parentFragment)) {
            is EpisodeFragment -> ViewModelProvider(requireParentFragment())[EpisodeViewModel::class]
            is OfflineEpisodeFragment -> ViewModelProvider(requireParentFragment())[OfflineEpisodeViewModel::class]
            else -> throw IllegalAccessError()
        }
        return EpisodeHeaderBinding.inflate(
            inflater, container, false
        ).apply {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                // Caps the sheet at 92% of the screen height, so some of the reader stays visible
                // above it; a 2400 px tall display gives 2208 px.
                maxHeight = (resources.displayMetrics.heightPixels * 0.92F).toInt()
            }
            // Keep the sheet content clear of the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                // Returns the insets unconsumed, so child views still receive them.
                insets
            }
        }
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // settingsData may have no value yet; then novelSettings is null and darkMode stays false.
        val novelSettings = viewModel.settingsData.value?.novelSettings
        val darkMode = (novelSettings?.viewMode == NovelSettings.ViewMode.NIGHT)
        val isDarkMode = requireContext().uiMode() == UI_MODE_NIGHT_YES
        with(binding as EpisodeHeaderBinding) {
            // Lets LiveData read by the layout's binding expressions update with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside with(binding) a bare viewModel names the
            // binding's own variable.
            viewModel = this@EpisodeMenuSheet.viewModel

            // Recolors only when the reader's setting is night and the system is in day mode, so
            // nothing is recolored in system night mode. The check runs once per binding, so
            // changing the setting while the sheet is open leaves its colors as they were.
            if (!isDarkMode && darkMode) {
                container.setBackgroundColor(requireContext().getColor(ColorResources.gray800))
                val textColor = requireContext().getColor(ColorResources.white_translucent_87)
                // Only direct TextView children of container are recolored, so text nested inside
                // other groups keeps its colors. The same color tints their compound drawables, so
                // the icons match the text.
                container.children.forEach { view ->
                    if (view is TextView) {
                        view.setTextColor(textColor)
                        view.compoundDrawableTintList = ColorStateList.valueOf(textColor)
                    }
                }
            }
            // Every menu item closes the sheet on click; the others first ask the episode's view model
            // (subscribe, creator profile and the three reading items: the reader's own).
            subscribeText.setOnClickListener { (this@EpisodeMenuSheet.viewModel as? EpisodeActions)?.onSubscribeClick(); dismiss() }
            // Because of the safe cast, a view model that doesn't implement EpisodeActions makes
            // the click only close the sheet.
            itemCreator.setOnDebounceClickListener { (this@EpisodeMenuSheet.viewModel as? EpisodeActions)?.openCreatorProfile(); dismiss() }
            // Private reading, infinity reading and one-tap off: the reader's view model holds them
            // as openComments, onBack and onSecondary.
            privateReadingText.setOnClickListener { (this@EpisodeMenuSheet.viewModel as? EpisodeViewModel)?.openComments(); dismiss() }
            infinityReadingText.setOnClickListener { (this@EpisodeMenuSheet.viewModel as? EpisodeViewModel)?.onBack(); dismiss() }
            // These three items need an EpisodeViewModel. With any other view model the cast
            // yields null and the click only dismisses.
            itemDisableOneTap.setOnDebounceClickListener { (this@EpisodeMenuSheet.viewModel as? EpisodeViewModel)?.onSecondary(); dismiss() }
            // Share and report are called on BaseEpisodeViewModel itself, so they run under either
            // parent.
            itemShare.setOnDebounceClickListener { this@EpisodeMenuSheet.viewModel.shareEpisode(); dismiss() }
            itemReport.setOnDebounceClickListener { this@EpisodeMenuSheet.viewModel.openReport(); dismiss() }
        }
    }
}
