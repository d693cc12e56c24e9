/*
 * Shows the premium starter pack: it shares the parent fragment's StarterPackViewModel, binds it
 * to the layout and a PremiumPackAdapter list, fills the notice text as a bulleted list from a
 * string array, and observes premiumPackState and premiumPackData.
 */
package com.lantania.ui.starterpack

import app.resources18.DimenRes
import com.lantania.R.array as StringRes
import com.lantania.ui.starterpack.StarterPackLayouts as LayoutRes

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lantania.ui.starterpack.databinding.FragmentPremiumPackBinding as PremiumPackBinding

import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.setOnDebounceClickListener

import viewbinding.ViewBindingHolder

import javax.inject.Inject

import p3.ClickListener

import sn.PremiumPackAdapter
import sn.PremiumPackBindingObserver
import sn.PremiumPackObserver
import sn.StarterPackViewModel

class PremiumPackFragment : BaseFragmentWithBinding<ViewBindingHolder>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: StarterPackViewModel
    lateinit var adapter: PremiumPackAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBindingHolder {
        // Same parent-scoped lookup as in ExplorePackFragment, so both fragments under one parent
        // share the view model; throws without a parent fragment.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory).get(
            StarterPackViewModel::class.java
        )
        return DataBindingUtil.inflate<PremiumPackBinding>(
            inflater,
            LayoutRes.fragment_premium_pack,
            container,
            false
        )
    }

    override fun onViewCreated(holder: ViewBindingHolder, savedInstanceState: Bundle?) {
        with(holder as PremiumPackBinding) {
            adapter = PremiumPackAdapter(viewLifecycleOwner, this@PremiumPackFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PremiumPackFragment.viewModel

            recyclerView.init(adapter)
            // Gap between bullet and text, read once and reused for every entry.
            val bulletGap = resources.getDimensionPixelSize(DimenRes.default_bullet_gap_width)
            with(noticeText) {
                // Each entry is followed by two newlines, and one BulletSpan runs from the entry's
                // start to the end of the blank line: entries A and B give spans over 0..3 and
                // 3..6. An empty array leaves the text empty. The builder is then copied into an
                // immutable SpannedString.
                text = SpannableStringBuilder().apply {
                    this@PremiumPackFragment.resources.getStringArray(StringRes.starter_pack_notice).forEach {
                        val start = length
                        append(it).append('\n')
                        append('\n')
                        setSpan(BulletSpan(bulletGap), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let { SpannedString(it) }
            }
            btnLearnMore.setOnDebounceClickListener(ClickListener(this@PremiumPackFragment, 4))

            // State updates reach the binding through PremiumPackBindingObserver, while pack data
            // goes through PremiumPackObserver, which gets only the fragment.
            this@PremiumPackFragment.viewModel.premiumPackState.observe(
                viewLifecycleOwner,
                PremiumPackBindingObserver(this, this@PremiumPackFragment)
            )
            this@PremiumPackFragment.viewModel.premiumPackData.observe(
                viewLifecycleOwner,
                PremiumPackObserver(this@PremiumPackFragment)
            )
        }
    }
}
