/*
 * Shows the support tutorial as a swipeable pager over a transparent background, with a page
 * indicator and a button that closes the dialog. onCreateView builds the pager from
 * SupportTutorialAdapter and ties the indicator's count to the adapter's item count. It also ties
 * the indicator's selection to the selected page and wires the button to handleDismiss.
 */
package com.lantania.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui3.SupportTutorialDialogBase
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.tutorial.databinding.DialogSupportTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportTutorialDialog : SupportTutorialDialogBase() {

    override fun getBackgroundRes() = android.R.color.transparent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogSupportTutorialBinding.inflate(inflater, container, false)
        binding.pager.run {
            adapter = SupportTutorialAdapter()
            adapter?.let {
                // Set once up front, since the observer below reacts only to later change
                // notifications.
                binding.indicator.count = it.itemCount
                it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // Only a full onChanged refreshes the count. Range notifications such as item
                    // inserts fall to the observer's default handling, which does nothing, so the
                    // count stays as it was.
                    override fun onChanged() {
                        binding.indicator.count = it.itemCount
                    }
                })
            }
            // The indicator follows the page shown.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.indicator.selection = position
                }
            })
        }
        binding.button.setOnDebounceClickListener {
            handleDismiss()
        }
        return binding.root
    }

    override fun getScreen() = Screen.DIALOG_TUTORIAL_SUPPORT

}
