/*
 * Shows a list of promotions in a RecyclerView, driven by a PromotionViewModel shared with the
 * host activity. onViewCreated wires the layout binding, builds the adapter and subscribes the
 * link, message, navigation and list observers to the view lifecycle. It then either shows
 * promotions handed in through the navigation arguments or starts a load in the view model. The
 * adapter must exist before the observers are registered, since the list observer wraps it.
 */
package com.lantania.ui.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import com.lantania.model.toEventParams
import com.lantania.ui.widget.LoadingState
import com.lantania.util.EventObserver
import itemdecoration.DividerDecoration
import kotlinx.coroutines.launch
import promotionbinding.FragmentPromotionBinding
import promotionscreen.BaseFragment
import promotionscreen.LinkHandler
import promotionscreen.NavigationHandler
import promotionscreen.PromotionAdapter
import promotionscreen.PromotionFragmentArgs
import promotionscreen.PromotionsHandler
import promotionscreen.ToastHandler
import screenanalytics.AnalyticsDelegate

class PromotionFragment : BaseFragment() {

    override val screen = Screen.PROMOTION

    /**
     * Supplies the three tracking getters below, and each getter reads from the delegate on every
     * access rather than storing a value.
     */
    private val analyticsDelegate = AnalyticsDelegate(5)
    override val trackingCategory get() = analyticsDelegate.trackingCategory
    override val trackingSection get() = analyticsDelegate.trackingSection
    override val trackingLabel get() = analyticsDelegate.trackingLabel

    /**
     * Scoped to the activity, so the same view model, with its state and loaded list, outlives
     * this fragment's view and is seen again when the view is recreated.
     */
    private val viewModel: PromotionViewModel by activityViewModels()
    private val args: PromotionFragmentArgs by navArgs()

    private lateinit var adapter: PromotionAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentPromotionBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: ViewBinding, savedInstanceState: Bundle?) {
        (binding as FragmentPromotionBinding).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PromotionFragment.viewModel

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            // Must run before initObservers, because PromotionsHandler takes adapter and reading
            // the lateinit field before it is set throws.
            initRecyclerView()
            initObservers()

            // Promotions passed in the arguments are shown as they are; otherwise they are loaded.
            this@PromotionFragment.viewModel.apply {
                eventParams.putAll(args.eventPairs.toEventParams())
                if (args.promotions != null) {
                    promotionsData.value = args.promotions!!.toList()
                    state.value = LoadingState.Loaded
                } else {
                    // Runs in the view model's scope, so the fetch keeps going if this view is
                    // destroyed. It starts again each time the view is created without promotions
                    // in the arguments.
                    viewModelScope.launch { loadPromotions() }
                }
            }
        }
    }

    private fun FragmentPromotionBinding.initRecyclerView() {
        adapter = PromotionAdapter(viewLifecycleOwner, this@PromotionFragment.viewModel)
        recyclerView.init(adapter)
        recyclerView.initDecoration(DividerDecoration(recyclerView.context))
    }

    private fun FragmentPromotionBinding.initObservers() {
        this@PromotionFragment.viewModel.linkEvent.observe(
            viewLifecycleOwner,
            EventObserver(LinkHandler(this@PromotionFragment))
        )
        this@PromotionFragment.viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(ToastHandler(this@PromotionFragment))
        )
        this@PromotionFragment.viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(NavigationHandler(findNavController()))
        )

        // Registered on the view lifecycle; because the LiveData is activity scoped, a recreated
        // view receives the last list straight away.
        this@PromotionFragment.viewModel.promotionsData.observe(viewLifecycleOwner, PromotionsHandler(adapter))
    }
}
