package announcement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.AnnouncementSubAdBinding
import mainres.LayoutIds
import app.main.MainViewModel
import app.ui.base2.BaseDialogFragment
import com.lantania.model.app.Announcement
import compat.getParcelableCompat

/**
 * The announcement of a sub-ad campaign (its title and reward over the image), passed under
 * "KEY:ANNOUNCEMENT". Like AnnouncementDialog it uses the activity's MainViewModel: the buttons call
 * its show, dismiss and series actions, and a dismissal closes the dialog.
 */
class SubAdCampaignAnnouncementDialog : InjectedTooltipDialogBase() {
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var arg: Announcement

    override fun getBackgroundRes(): Int = android.R.color.transparent

    /** Back or outside taps record the dismissal by id, as the dismiss button does. */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.dismissAnnouncement(arg.id)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arg = requireArguments().getParcelableCompat("KEY:ANNOUNCEMENT", Announcement::class.java)
            ?: throw IllegalAccessError()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AnnouncementSubAdBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.dialog_subadcampaign, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = viewModel
        binding.announcement = arg
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }
}
