/*
 * Shows a toolbar above a ViewPager2 whose tabs hold the transaction pages, and reports itself as
 * Screen.TRANSACTION with fixed section, page and tag strings. The framework calls createBinding
 * to inflate the shared toolbar-and-pager layout. It then calls initView to wire the toolbar's
 * navigation click, the pager adapter and the tab mediator.
 */
package com.lantania.ui.transaction

import app.resources3.TabPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DispatchingClickListener
import app.res2.InjectableFragment
import app.transport.dispatch.Dispatcher
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import app.ui.binding4.ToolbarPagerBinding as FragmentTransactionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionFragment : InjectableFragment<FragmentTransactionBinding>() {

    override fun getScreen() = Screen.TRANSACTION

    override fun getSection() = "transaction"

    override fun getPage() = "transaction_list"

    override fun getTag2() = "transaction_list_screen"

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTransactionBinding {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        return FragmentTransactionBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(binding: FragmentTransactionBinding, savedInstanceState: Bundle?) {
        binding.run {
            // With the view lifecycle as owner, binding expressions stop updating once the view is
            // destroyed, even while the fragment itself stays in the back stack.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener(DispatchingClickListener(this@TransactionFragment, -1))
            // The ink, series and creator transaction pages (TabPagerAdapter kind 1).
            pager.adapter = TabPagerAdapter(this@TransactionFragment, 1)
            // With autoRefresh false, tabs are built once on attach and are not rebuilt on adapter
            // changes. Dispatcher kind 15 names the three tabs.
            TabLayoutMediator(tabs, pager, false, Dispatcher(this@TransactionFragment, 15)).attach()
        }
    }

}
