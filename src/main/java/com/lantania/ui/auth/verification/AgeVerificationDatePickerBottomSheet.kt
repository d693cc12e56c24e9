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
import androidx.room.r0_2
import auth.R
import app.ui.base2.BaseFragment2
import app.ui.binding2.AgeVerificationDatePickerBinding
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.setOnDebounceClickListener
import design.R as DesignR
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.LocalDate
import auth2.AgeVerificationDatePickerBottomSheetArgs
import auth2.NoOpDateChangedListener

class AgeVerificationDatePickerBottomSheet : BaseFragment2<AgeVerificationDatePickerBinding>() {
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
        val cancelButton = r0_2.q<MaterialButton>(id, view)
        if (cancelButton != null) {
            id = R.id.confirmButton
            val confirmButton = r0_2.q<MaterialButton>(id, view)
            if (confirmButton != null) {
                id = R.id.divider
                val divider = r0_2.q<View>(id, view)
                if (divider != null) {
                    id = R.id.picker
                    val picker = r0_2.q<DatePicker>(id, view)
                    if (picker != null) {
                        id = R.id.title
                        // The title is only checked for presence; it isn't passed to the binding.
                        if (r0_2.q<AppCompatTextView>(id, view) != null) {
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
        // id still holds the view that was being looked up when the chain stopped, so the message
        // names the missing one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCancel(dialog: DialogInterface) {
        r0_2.D(r0_2.g(), this, "KEY_AGE_VERIFICATION_DATE_PICKER")
        super.onCancel(dialog)
    }

    override fun onBindingReady(binding: AgeVerificationDatePickerBinding, savedInstanceState: Bundle?) {
        // Earliest selectable birthdate
        val minimumBirthDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(1901, 1, 1) }.timeInMillis
        // Latest selectable birthdate is the current UTC date at local midnight
        val maximumBirthDate = Calendar.getInstance().apply {
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH], 0, 0, 0)
        }
        binding.picker.apply {
            // The bounds are set before init and updateDate, so the starting date is the latest
            // allowed date.
            minDate = minimumBirthDate
            maxDate = maximumBirthDate.timeInMillis
            init(
                maximumBirthDate[Calendar.YEAR],
                maximumBirthDate[Calendar.MONTH],
                maximumBirthDate[Calendar.DAY_OF_MONTH],
                NoOpDateChangedListener()
            )
            // LocalDate months run 1–12 and DatePicker months 0–11; March is 3 here and 2 in the
            // picker.
            args.selectedBirthDate?.let { updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
        }
        binding.cancelButton.setOnDebounceClickListener {
            this.dismiss()
        }

        binding.confirmButton.setOnDebounceClickListener {
            val birthDate = LocalDate.of(
                binding.picker.year,
                binding.picker.month + 1,
                binding.picker.dayOfMonth
            )
            binding.picker.clearFocus()
            // The result is sent before dismissing, under the same key that onCancel uses.
            setFragmentResult(
                "KEY_AGE_VERIFICATION_DATE_PICKER",
                bundleOf("birthDate" to birthDate)
            )
            this.dismiss()
        }
    }
}
