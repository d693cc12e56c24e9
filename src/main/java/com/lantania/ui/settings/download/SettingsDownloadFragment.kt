/*
 * Lists download settings in a RecyclerView under a toolbar, using data binding. createBinding
 * only inflates the layout; initView then builds the adapter, binds the view model to the layout
 * and connects the view model's error, toast and items streams to the fragment and the adapter.
 */
package com.lantania.ui.settings.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding5.RecyclerToolbarBinding
import settings.HiltSettingsDownloadFragment as InjectionBinder2Fragment
import app.download.DownloadViewModel as SettingsDownloadViewModel
import settings.SettingsDownloadAdapter

@AndroidEntryPoint
internal class SettingsDownloadFragment : InjectionBinder2Fragment<RecyclerToolbarBinding>() {

    private val viewModel: SettingsDownloadViewModel by viewModels()

    private lateinit var adapter: SettingsDownloadAdapter

    override fun getScreen(): Screen = Screen.SETTINGS_DOWNLOAD

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerToolbarBinding = RecyclerToolbarBinding.inflate(inflater, container, false)

    override fun initView(binding: RecyclerToolbarBinding, savedInstanceState: Bundle?) {
        // Built in initView and not at construction because it needs the view lifecycle owner,
        // which exists only once the view does.
        adapter = SettingsDownloadAdapter(viewLifecycleOwner, viewModel)
        binding.run {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@SettingsDownloadFragment.viewModel
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.init(adapter)
        }
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // added again with the next view.
        viewModel.run {
            error.observe(viewLifecycleOwner, EventObserver { showError(it) })
            toastMessage.observe(viewLifecycleOwner, EventObserver { showToast(it) })
            items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }
}
