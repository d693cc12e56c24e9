/*
 * Shows explore starter packs in a RecyclerView. createBinding obtains a StarterPackViewModel
 * scoped to the parent fragment and inflates the layout; onViewCreated builds the PackAdapter,
 * wires the binding and list and observes explorePackData and explorePackState; onResume asks the
 * view model to reload packs.
 */
package com.lantania.ui.starterpack

import app.resources18.DimenRes
import com.lantania.ui.starterpack.StarterPackLayouts as LayoutRes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lantania.ui.starterpack.databinding.FragmentExplorePackBinding as ExplorePackBinding

import cn.PackAdapter
import cn.PackSectionConfig
import cn.PackSectionConfig.PackSectionShape
import cn.PackSectionConfig.PackSectionType

import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration

import viewbinding.ViewBindingHolder

import javax.inject.Inject

import kotlinx.coroutines.launch

import helper.RecyclerViewHelper

import sn.ExplorePackBindingObserver
import sn.ExplorePackItemsObserver
import sn.StarterPackViewModel

import app.decoration.SpacingDecoration as SpacingItemDecoration

class ExplorePackFragment : BaseFragmentWithBinding<ViewBindingHolder>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var recyclerViewHelper: RecyclerViewHelper

    lateinit var viewModel: StarterPackViewModel
    lateinit var adapter: PackAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBindingHolder {
        // Scoped to the parent fragment, so sibling fragments under the same parent that ask for
        // StarterPackViewModel share this instance; throws when there is no parent fragment.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory).get(
            StarterPackViewModel::class.java
        )
        // Returned as a ViewBindingHolder and cast back to ExplorePackBinding in onViewCreated.
        return DataBindingUtil.inflate<ExplorePackBinding>(
            inflater,
            LayoutRes.fragment_explore_pack,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // viewModel is assigned only in createBinding, so the check skips loading when no binding
        // has been created yet.
        if (::viewModel.isInitialized) {
            // Runs in the view model's scope, so the load is tied to the view model rather than to
            // this fragment's lifecycle.
            viewModel.viewModelScope.launch { viewModel.loadPacks() }
        }
    }

    override fun onViewCreated(holder: ViewBindingHolder, savedInstanceState: Bundle?) {
        with(holder as ExplorePackBinding) {
            // Built before the observers below are registered, so the fragment's adapter is
            // already set when they are attached.
            adapter = PackAdapter(
                recyclerViewHelper,
                PackSectionConfig(
                    PackSectionShape.SQUARE,
                    listOf(PackSectionType.GENRE, PackSectionType.TITLE),
                    null,
                    2,
                    2,
                    4
                ),
                this@ExplorePackFragment.viewModel
            )
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ExplorePackFragment.viewModel

            recyclerView.apply {
                init(this@ExplorePackFragment.adapter)
                initDecoration(
                    SpacingItemDecoration(
                        context.resources.getDimensionPixelSize(DimenRes.default_recyclerview_item_spacing)
                    )
                )
            }

            // Items and screen state arrive through separate observers; only the state observer
            // also gets the binding.
            this@ExplorePackFragment.viewModel.explorePackData.observe(
                viewLifecycleOwner,
                ExplorePackItemsObserver(this@ExplorePackFragment)
            )
            this@ExplorePackFragment.viewModel.explorePackState.observe(
                viewLifecycleOwner,
                ExplorePackBindingObserver(this, this@ExplorePackFragment)
            )
        }
    }
}
