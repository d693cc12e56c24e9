/*
 * Shows a creator's profile with a collapsing toolbar above a paged list. createBinding inflates
 * the data-binding layout and installs an insets listener that gets the toolbar height and, when
 * the host BaseActivity shows bottom navigation, that bar's height. initView binds the
 * fragment-scoped ProfileViewModel to the layout, sets up the LibraryAdapter with paged scrolling,
 * subscribes to error, navigation and paging state, and starts loading stats for the userId from
 * the navigation arguments. onRefresh asks the view model for the next page.
 */
package com.lantania.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources3.AppBarOffsetListener
import app.ui.adapter.ItemCallback
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.base.BaseActivity
import com.lantania.util.EventObserver
import app.resources2.SafeNavigateAction
import app.resources2.ScreenIndex
import kotlinx.coroutines.launch
import toast.Message
import app.comments.LibraryAdapter
import app.resources16.BaseHiltFragment
import app.resources16.InsetsPaddingListener
import com.lantania.R.layout as LayoutIds
import app.resources16.ProfileFragmentArgs
import app.resources16.ProfileViewModel
import com.lantania.R.dimen as ViewIds
import app.resources16.loadUserStats
import app.binding.base.CollapsingToolbarBinding

class ProfileFragment : BaseHiltFragment<CollapsingToolbarBinding>(), ItemCallback {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CollapsingToolbarBinding {
        val binding: CollapsingToolbarBinding =
            DataBindingUtil.inflate(
                inflater, LayoutIds.fragment_profile,
                container,
                false
            )
        val defaultHeight = resources.getDimensionPixelSize(ViewIds.default_toolbar_height)
        // bnv is 0 when the host is not a BaseActivity or hides bottom navigation.
        // ProfileActivity, for example, declares isBottomNavVisible false, so as the host it gives
        // 0.
        val bnv = (requireActivity() as? BaseActivity)?.let {
            if (it.isBottomNavVisible) resources.getDimensionPixelSize(ViewIds.default_bottom_navigation_view_height) else 0
        } ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsPaddingListener(binding, bnv, defaultHeight)
        )
        return binding
    }

    private val screenIndex = ScreenIndex(28)

    override fun getScreen(): Screen = Screen.PROFILE
    override fun getTag2(): String = "creator_profile_screen"


    private val profileViewModel: ProfileViewModel by viewModels()
    private val profileArgs: ProfileFragmentArgs by navArgs()
    /**
     * Assigned at the start of initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LibraryAdapter

    override fun initView(binding: CollapsingToolbarBinding, savedInstanceState: Bundle?) {
        with(binding) {
            adapter = LibraryAdapter(
                viewLifecycleOwner,
                profileViewModel
            )

            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = profileViewModel

            binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, 1))

            recyclerView.let {
                it.init(adapter)
                it.initPagedScrolling(this@ProfileFragment)
            }

            // The cast requires every error payload to be a Message; any other type throws
            // ClassCastException.
            profileViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showToast(it as Message) })
            profileViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(SafeNavigateAction(findNavController(), 22)))
            // Observed without EventObserver, so the adapter receives every paging state change.
            profileViewModel.pagingState.observe(viewLifecycleOwner, adapter::submitLoadState)

            // A userId of 0 is rejected before any loading starts, after the observers above have
            // been registered.
            if (profileArgs.userId == 0L) throw IllegalAccessException()
            val viewModel = profileViewModel
            val userId = profileArgs.userId
            // isInfoPending is set to true even when the load below is skipped because stats
            // already exist.
            viewModel.isInfoPending = true
            // The user is only loaded while no data is present yet.
            if (viewModel.userStats.value == null) {
                viewModel.viewModelScope.launch { viewModel.loadUserStats(userId) }
            }
        }
    }

    /**
     * Returns the result of loadNextPage, so a refresh asks for the next page rather than
     * reloading from the first one.
     */
    override fun onRefresh() = profileViewModel.loadNextPage()

    override fun getPage(): String = "creator_profile"
    override fun getSection(): String = "creator"
}
