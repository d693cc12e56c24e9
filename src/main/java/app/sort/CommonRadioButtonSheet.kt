package app.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import app.ui.base2.BaseBindingBottomSheet
import com.lantania.extensions.setOnDebounceClickListener
import databinding.RadioDialogBinding

/**
 * The landing lists' option sheet: one radio button per option text. Confirm returns the checked
 * text under the request key, cancel returns only the cancel flag.
 */
class CommonRadioButtonSheet : BaseBindingBottomSheet<RadioDialogBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RadioDialogBinding = RadioDialogBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val requestKey = args.getString(ARG_REQUEST_KEY) ?: CommonRadioButtonSheet::class.java.simpleName
        with(binding as RadioDialogBinding) {
            title.text = args.getString(ARG_TITLE)
            args.getStringArrayList(ARG_OPTIONS)?.forEach { option ->
                val radioButton = layoutInflater.inflate(LayoutIds.radio_button_bottom_sheet, radioGroup, false) as RadioButton
                radioButton.id = View.generateViewId()
                radioButton.text = option
                radioGroup.addView(radioButton)
                if (option == args.getString(ARG_SELECTED)) radioGroup.check(radioButton.id)
            }
            cancelButton.setOnDebounceClickListener {
                setFragmentResult(requestKey, bundleOf(RESULT_CANCELLED to true))
                dismiss()
            }
            confirmButton.setOnDebounceClickListener {
                val checked = radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                setFragmentResult(requestKey, bundleOf(RESULT_CANCELLED to false, RESULT_SELECTED_TEXT to checked?.text?.toString()))
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_TITLE = "args.bottom.sheet.title"
        private const val ARG_SELECTED = "args.bottom.sheet.selected.radio"
        private const val ARG_OPTIONS = "args.bottom.sheet.radio.button.list"
        private const val ARG_REQUEST_KEY = "args.request.key"
        const val RESULT_SELECTED_TEXT = "arg.selected.radio.text"
        const val RESULT_CANCELLED = "arg.clicked.cancel.button"

        fun newInstance(title: String, selected: String?, options: List<String>, requestKey: String) =
            CommonRadioButtonSheet().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_SELECTED to selected,
                    ARG_OPTIONS to ArrayList(options),
                    ARG_REQUEST_KEY to requestKey
                )
            }
    }
}
