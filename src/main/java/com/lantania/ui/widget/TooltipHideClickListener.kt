/*
 * Click listener that hides the binding's oneTapTooltipGroup by setting it GONE, so it also stops
 * taking layout space.
 */
package com.lantania.ui.widget

import android.view.View
import databinding.EpisodeUnlockItemBinding

class TooltipHideClickListener(private val owner: EpisodeUnlockItemBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.oneTapTooltipGroup.visibility = View.GONE
    }
}
