/*
 * Shows the creator home screen. The fragment inflates its data-binding layout and gives the view
 * model to both the layout and a list adapter. It then forwards view-model streams to handlers:
 * items go to CreatorHomeItemsAction with the adapter, URL events go to openUrl, and navigation
 * events go to CheckInEventActions with the nav controller. Every observer is tied to
 * viewLifecycleOwner, so each new view gets fresh observers.
 */
package com.lantania.ui.creator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import creatorhome.CreatorHomeAdapter
import creatorui.CheckInEventActions
import creatorui.CreatorHomeItemsAction
import creatorui.CreatorHomeViewModel
import databinding.FragmentCreatorHomeBinding
import helper.RecyclerViewHelper
import javax.inject.Inject
import viewbinding.ViewBindingHolder

class CreatorHomeFragment : BaseFragmentWithBinding<ViewBindingHolder>() {
    override val screen: Screen = Screen.HOME_CREATOR

    /**
     * The view model is created lazily through the injected factory, so it must not be read before
     * injection has filled viewModelFactory.
     */
    private val viewModel: CreatorHomeViewModel by viewModels { viewModelFactory }
    private lateinit var adapter: CreatorHomeAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recyclerViewHelper: RecyclerViewHelper

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewBindingHolder {
        return FragmentCreatorHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: ViewBindingHolder, state: Bundle?) {
        // createBinding returns this binding type. The cast narrows binding for the block below
        // and throws if any other holder arrives.
        binding as FragmentCreatorHomeBinding
        // A new adapter is built for each view, before setupEvents hands it to the items observer.
        adapter = CreatorHomeAdapter(viewLifecycleOwner, recyclerViewHelper, viewModel)
        binding.apply {
            // This lets LiveData used in the layout's binding expressions update only while the
            // view is alive.
            setLifecycleOwner(viewLifecycleOwner)
            vm = viewModel
            appbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            recyclerView.init(adapter)
        }
        setupEvents()
    }

    private fun setupEvents() {
        viewModel.openUrl.observe(viewLifecycleOwner, EventObserver { openUrl(it) })
        viewModel.navigateToDirection.observe(
            viewLifecycleOwner,
            EventObserver(CheckInEventActions(findNavController())),
        )
        viewModel.items.observe(viewLifecycleOwner, Observer(CreatorHomeItemsAction(adapter)))
    }
}
