/*
 * Date-change listener whose callback ignores every change it receives.
 */
package auth2;

import android.widget.DatePicker;

public final class NoOpDateChangedListener implements DatePicker.OnDateChangedListener {
    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    }

}
