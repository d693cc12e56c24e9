/*
 * Runs the library screen by inflating a toolbar layout, binding it to the fragment's own
 * LibraryUpdatedViewModel and sending that view model's status, refresh, state and dialog streams
 * to handlers tied to the view lifecycle. The activity-scoped NavigationViewModel adds home
 * navigation and message events that other screens can share. initView fills the menu list with
 * seven fixed entries and starts settings observation. onResume resets pagination and requests the
 * next page each time the screen comes back.
 */
package com.lantania.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.ViewUpdateObserver
import androidx.compose.runtime.ScreenEventHandler
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.resources2.HiltLibraryFragment
import app.resources2.LibraryUpdatedViewModel
import app.resources2.NavigateAction
import app.resources2.ScreenIndex
import app.resources2.SwitchFlow
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.model.Pagination
import com.lantania.model.library.LibraryMenu
import com.lantania.util.EventObserver
import app.series.databinding.ScrollToolbarBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.callback.SwitchCallbackAdapter as MenuItemClickAction
import app.navigation.NavigationViewModel

class LibraryFragment : HiltLibraryFragment<ScrollToolbarBinding>() {
    private val trackingData = ScreenIndex(0)

    /**
     * Scoped to the activity, so its events can come from outside this screen.
     */
    private val collectionViewModel: NavigationViewModel by activityViewModels()
    /**
     * This fragment's own view model: its child fragments (the menu and the updated list) take it
     * from their parent, this fragment.
     */
    val libraryViewModel: LibraryUpdatedViewModel by viewModels()
    private val screen = Screen.LIBRARY

    override fun getScreen(): Screen = screen

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        bundle: Bundle?
    ): ScrollToolbarBinding {
        return ScrollToolbarBinding.inflate(inflater, root, false)
    }

    override fun initView(binding: ScrollToolbarBinding, bundle: Bundle?): Unit = with(binding) {
        // Observers registered with viewLifecycleOwner are removed when the view is destroyed and
        // are added again when initView runs for a new view.
        lifecycleOwner = viewLifecycleOwner
        viewModel = libraryViewModel
        toolbar.setOnDebounceMenuItemClickListener(MenuItemClickAction(this@LibraryFragment, 4))
        libraryViewModel.status.observe(viewLifecycleOwner, ViewUpdateObserver(binding, 12))
        // Refresh requests go to a handler built with the binding, while state events go to one
        // built with the fragment.
        libraryViewModel.refreshRequests.observe(viewLifecycleOwner, EventObserver(ScreenEventHandler(binding, 3)))
        libraryViewModel.stateEvent.observe(viewLifecycleOwner, EventObserver(ScreenEventHandler(this@LibraryFragment, 4)))
        libraryViewModel.dialogEvent.observe(
            viewLifecycleOwner, EventObserver(NavigateAction(findNavController(), 2))
        )
        collectionViewModel.homeNavigationEvents.observe(
            viewLifecycleOwner, EventObserver(NavigateAction(findNavController(), 3))
        )

        // The LiveData is turned into a Flow and collected in the view's lifecycle scope, so
        // collection stops with the view. Each message is passed to snackMessage with a lambda
        // that calls showToast on the lambda's own argument.
        SwitchFlow(collectionViewModel.messageEvents.asFlow(), 0)
            .onEach {
                binding.snackMessage(it) {
                    showToast(it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        libraryViewModel.apply {
            // The view model outlives the view, so clearing first stops a recreated view from
            // appending the seven entries a second time.
            menuList.clear()
            menuList.addAll(
                listOf(
                    LibraryMenu(-100, true),
                    LibraryMenu(-101, true),
                    LibraryMenu(-102, true),
                    LibraryMenu(-103, true),
                    LibraryMenu(-104, true),
                    LibraryMenu(-105, true),
                    LibraryMenu(-106, true)
                )
            )

            // This runs in viewModelScope, not the view scope, so it keeps going across view
            // recreation, and each initView starts another coroutine.
            viewModelScope.launch {
                observeSettings()
            }
        }
    }

    override fun getSection(): String = "library"

    override fun getPage(): String = "library"

    override fun getTag2(): String = "library_screen"

    override fun onResume() {
        super.onResume()
        libraryViewModel.run {
            // isRefresh is true only when series already holds a value. On a resume while series
            // is still null, it loads with isRefresh false.
            pagination.value = Pagination()
            loadNextPage(isRefresh = series.value != null)
        }
    }
}
