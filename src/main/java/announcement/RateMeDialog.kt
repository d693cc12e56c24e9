package announcement

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.lantania.R

/**
 * The rate-the-app dialog of the settings home (SettingsHomeClickAction, action 0): its yes and no
 * buttons (DialogChoiceListener 0 and 1) record the button pressed, tell [listener] the choice and
 * close the dialog.
 */
class RateMeDialog(context: Context, @JvmField val listener: Listener) : Dialog(context) {

    /** The id of the button pressed; 0 while none is. */
    @JvmField
    var clickedButtonId = 0

    /** Told the user's answer: true when they will rate the app. */
    fun interface Listener {
        fun onChoice(yes: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rate_me)
        requireViewById<View>(R.id.btn_yes).setOnClickListener(DialogChoiceListener(this, 0))
        requireViewById<View>(R.id.btn_no).setOnClickListener(DialogChoiceListener(this, 1))
    }
}
