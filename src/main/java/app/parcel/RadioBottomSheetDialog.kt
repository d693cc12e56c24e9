/*
 * Reads the title, the options, the preselected option, cancelability and the result key from the
 * fragment arguments. It then builds one radio button per option and caps the sheet at a fraction
 * of the screen height. onCreate fills requestKey and selectedRadio, and onBindingReady relies on
 * both. Cancel dismisses without posting a result. Confirm posts the checked index and then
 * dismisses.
 */
package app.parcel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantania.R.dimen as DimenIds
import app.resources.LayoutIds
import com.lantania.R.style as StyleIds
import app.resources.ViewIds
import com.lantania.extensions.setOnDebounceClickListener
import databinding.RadioDialogBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.ui.base2.BaseBindingBottomSheet
import util.AppServiceLocator

/**
 * Shows string options as radio buttons. Confirm returns the checked option's index under requestKey as
 * a fragment result.
 */
class RadioBottomSheetDialog : BaseBindingBottomSheet<RadioDialogBinding>() {
    /**
     * Compared with each option by string equality. With duplicate texts, each matching button is
     * checked in turn, so the last match ends up checked.
     */
    var selectedRadio: String? = null
    /**
     * Assigned in onCreate from the arguments. Falls back to this class's simple name when no key
     * was passed.
     */
    lateinit var requestKey: String
    /**
     * Share of the screen height used as the sheet's maximum height. For example, a 2000 px screen
     * gives 1800 px.
     */
    private val heightRatio = 0.9f

    override fun getTheme(): Int = StyleIds.Theme_Tapas_New_BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getBoolean returns false for a missing key, so the sheet cannot be cancelled unless
            // the caller passes true.
            isCancelable = getBoolean("args.bottom.sheet.cancelable")
            selectedRadio = getString("args.bottom.sheet.selected.radio")
            requestKey = getString("args.request.key") ?: RadioBottomSheetDialog::class.java.simpleName
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RadioDialogBinding {
        return RadioDialogBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        with(binding as RadioDialogBinding) {
            val bottomSheetDialog = dialog as? AppBottomSheetDialog
            val bottomSheetBehavior = bottomSheetDialog?.behavior
            val newHeight = (resources.displayMetrics.heightPixels * heightRatio).toInt()
            bottomSheetBehavior?.apply {
                maxHeight = newHeight
                // Opens fully expanded, and skipCollapsed keeps the sheet from settling in the
                // collapsed state.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }

            arguments?.run {
                title.text = getString("args.bottom.sheet.title")
                val radioButtonList = getStringArrayList("args.bottom.sheet.radio.button.list")
                // Buttons are added in list order. A button's child position in radioGroup
                // therefore equals its option index, as long as radioGroup holds no other
                // children.
                radioButtonList?.forEachIndexed { _, item ->
                    val inflater = LayoutInflater.from(context)
                    val radioButton =
                        inflater.inflate(
                            LayoutIds.radio_button_bottom_sheet,
                            radioGroup,
                            false
                        ) as RadioButton
                    // Ids are generated at runtime; the caller receives the item's index, not
                    // this generated id.
                    radioButton.id = View.generateViewId()
                    radioButton.text = item
                    radioGroup.addView(radioButton)
                    if (selectedRadio == item) {
                        // check also unchecks any button checked earlier in the group.
                        radioGroup.check(radioButton.id)
                    }
                }
            }
            cancelButton.setOnDebounceClickListener { dismiss() }
            confirmButton.setOnDebounceClickListener {
                // If nothing is checked, the index is -1.
                val checkedIndex = radioGroup.indexOfChild(radioGroup.findViewById<View>(radioGroup.checkedRadioButtonId))
                // Only the index is sent, not the option text. The index is -1 when nothing is
                // checked.
                setFragmentResult(requestKey, bundleOf(RESULT_SELECTED_RADIO_BUTTON_ID to checkedIndex))
                dismiss()
            }

            // Caps the scroll area so the header, buttons and bottom navigation still fit in the sheet
            val layout = ConstraintSet()
            // Copies root's current constraints, so applying the set changes only the scroll
            // view's maximum height.
            layout.clone(root)
            // For example, with newHeight 1800, dpToPx giving 152 and 180, and a 112 px navigation
            // height: 1800 - (152 + 180 + 112) = 1356 px.
            layout.getConstraint(ViewIds.radioScroll).layout.heightMax =
                newHeight - (AppServiceLocator.dpToPx(76) + AppServiceLocator.dpToPx(90) + resources.getDimensionPixelOffset(
                    DimenIds.default_bottom_navigation_view_height))
            layout.applyTo(root)
        }
    }

    companion object {
        /** Key of the checked radio button's index in the result bundle. */
        const val RESULT_SELECTED_RADIO_BUTTON_ID = "result.selected.radio.button.id"
    }
}
