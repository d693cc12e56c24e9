/*
 * Shows the support message screen using a SupportViewModel scoped to the support navigation
 * graph, so other screens in that graph share its state. bindView hands the view model and view
 * lifecycle owner to the layout binding. It then observes the view model's navigation events,
 * which drive the NavController, and its banner events, which show a toast.
 */
package com.lantania.ui.support.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen
import com.lantania.extensions.hideSoftInput
import com.lantania.ui.support.SupportViewModel
import com.lantania.util.EventObserver
import databinding.FragmentSupportMessageBinding
import resources.SupportNavigationIds
import support.BaseFragment

class SupportMessageFragment : BaseFragment<FragmentSupportMessageBinding>() {

    /**
     * The view model lives as long as the support graph's back stack entry, and the default
     * factory creates it.
     */
    private val viewModel by navGraphViewModels<SupportViewModel>(SupportNavigationIds.supportGraph) {
        defaultViewModelProviderFactory
    }
    override val screen: Screen = Screen.CUSTOM_SUPPORT

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentSupportMessageBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ViewBinding, savedInstanceState: Bundle?) {
        (binding as FragmentSupportMessageBinding).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update; the view's
            // owner ties those updates to the view's lifetime.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver(findNavController()::navigate))
        viewModel.banner.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })
    }

    /**
     * The keyboard is hidden before the view is torn down; requireActivity throws if the fragment
     * is no longer attached.
     */
    override fun onDestroyView() {
        val activity: FragmentActivity = requireActivity()
        activity.hideSoftInput()
        super.onDestroyView()
    }
}
