/*
 * Handles dialog button taps: action 0 just dismisses the dialog, and any other value also opens a
 * fixed help article through the hosting activity.
 */
package app.welnovel

import android.view.View
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.welnovel.WelnoVelDialog

class WelnoVelClickListener(
    private val dialog: WelnoVelDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                (dialog.requireActivity() as BaseActivity)
                    .openUrl("https://help.example/hc/en-us/articles/360052046934")
            }
        }
    }
}
