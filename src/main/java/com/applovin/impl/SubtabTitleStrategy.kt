package com.applovin.impl

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.model.layout.CommonContent
import com.lantania.ui.zaltanix.ZaltaNixParentFragment

/**
 * Labels the category tabs of [ZaltaNixParentFragment.setupSubtabs]: the tab at a position gets
 * the string resource at that position of [titles] (comics, novels).
 */
class SubtabTitleStrategy(
    private val options: CommonContent.FilterOptionContainer,
    private val fragment: ZaltaNixParentFragment,
    private val tabLayout: TabLayout,
    private val titles: List<Int>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(titles[position])
    }
}
