package unlock

import android.widget.CompoundButton
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.lantania.data.TapasKeyChain
import com.lantania.data.di.PreferenceModule

/**
 * The free-ticket sheet's "confirm before using a free pass" switch: stores it in the app's
 * preferences under the key that the unlock use case and the general settings read.
 */
class FreeTicketCheckedChangeListener(private val sheet: Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PreferenceModule().provideSharedPreference(sheet.requireContext())
            .edit { putBoolean(TapasKeyChain.KEY_EPISODE_FREE_PASS_SHEET, isChecked) }
    }
}
