/*
 * Shows one announcement as a dialog fragment whose data-bound layout displays the announcement's
 * image, loaded from its image URL. onCreate must run before onCreateView: it reads the
 * Announcement from the arguments into arg, which the view then binds and uses for the image.
 * MainViewModel is the layout's listener, and its dismissEvent closes the dialog.
 */
package announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.binding.AnnouncementItemBinding
import compat.getParcelableCompat
import mainres.LayoutIds
import image.loadImage
import app.main.MainViewModel
import com.lantania.model.app.Announcement

class ImageOnlyAnnouncementDialog : SettingsInjectedFragment() {

    private lateinit var arg: Announcement
    private val viewModel by ViewModelLazy(
        MainViewModel::class,
        ParentFragmentLambda(this, 0),
        ParentFragmentLambda(this, 2),
        ParentFragmentLambda(this, 1)
    )
    /**
     * A transparent background lets only the bound layout show, with no dialog backdrop color.
     */
    override fun getBackgroundRes(): Int = android.R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, the back key and outside taps do not close the dialog; only dismissEvent
        // does.
        isCancelable = false
        // Any caller must put an Announcement under "Announcement" in the arguments, or creation
        // fails with IllegalAccessError.
        arg = requireArguments().getParcelableCompat("Announcement", Announcement::class.java)
            ?: throw IllegalAccessError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AnnouncementItemBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.dialog_image_only_announcement, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            listener = this@ImageOnlyAnnouncementDialog.viewModel
            announcement = arg
            // Needs arg from onCreate; an unset arg would throw here.
            image.loadImage(arg.imageUrl)
        }
        // The subscription uses viewLifecycleOwner, so it stops when the view is destroyed and is
        // made again on the next onCreateView. The action button (dismissAnnouncement) closes it.
        viewModel.run {
            dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        }
        return binding.root
    }
}
