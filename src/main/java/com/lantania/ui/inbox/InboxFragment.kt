package com.lantania.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.binding4.MainTabBinding
import app.navigation.NavigationViewModel
import app.resource.InboxFragmentBase
import app.resource.InboxGiftViewModel
import app.resource.InboxResultListener
import app.resource.InboxViewModel
import app.resources3.TabPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.R
import com.lantania.data.model.Message
import com.lantania.util.EventObserver

/**
 * The inbox tab: gifts, messages and the activity log as pages (TabPagerAdapter kind 4) under the
 * toolbar and its tabs. MainActivity's inbox navigation (a link or a notification) picks the page;
 * the page is kept in the view model's saved state.
 */
class InboxFragment : InboxFragmentBase<MainTabBinding>() {

    /** The inbox's page state (its saved page position); MultiCaseSuspendLambda and InboxActionHandler read it. */
    val inboxViewModel: InboxGiftViewModel by viewModels()
    private val navViewModel: NavigationViewModel by activityViewModels()
    /** The activity's inbox state; a message the detail screen reports back reloads the messages page through it. */
    val menuViewModel: InboxViewModel by activityViewModels()

    override fun getSection(): String = "inbox"

    override fun getPage(): String = "inbox"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MainTabBinding =
        MainTabBinding.inflate(inflater, container, false)

    override fun initView(binding: MainTabBinding, savedInstanceState: Bundle?) {
        val titles = intArrayOf(R.string.inbox_tab_gifts, R.string.inbox_tab_messages, R.string.inbox_tab_activity)
        binding.viewPager.adapter = TabPagerAdapter(this, 4)
        // A tab tap jumps to its page (no smooth scroll): a smooth scroll past the messages page
        // relaid the pager midway, recycled the Activity page and left its list unlaid (blank).
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position -> tab.setText(titles[position]) }.attach()
        binding.viewPager.setCurrentItem(inboxViewModel.pagePosition, false)
        setFragmentResultListener("InboxMessageDetailFragment", InboxResultListener(this, 0))
        setFragmentResultListener("WelnoVelDialog", InboxResultListener(this, 1))
        navViewModel.inboxNavigationEvents.observe(viewLifecycleOwner, EventObserver { navigation ->
            inboxViewModel.savedStateHandle["saved_state_page_position"] = navigation.position
            inboxViewModel.pagePosition = navigation.position
            binding.viewPager.setCurrentItem(navigation.position, false)
        })
    }

    companion object {
        /**
         * The bundled image of an older (MVP) inbox message, shown when its thumbnail doesn't load
         * (MessageVH, BaseInboxChildActivity): coin (ink) gifts get the ink image, the rest the
         * normal one, as InboxBindingAdapters picks for the current messages.
         */
        @JvmStatic
        fun setDefaultImageResId(message: Message): Int =
            if (message.gifts?.firstOrNull()?.type == "COIN") R.drawable.message_ink else R.drawable.message_normal
    }
}
