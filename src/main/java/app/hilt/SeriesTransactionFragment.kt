/*
 * Shows the user's series transactions in a paged list. createBinding sets the list's bottom
 * padding and installs an insets listener. initView then wires a TransactionAdapter and the
 * binding to TransactionViewModel and relays its error, navigation and load-state LiveData to a
 * toast, the nav controller and the adapter. Load-more requests from paged scrolling come back to
 * this fragment through onRefresh.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.adapter.ItemCallback as LoadMoreListener
import app.ui.binding4.StatusRecyclerListBinding as FragmentTransactionSeriesBinding
import app.series.tag.InsetsListener
import com.lantania.R
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import toast.Message

class SeriesTransactionFragment : HiltBaseFragment<FragmentTransactionSeriesBinding>(), LoadMoreListener {
    lateinit var adapter: TransactionAdapter
    val viewModel: TransactionViewModel by viewModels()

    override fun getSection() = "transaction"

    override fun getPage() = "transaction_series"

    override fun getTag2() = "transaction_series_screen"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTransactionSeriesBinding {
        val transactionSeriesBinding = FragmentTransactionSeriesBinding.inflate(inflater, container, false)
        val baseActivity = requireActivity() as? BaseActivity
        // Bottom padding is the bottom navigation height only when the host is a BaseActivity that
        // can navigate back, and 0 otherwise; InsetsListener receives the same value.
        var addPadding = 0
        if ((baseActivity != null && baseActivity.canNavigateBack())) {
            addPadding = resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height)
        }
        transactionSeriesBinding.recyclerView.setPadding(transactionSeriesBinding.recyclerView.paddingLeft,
            transactionSeriesBinding.recyclerView.paddingTop,
            transactionSeriesBinding.recyclerView.paddingRight,
            addPadding)
        ViewCompat.setOnApplyWindowInsetsListener(transactionSeriesBinding.root, InsetsListener(transactionSeriesBinding, addPadding, 2))
        return transactionSeriesBinding
    }

    override fun initView(transactionSeriesBinding: FragmentTransactionSeriesBinding, savedInstanceState: Bundle?) {
        // The adapter must exist before recyclerView.init receives it, and passing the
        // TransactionViewModel selects the series layouts.
        adapter = TransactionAdapter(viewModel)
        transactionSeriesBinding.run {
            // Setting the lifecycle owner lets the layout's LiveData bindings update with the
            // view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SeriesTransactionFragment.viewModel)
            recyclerView.init(this@SeriesTransactionFragment.adapter)
            recyclerView.initPagedScrolling(this@SeriesTransactionFragment)
        }
        viewModel.run {
            errorEvent.observe(viewLifecycleOwner, EventObserver { showToast(it as Message) })
            // The nav controller is looked up once while the view exists, and the observer then
            // navigates with each NavDirections event.
            val navController = findNavController()
            dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it as NavDirections) })
            stateLiveData.observe(viewLifecycleOwner, Observer {
                adapter.submitLoadState(it)
            })
        }
    }

    override fun onRefresh() {
        // loadFirstPage returns at once when pagination has no next page, and it clears hasNext
        // while a page loads, so repeated scroll calls during a load are ignored.
        viewModel.loadFirstPage()
    }
}
