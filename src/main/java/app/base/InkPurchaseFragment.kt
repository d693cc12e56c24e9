/*
 * Shows the ink packs for purchase and wires them to a BillingViewModel scoped to this fragment.
 * initView builds the adapter and subscribes to the view model's loading, result, purchase and
 * dialog streams. It then starts loading the packs and registers the billing manager with the view
 * lifecycle. Loading state is passed on to a view model shared with the parent fragment.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.resources3.InkShopViewModel
import app.store.databinding.AbstractPackListBinding
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InkPurchaseFragment : BaseBindingHiltFragment<AbstractPackListBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): AbstractPackListBinding {
        return AbstractPackListBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: AbstractPackListBinding, savedInstanceState: Bundle?) {
        // The view model serves both as the source of row data and as the listener for row events.
        itemAdapter = InkPackAdapter(viewLifecycleOwner, inkShopViewModel)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = inkShopViewModel
            recyclerView.init(itemAdapter)
        }
        with(inkShopViewModel) {
            // Passes loading state on to the view model shared with the parent fragment.
            loading.observe(viewLifecycleOwner) { activityViewModel.setLoading(it) }
            // Each purchase outcome stream gets its own InkPurchaseEventHandler, told apart by a
            // distinct integer, wrapped in an EventObserver.
            purchaseSuccess.observe(viewLifecycleOwner, EventObserver(InkPurchaseEventHandler(this@InkPurchaseFragment, 0)))
            purchaseFailure.observe(viewLifecycleOwner, EventObserver(InkPurchaseEventHandler(this@InkPurchaseFragment, 1)))
            purchaseResult.observe(viewLifecycleOwner) { itemAdapter.submitList(it) }
            purchaseError.observe(viewLifecycleOwner, EventObserver(InkPurchaseEventHandler(this@InkPurchaseFragment, 2)))
            purchasePending.observe(viewLifecycleOwner, EventObserver(InkPurchaseEventHandler(this@InkPurchaseFragment, 3)))
            // The purchase needs the hosting activity and runs in the view lifecycle's coroutine
            // scope.
            purchaseRequest.observe(viewLifecycleOwner, EventObserver { viewLifecycleOwner.lifecycleScope.launch { purchase(requireActivity(), it) } })
            // Dialog events must carry NavDirections; any other payload makes the cast throw.
            dialogEvent.observe(viewLifecycleOwner, EventObserver<Any> { findNavController().navigate(it as NavDirections) })
        }
        // forceRefresh false lets a first load show the loading status, and reconnect true also
        // reconnects billing after the fetch.
        inkShopViewModel.loadInkPacks(forceRefresh = false, reconnect = true)
        inkShopViewModel.billingManager.register(viewLifecycleOwner, inkShopViewModel)
    }

    /**
     * getSection, getTag2 and getPage return fixed identifiers for this screen to the base
     * fragment.
     */
    override fun getSection() = "inkshop"

    override fun getTag2() = "inkshop_buy_screen"

    override fun getPage() = "inkshop_buy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers on the parent fragment's result channel for this request key.
        requireParentFragment().setFragmentResultListener(
            "KEY_REQUEST_GOT_INK_DIALOG"
        ) { requestKey, _ ->
            when (requestKey) {
                "KEY_REQUEST_GOT_INK_DIALOG" -> {
                }
            }
        }
    }

    /**
     * Assigned in initView before any observer that reads it is registered.
     */
    private lateinit var itemAdapter: InkPackAdapter

    /**
     * Scoped to the parent fragment, so this instance is shared with it.
     */
    private val activityViewModel: InkShopViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val inkShopViewModel: BillingViewModel by viewModels()
}
