package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding4.FragmentTransactionSeriesBinding
import app.extensions.ViewExtensions
import app.factory3.LoadMoreListener
import app.series.tag.InsetsListener
import app.res2.DimenIds
import app.res2.LayoutIds
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver

/**
 * Lists the user's series transactions and pages them as the list scrolls.
 */
class TransactionFragment2 : BaseFragment<FragmentTransactionSeriesBinding>(), LoadMoreListener {
    lateinit var adapter: TransactionAdapter
    val viewModel: TransactionViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTransactionSeriesBinding {
        val transactionSeriesBinding = DataBindingUtil.inflate<FragmentTransactionSeriesBinding>(
            inflater, LayoutIds.fragment_transaction_series, container, false)
        val baseActivity = requireActivity() as? BaseActivity
        var addPadding = 0
        // Bottom padding equals the bottom navigation height only when the activity can navigate
        // back; otherwise it is 0.
        if ((baseActivity != null && baseActivity.canNavigateBack())) {
            addPadding = resources.getDimensionPixelSize(DimenIds.default_bottom_navigation_view_height)
        }
        // Only the bottom padding changes; the other sides keep their layout values.
        transactionSeriesBinding.recyclerView.setPadding(transactionSeriesBinding.recyclerView.paddingLeft,
            transactionSeriesBinding.recyclerView.paddingTop,
            transactionSeriesBinding.recyclerView.paddingRight,
            addPadding)
        // The insets listener gets the same base padding, so applied insets build on it instead of
        // replacing it.
        ViewCompat.setOnApplyWindowInsetsListener(transactionSeriesBinding.root, InsetsListener(transactionSeriesBinding, addPadding, 2))
        return transactionSeriesBinding
    }

    override fun initView(transactionSeriesBinding: FragmentTransactionSeriesBinding, savedInstanceState: Bundle?) {
        adapter = TransactionAdapter(viewModel)
        transactionSeriesBinding.run {
            // Lets LiveData expressions in the layout follow the view lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TransactionFragment2.viewModel
            recyclerView.init(this@TransactionFragment2.adapter)
            recyclerView.initPagedScrolling(this@TransactionFragment2)
        }
        viewModel.run {
            event.observe(viewLifecycleOwner, EventObserver(::onSeriesSelected))
            // Looked up once and captured by the dialog observer.
            val navController = ViewExtensions.findNavController(this@TransactionFragment2)
            dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it) })
            // Each state emission is forwarded to adapter.submit.
            stateLiveData.observe(viewLifecycleOwner, Observer {
                adapter.submit(it)
            })
        }
    }

    /**
     * Paging goes through loadFirstPage, which returns at once when hasNext is false.
     */
    override fun loadMore() {
        viewModel.loadFirstPage()
    }
}
