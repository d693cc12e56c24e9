/*
 * Lists genres for choosing favourites; the adapter is built around the view model itself rather
 * than a separate listener. The fragment observes the genre list and one-off toast messages. The
 * toolbar's back action and the list setup are wired once the view exists.
 */
package com.lantania.ui.settings.favegenre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.ui.settings.FaveGenreAdapter
import app.core.ui.settings.databinding.FragmentSettingsFaveGenreBinding
import app.core.ui.settings.favegenre.FaveGenreNavigationListener
import app.core.ui.settings.favegenre.GenresObserver
import app.core.ui.settings.favegenre.SettingsFaveGenreViewModel
import app.core.ui.settings.favegenre.ToastObserver
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.util.EventObserver
import javax.inject.Inject

class SettingsFaveGenreFragment : BaseFragmentWithBinding<FragmentSettingsFaveGenreBinding>() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily through the injected factory, which must be set before the first use.
     */
    private val viewModel by viewModels<SettingsFaveGenreViewModel> { viewModelFactory }
    private lateinit var adapter: FaveGenreAdapter

    override val screenName: String = "screen_settings_favorite_genres"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSettingsFaveGenreBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentSettingsFaveGenreBinding, savedInstanceState: Bundle?) {
        adapter = FaveGenreAdapter(this, viewModel)
        binding.apply {
            // Bound to the view's lifecycle, so bound LiveData stops updating once the view is
            // destroyed while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside binding.apply a bare viewModel names the binding's own
            // variable.
            viewModel = this@SettingsFaveGenreFragment.viewModel
            toolbar.setNavigationOnClickListener(FaveGenreNavigationListener(this@SettingsFaveGenreFragment))
            recyclerView.init(this@SettingsFaveGenreFragment.adapter)
        }

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ToastObserver(this)))
        viewModel.genres.observe(viewLifecycleOwner, GenresObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
