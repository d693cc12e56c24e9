package com.lantania.ui.transaction

import app.resources3.TabPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DispatchingClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import com.lantania.ui.transaction.databinding.FragmentTransactionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionFragment : InjectableFragment<FragmentTransactionBinding>() {

    override val screen = Screen.TRANSACTION

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTransactionBinding {
        return FragmentTransactionBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(binding: FragmentTransactionBinding, savedInstanceState: Bundle?) {
        binding.run {
            // Binding observers follow the view lifecycle, so they stop when the view is destroyed
            // even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener(DispatchingClickListener(this@TransactionFragment))
            // Page order here must match the titles below: 0 is purchase, 1 is charge.
            pager.adapter = object : TabPagerAdapter(this@TransactionFragment) {
                override fun buildFragmentList(): List<NamedFragment> {
                    return listOf(
                        NamedFragment(getString(R.string.present_tab_purchase), PurchaseFragment()),
                        NamedFragment(getString(R.string.present_tab_charge), ChargeFragment())
                    )
                }
            }
            // With autoRefresh false, tabs are built once on attach and are not rebuilt on adapter
            // changes. Any position past 1 gets an empty label.
            TabLayoutMediator(tabs, pager, false) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.present_tab_purchase)
                    1 -> getString(R.string.present_tab_charge)
                    else -> ""
                }
            }.attach()
        }
    }

}
