/*
 * Shows a paged list bound to PagedListViewModel. createBinding inflates the layout and sets the
 * list's bottom padding. initView then builds the adapter, sets up paged scrolling, and observes
 * the view model's error, dialog, page and status streams.
 */
package app.ui2

import app.hilt.TransactionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import app.ui.binding4.StatusRecyclerDetailBinding as FragmentTransactionSupportBinding
import app.lambda.LambdaDispatcher as StatusAction
import app.series.tag.InsetsListener
import app.ui.adapter.ItemCallback
import com.lantania.R
import support.FunctionObserver
import app.resources2.NavigateAction
import app.ui2.HiltFragment as ViewBindingFragment

class PagedListFragment : ViewBindingFragment<FragmentTransactionSupportBinding>(), ItemCallback {
    /**
     * Lateinit and first set in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TransactionAdapter
    private val viewModel: PagedListViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentTransactionSupportBinding {
        val binding = DataBindingUtil.inflate<FragmentTransactionSupportBinding>(
            inflater,
            R.layout.fragment_transaction_support,
            container,
            false,
        )
        // Stays 0 unless the host is a BaseActivity whose canNavigateBack returns true. In that
        // case it is the bottom navigation view height dimension, converted to pixels.
        var bottomPadding = 0
        val activity = requireActivity() as? BaseActivity
        if (activity != null && activity.canNavigateBack()) {
            bottomPadding = resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height)
        }
        val recyclerView = binding.recyclerView
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bottomPadding)
        // Registered on the root view and given the same bottomPadding that was just applied to
        // the list.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(binding, bottomPadding, 3))
        return binding
    }

    override fun initView(binding: FragmentTransactionSupportBinding, savedInstanceState: Bundle?) {
        adapter = TransactionAdapter(viewModel)
        // The layout's LiveData expressions update only while a lifecycle owner is set. Using
        // viewLifecycleOwner ties them to the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val recyclerView = binding.recyclerView
        recyclerView.init(adapter)
        recyclerView.initPagedScrolling(this)
        // Every observer below is scoped to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and is not duplicated when initView runs again for a new view.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(TransactionEventAction(this, 0)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(NavigateAction(findNavController(), 13)))
        viewModel.pageEvents.observe(viewLifecycleOwner, EventObserver(TransactionEventAction(this, 1)))
        viewModel.statusLiveData.observe(viewLifecycleOwner, FunctionObserver(StatusAction(3, binding, this), 24))
    }

    override fun onRefresh() {
        // The view model's loadFirstPage starts a load only while pagination reports a next page;
        // otherwise this call does nothing.
        viewModel.loadFirstPage()
    }
}
