/*
 * Shows one announcement passed in the fragment arguments, laid out by whether it has body text
 * and an image, and reports it as dismissed to the activity-scoped MainViewModel. onCreate must
 * run first, since it fills arg, which onCancel and onCreateView both read. Closing goes through
 * the view model: when its dismissEvent fires, the dialog dismisses itself.
 */
package announcement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.lantania.R
import com.lantania.model.app.Announcement
import compat.getParcelableCompat
import image.loadImage
import app.main.MainViewModel
import androidx.databinding.DataBindingUtil
import app.binding.AnnouncementDialogBinding
import mainres.LayoutIds

class AnnouncementDialog : ContentInjectedFragment() {
    /**
     * Scoped to the host activity, so this dialog and the activity's other screens share one
     * MainViewModel.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var arg: Announcement
    override fun getBackgroundRes(): Int = android.R.color.transparent

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling also marks the announcement as dismissed, by its id, before the default
        // cancel handling runs.
        viewModel.dismissAnnouncement(arg.id)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with an Announcement under the key "Announcement"; without
        // one, creation throws here.
        arg = requireArguments().getParcelableCompat("Announcement", Announcement::class.java)!!
            ?: throw IllegalAccessError()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AnnouncementDialogBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.dialog_announcement, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = viewModel
        binding.imageView.updateLayoutParams<ViewGroup.LayoutParams> {
            val dialogWidth = resources.getDimensionPixelSize(R.dimen.default_dialog_width)
            // The image height is a fraction of the dialog width: with a 600 px width, a blank
            // body gives 660 px and any other body gives 330 px.
            val height = if (arg.body.isBlank()) 1.1f else 0.55f
            this.height = (dialogWidth * height).toInt()
        }
        binding.announcement = arg
        arg.imageUrl?.let {
            binding.imageView.loadImage(it)
        } ?: run {
            binding.imageView.visibility = View.GONE
            binding.footerLayout.setBackgroundResource(R.drawable.bg_dlg_body_rounded)
        }

        // The dismiss button (MainViewModel.dismissAnnouncement) closes this dialog.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }
}
