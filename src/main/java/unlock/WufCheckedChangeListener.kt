package unlock

import android.widget.CompoundButton
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.lantania.data.TapasKeyChain
import com.lantania.data.di.PreferenceModule

/**
 * The wait-until-free sheet's "confirm before using wait-until-free" switch: stores it in the app's
 * preferences under the key that the unlock use case and the general settings read.
 */
class WufCheckedChangeListener(private val sheet: Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PreferenceModule().provideSharedPreference(sheet.requireContext())
            .edit { putBoolean(TapasKeyChain.KEY_EPISODE_WUF_SHEET, isChecked) }
    }
}
