package com.lantania.ui.widget

import android.view.View
import app.onboarding.SwitchItemBinding

class TooltipHideClickListener(private val owner: SwitchItemBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        // GONE hides the one-tap tooltip group and also frees its layout space.
        owner.oneTapTooltipGroup.visibility = View.GONE
    }
}
