/*
 * Shows a list of languages with data binding and recreates the activity when the view model sends
 * an event. Unlike the download screen, createBinding here builds the adapter and sets up the
 * toolbar and list, so initView can rely on adapter already being set. initView then feeds
 * languages to the adapter and connects the error and event observers.
 */
package com.lantania.ui.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding5.RecyclerListBinding
import app.settings.HiltFragmentBase as InjectionBinderFragment
import language.LanguageAdapter
import app.settings.LanguageViewModel

@AndroidEntryPoint
internal class SettingsLanguageFragment : InjectionBinderFragment<RecyclerListBinding>() {

    private val viewModel: LanguageViewModel by viewModels()

    private lateinit var adapter: LanguageAdapter

    override fun getScreen(): Screen = Screen.SETTINGS_LANGUAGE

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerListBinding {
        // Must be assigned before initView runs, because the languages observer there passes each
        // list to adapter's submitList.
        adapter = LanguageAdapter(viewLifecycleOwner, viewModel)
        val binding = RecyclerListBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@SettingsLanguageFragment.viewModel
            // The empty string fills the format argument of the language string resource.
            toolbar.title = getString(R.string.language, "")
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.init(adapter)
        }
        return binding
    }

    override fun initView(binding: RecyclerListBinding, savedInstanceState: Bundle?) {
        viewModel.run {
            error.observe(viewLifecycleOwner, EventObserver { showError(it) })
            languages.observe(viewLifecycleOwner, adapter::submitList)
            // Recreating the activity rebuilds its views from resources again, so every screen
            // shown is inflated anew.
            event.observe(viewLifecycleOwner, EventObserver { requireActivity().recreate() })
        }
    }
}
