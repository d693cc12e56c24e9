package announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.main.MainViewModel
import app.navigation.InboxNavigation
import com.lantania.R
import com.lantania.ui.main.MainActivity

/**
 * The what's-new dialog of this version over the main screen. "Got it" closes it for good (the
 * version is stored under "whatsNew", which PreferenceHelper.shouldShowWhatsNew reads) and opens
 * the inbox tab.
 */
class WhatsNewDialog : HiltFragmentBaseC() {

    @JvmField
    val viewModel: Lazy<MainViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_whats_new, container, false).apply {
            findViewById<TextView>(R.id.title)?.setText(R.string.dialog_title_whats_new)
            findViewById<TextView>(R.id.body)?.setText(R.string.dialog_body_whats_new)
            findViewById<View>(R.id.btnGotIt)?.setOnClickListener { onGotIt() }
        }

    fun onGotIt() {
        dismiss()
        viewModel.value.whatsNewHelper.reader.putString("whatsNew", "7.13.1")
        (activity as? MainActivity)?.run {
            selectTab(R.id.inbox)
            navViewModel.postInboxNavigation(InboxNavigation(0, null))
        }
    }
}
