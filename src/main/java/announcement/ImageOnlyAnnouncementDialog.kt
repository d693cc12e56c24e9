package announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.binding.DialogImageOnlyAnnouncementBinding
import compat.getParcelableCompat
import app.di.LayoutIds
import app.dispatch3.DispatchFunction
import app.flow.collectWithLifecycle
import app.image.loadImage
import app.main.MainViewModel
import app.webview.FunctionObserverAdapter
import com.lantania.model.app.Announcement

class ImageOnlyAnnouncementDialog : SettingsInjectedFragment() {

    private lateinit var arg: Announcement
    private val viewModel by ViewModelLazy(
        MainViewModel::class,
        ParentFragmentLambda(this, 0),
        ParentFragmentLambda(this, 2),
        ParentFragmentLambda(this, 1)
    )
    override val cancelOnOutside: Boolean
        get() = true
    override val backgroundColor: Int
        get() = android.R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancellation is switched off here. The announcement is read in onCreate, so it is
        // already set when onCreateView binds it.
        isCancelable = false
        // A missing "Announcement" argument throws instead of showing an empty dialog.
        arg = requireArguments().getParcelableCompat("Announcement", Announcement::class.java)
            ?: throw IllegalAccessError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DialogImageOnlyAnnouncementBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.dialog_image_only_announcement, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ImageOnlyAnnouncementDialog.viewModel
            announcement = arg
            image.loadImage(arg.imageUrl)
        }
        // Both subscriptions use viewLifecycleOwner, so they stop when the view is destroyed and
        // are made again on the next onCreateView.
        viewModel.run {
            sessionLive.collectWithLifecycle(viewLifecycleOwner, DispatchFunction(binding, 25))
            dismissEvent.observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(DispatchFunction(this@ImageOnlyAnnouncementDialog, 26), 5)
            )
        }
        return binding.root
    }
}
