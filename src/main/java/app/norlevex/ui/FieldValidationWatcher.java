package app.norlevex.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.DialogBindingHolder;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import kotlin.text.StringsKt;
import text.StringUtils;

import org.threeten.bp.format.DateTimeFormatter;

// Watches one input field of the fake age signals form and revalidates the typed text on
// every change: the parsed value, or null when it is invalid, goes into the form state and
// the field layout shows an error for text that could not be accepted.
public final class FieldValidationWatcher implements TextWatcher {

    /** Selects the validated field: 0 lower age, 1 upper age, anything else the approval date. */
    public final int index;

    /** Form state that receives the parsed value. */
    public final NorleVexSignalsFragment state;

    /** Binding that holds the input layouts of the form. */
    public final DialogBindingHolder inputs;

    /**
     * These hooks are empty; the three TextWatcher overrides below do not call them.
     */
    private final void afterAgeLowerChanged(Editable s) {}

    private final void afterAgeUpperChanged(Editable s) {}

    private final void afterApprovalDateChanged(Editable s) {}

    private final void beforeAgeLowerChanged(int start, int count, int after, CharSequence s) {}

    private final void beforeAgeUpperChanged(int start, int count, int after, CharSequence s) {}

    private final void beforeApprovalDateChanged(int start, int count, int after, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        NorleVexSignalsFragment form = state;
        // Each branch stores either a value in range or null, so the form state never holds an
        // out-of-range number, and sets or clears the error on that branch's own layout.
        switch (index) {
            case 0: // lower age, 0 to 18
                String lowerAgeError = null;
                Integer v = null;
                if (s != null) {
                    String valueOf = s.toString();
                    if (valueOf != null) {
                        v = StringsKt.toIntOrNull(valueOf);
                        // Values outside the allowed range count as invalid
                        if (v != null) {
                            int vInt = v.intValue();
                            // Accepts 0 through 18 inclusive: "18" is kept, while "19" and "-1"
                            // become null.
                            if (!(vInt >= 0 && vInt < 19)) {
                                v = null;
                            }
                        }
                    }
                }
                form.setLowerAge(v);
                TextInputLayout textInputLayout = this.inputs.ageLowerLayout;
                // Only show the error if the field has text that could not be accepted, else disable it.
                textInputLayout.setErrorEnabled((s == null || StringUtils.isBlank(s) || v != null) ? false : true);
                // Set the content of the error text if it is enabled for this field.
                if (textInputLayout.isErrorEnabled()) {
                    // The message is only set while the error is enabled; otherwise setError
                    // receives null, which clears any earlier message.
                    lowerAgeError = "0 to 18";
                }
                textInputLayout.setError(lowerAgeError);
                break;
            case 1: // upper age, 2 to 18
                String upperAgeError = null;
                Integer v2 = null;
                if (s != null) {
                    String valueOf2 = s.toString();
                    if (valueOf2 != null) {
                        v2 = StringsKt.toIntOrNull(valueOf2);
                        // Values outside the allowed range count as invalid
                        if (v2 != null) {
                            int vInt2 = v2.intValue();
                            // Accepts 2 through 18 inclusive: "1" and "19" become null.
                            if (!(2 <= vInt2 && vInt2 < 19)) {
                                v2 = null;
                            }
                        }
                    }
                }
                form.setUpperAge(v2);
                TextInputLayout textInputLayout2 = this.inputs.ageUpperLayout;
                // Only show the error if the field has text that could not be accepted, else disable it.
                textInputLayout2.setErrorEnabled((s == null || StringUtils.isBlank(s) || v2 != null) ? false : true);
                if (textInputLayout2.isErrorEnabled()) {
                    upperAgeError = "2 to 18";
                }
                textInputLayout2.setError(upperAgeError);
                break;
            default: // most recent approval date, typed as yyyyMMdd
                String dateError = null;
                Long v3 = null;
                if (s != null) {
                    String valueOf3 = s.toString();
                    if (valueOf3 != null) {
                        // Only exactly eight digits are parsed as a date
                        String digits = null;
                        // Text of any other length, or with a non-digit character, leaves the
                        // stored date null without attempting a parse.
                        if (valueOf3.length() == 8) {
                            int pos = 0;
                            while (true) {
                                if (pos >= valueOf3.length()) {
                                    digits = valueOf3;
                                    break;
                                }
                                if (!Character.isDigit(valueOf3.charAt(pos))) {
                                    break;
                                }
                                pos++;
                            }
                        }
                        if (digits != null) {
                            try {
                                // The date is taken at midnight in the device's default zone, so
                                // the same eight digits give different millisecond values in
                                // different zones.
                                ZonedDateTime atStartOfDay = LocalDate.parse(digits, DateTimeFormatter.ofPattern("yyyyMMdd")).atStartOfDay(ZoneId.systemDefault());
                                // Seconds times 1000 plus the nanos; at start of day the nano part
                                // is 0, so 86400 seconds gives 86400000 ms.
                                v3 = Long.valueOf(Instant.ofEpochSecond(atStartOfDay.toEpochSecond(), atStartOfDay.getNano()).toEpochMilli());
                            } catch (Exception e) {
                                // A month or day out of range, such as month 13, throws during
                                // parsing and is stored as no date.
                                v3 = null;
                            }
                        }
                    }
                }
                form.setRecentApprovalDate(v3);
                TextInputLayout textInputLayout3 = this.inputs.approvalDateLayout;
                // Only show the error if the field has text that could not be accepted, else disable it.
                textInputLayout3.setErrorEnabled((s == null || StringUtils.isBlank(s) || v3 != null) ? false : true);
                if (textInputLayout3.isErrorEnabled()) {
                    dateError = "Invalid date format";
                }
                textInputLayout3.setError(dateError);
                break;
        }
    }

    /**
     * The index picks which field this watcher validates, so each input field needs its own
     * instance.
     */
    public FieldValidationWatcher(NorleVexSignalsFragment state, DialogBindingHolder inputs, int index) {
        this.index = index;
        this.state = state;
        this.inputs = inputs;
    }
}
