/*
 * Shows a bottom-sheet date picker for entering a birthdate and returns the choice through the
 * fragment result key KEY_AGE_VERIFICATION_DATE_PICKER. createBinding inflates the sheet and
 * checks its child views by hand before building the binding. onBindingReady bounds the picker,
 * seeds it from the navigation argument and wires the buttons. Confirm sends a bundle holding the
 * picked LocalDate under selectedBirthDate. Cancelling the dialog sends an empty bundle, so
 * listeners can tell the two cases apart by whether that key is present. The cancel button only
 * dismisses the sheet, which does not go through onCancel and so sends no result.
 */
package com.lantania.ui.auth.verification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.lantania.R
import app.ui.base2.BaseBindingBottomSheet
import app.ui.binding2.AgeVerificationDatePickerBinding
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.R as DesignR
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.LocalDate
import auth2.AgeVerificationDatePickerBottomSheetArgs
import auth2.NoOpDateChangedListener

class AgeVerificationDatePickerBottomSheet : BaseBindingBottomSheet<AgeVerificationDatePickerBinding>() {
    private val args: AgeVerificationDatePickerBottomSheetArgs by navArgs()

    override fun getTheme(): Int = DesignR.style.Theme_Tapas_New_BottomSheetDialog

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AgeVerificationDatePickerBinding {
        val view = inflater.inflate(R.layout.sheet_age_verification_date_picker, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = R.id.cancelButton
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (cancelButton != null) {
            id = R.id.confirmButton
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (confirmButton != null) {
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    id = R.id.picker
                    val picker = ViewBindings.findChildViewById<DatePicker>(view, id)
                    if (picker != null) {
                        id = R.id.title
                        // The title view must exist, but it is not passed to the binding
                        // constructor.
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                            return AgeVerificationDatePickerBinding(
                                view as ConstraintLayout,
                                cancelButton,
                                confirmButton,
                                divider,
                                picker
                            )
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the missing one; for example, if picker
        // is absent, the message names the picker id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult("KEY_AGE_VERIFICATION_DATE_PICKER", Bundle())
        super.onCancel(dialog)
    }

    override fun onBindingReady(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        val binding = viewBinding as AgeVerificationDatePickerBinding
        // Earliest selectable birthdate
        val minimumBirthDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(1901, Calendar.JANUARY, 1) }.timeInMillis
        // Latest selectable birthdate is the current UTC date at local midnight
        val maximumBirthDate = Calendar.getInstance().apply {
            // Year, month and day are read from a UTC calendar, so in a zone ahead of UTC the
            // maximum is the UTC day. At 00:30 local on the 5th in UTC+2 it is still the 4th in
            // UTC, so the 4th becomes the latest date.
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH], 0, 0, 0)
        }
        binding.datePicker.apply {
            minDate = minimumBirthDate
            maxDate = maximumBirthDate.timeInMillis
            // init starts the picker on the maximum date; a birthdate passed in the arguments then
            // overrides it.
            init(
                maximumBirthDate[Calendar.YEAR],
                maximumBirthDate[Calendar.MONTH],
                maximumBirthDate[Calendar.DAY_OF_MONTH],
                NoOpDateChangedListener()
            )
            // The argument's month is 1-based while DatePicker months are 0-based, so March (3) is
            // passed as 2.
            args.selectedBirthDate?.let { updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
        }
        binding.cancelButton.setOnDebounceClickListener {
            this.dismiss()
        }

        binding.confirmButton.setOnDebounceClickListener {
            // Converts back from the picker's 0-based month, so picker month 0 becomes January
            // (1).
            val birthDate = LocalDate.of(
                binding.datePicker.year,
                binding.datePicker.month + 1,
                binding.datePicker.dayOfMonth
            )
            binding.datePicker.clearFocus()
            setFragmentResult(
                "KEY_AGE_VERIFICATION_DATE_PICKER",
                bundleOf("selectedBirthDate" to birthDate)
            )
            this.dismiss()
        }
    }
}
