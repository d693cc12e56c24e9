/*
 * Lists the downloaded episodes of the one series passed in the navigation arguments, with
 * swipe-to-delete. initView titles the toolbar from the arguments, binds a MixedItemAdapter and
 * observes three view model streams: error events become toasts, loading events become the
 * adapter's list, and download events navigate up. Only after that does it store the series id and
 * title on the view model and emit the id on the repository trigger. A swipe on a row asks the
 * view model to delete that episode.
 */
package com.lantania.ui.library.downloaded

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.resources2.BaseLibraryFragment
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import app.series.databinding.ListLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.library.downloaded.DownloadedEpisodeFragmentArgs
import app.library.downloaded.DownloadedEpisodeViewModel
import app.library.downloaded.MixedItemAdapter
import listeners.ToastMessage
import toast.Message

@AndroidEntryPoint
class DownloadedEpisodeFragment : BaseLibraryFragment() {

    override val viewModel: DownloadedEpisodeViewModel by viewModels()
    override fun getScreen(): Screen = Screen.LIBRARY_DOWNLOAD_SERIES
    override val titleResId: Int = 0
    override val optionsMenuEnabled: Boolean = true
    override val menuResId: Int = 0
    override val topBarEnabled: Boolean = false
    /**
     * Supplies the series (its id and title) that this screen shows, read from the navigation
     * arguments.
     */
    private val args: DownloadedEpisodeFragmentArgs by navArgs()
    private lateinit var adapter: MixedItemAdapter

    override val screenName: String
        get() = "library_downloaded_screen"
    override val pageName: String
        get() = "library_downloaded"
    override val sectionName: String
        get() = "library"

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)

        adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)

        with(binding) {
            toolbar.title = args.series.title
            recyclerView.init(adapter)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // The event payload is cast to ToastMessage, and both its resource id and its text go
            // into the Message.
            showToast(Message((it as ToastMessage).msgResId, it.msg))
        })
        viewModel.loadingEvents.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // No downloads left in this series: back to the downloaded series list.
        viewModel.downloadEvents.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })

        // These are set before the trigger emits, so the view model already holds the id and title
        // when the repository receives the id.
        viewModel.seriesId = args.series.id
        viewModel.seriesTitle = args.series.title
        viewModel.repository.trigger.tryEmit(args.series.id)
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        // Positions at or beyond getRawItemCount are ignored. For example, with 5 raw items a
        // swipe at position 5 deletes nothing.
        val position = viewHolder.bindingAdapterPosition
        if (position < adapter.getRawItemCount()) {
            deleteFrom(position)
        }
    }

    private fun deleteFrom(position: Int) {
        // The lambda passed to deleteEpisode marks the swiped position as changed, so the adapter
        // rebinds that row.
        viewModel.deleteEpisode(adapter.getItemId(position)) { adapter.notifyItemChanged(position) }
    }

}
