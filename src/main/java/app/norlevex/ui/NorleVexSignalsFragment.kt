package app.norlevex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.resources17.LayoutIds
import app.resources17.ViewIds
import app.ui.binding.DialogBindingHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.app.NorleVexSignalsData
import org.threeten.bp.LocalDate
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.ui.base2.BaseDialogFragment

/**
 * Dialog that loads the stored fake age signals into its fields and saves them back when confirm
 * is clicked.
 */
class NorleVexSignalsFragment : BaseDialogFragment() {

    val viewModel: NorleVexSignalsViewModel by viewModels()
    var binding: DialogBindingHolder? = null
    var lowerAge: Int? = null
    var upperAge: Int? = null
    var installId: String? = null
    var recentApprovalDate: Long? = null
    /**
     * A status is stored as its index in this list, so reordering or inserting entries changes
     * what saved values mean.
     */
    val statusCodes = listOf(
        "VERIFIED",
        "SUPERVISED",
        "SUPERVISED_APPROVAL_PENDING",
        "SUPERVISED_APPROVAL_DENIED",
        "UNKNOWN"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        val view = inflater.inflate(
            LayoutIds.dialog_fake_age_signals,
            container,
            false
        )

        // Every child view is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val btnConfirm = findRequiredView<MaterialButton>(ViewIds.confirm)
        val dropdown = findRequiredView<AppCompatAutoCompleteTextView>(ViewIds.dropdown)
        val ageLower = findRequiredView<TextInputEditText>(ViewIds.input_age_lower)
        val ageLowerLayout = findRequiredView<TextInputLayout>(ViewIds.input_age_lower_layout)
        val ageUpper = findRequiredView<TextInputEditText>(ViewIds.input_age_upper)
        val ageUpperLayout = findRequiredView<TextInputLayout>(ViewIds.input_age_upper_layout)
        val dateLayout = findRequiredView<TextInputLayout>(ViewIds.input_date_layout)
        val installIdInput = findRequiredView<TextInputEditText>(ViewIds.input_install_id)
        val date = findRequiredView<TextInputEditText>(ViewIds.input_recent_approval_date)
        // The title is only checked for presence; the holder does not keep it.
        findRequiredView<AppCompatTextView>(ViewIds.title)

        // The layout root must be a LinearLayout, otherwise this cast throws.
        val root = view as LinearLayout
        binding = DialogBindingHolder(
            root,
            btnConfirm,
            dropdown,
            ageLower,
            ageLowerLayout,
            ageUpper,
            ageUpperLayout,
            dateLayout,
            installIdInput,
            date
        )

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val startValues = viewModel.saveUseCase.loadNorleVexSignals()
        // onCreateView has already set binding by the time this runs.
        val binding = binding!!

        // Initialize fields with current values
        binding.ageLower.setText(startValues?.ageLower?.toString())
        // The text is set before the watcher is attached, so the watcher sees only later edits,
        // not the loaded value.
        binding.ageLower.addTextChangedListener(
            FieldValidationWatcher(this, binding, 0)
        )
        binding.ageUpper.setText(startValues?.ageUpper?.toString())
        binding.ageUpper.addTextChangedListener(
            FieldValidationWatcher(this, binding, 1)
        )
        binding.installId.setText(startValues?.installId)
        // installId follows each edit; as this listener comes after setText, it stays null until
        // the field is changed.
        binding.installId.addTextChangedListener {
            installId = it?.toString()
        }
        // The approval date is shown as yyyyMMdd in the system time zone
        binding.date.setText(
            startValues?.mostRecentApprovalDate?.let {
                // Any failure in the conversion leaves the field empty instead of failing the
                // dialog.
                try {
                    // Month and day take two digits each: year Y, month 3, day 5 gives Y * 10000 +
                    // 305.
                    val approvalDate: LocalDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()).toLocalDate()
                    (approvalDate.year * 10000 + approvalDate.monthValue * 100 + approvalDate.dayOfMonth).toString()
                } catch (e: Exception) {
                    null
                }
            }
        )
        binding.date.addTextChangedListener(
            FieldValidationWatcher(this, binding, 2)
        )
        // A stored index outside the list yields null, leaving the dropdown blank.
        binding.dropdown.setText(startValues?.statusCode?.let { statusCodes.getOrNull(it.toInt()) })
        binding.dropdown.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, statusCodes)
        )
        binding.btnConfirm.setOnDebounceClickListener {
            // Values are read at click time; dropdown text that is not in statusCodes, such as an
            // empty field, saves statusCode -1.
            viewModel.saveUseCase.saveNorleVexSignals(
                NorleVexSignalsData(
                    installId = installId,
                    ageLower = lowerAge,
                    ageUpper = upperAge,
                    mostRecentApprovalDate = recentApprovalDate,
                    statusCode = statusCodes.indexOf(binding.dropdown.text.toString())
                )
            )
            // The dialog closes only after saveNorleVexSignals returns.
            dismiss()
        }
    }
}
