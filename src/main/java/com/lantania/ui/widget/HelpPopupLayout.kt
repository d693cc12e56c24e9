package com.lantania.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantania.R
import com.lantania.auth.SessionState

/**
 * The ink shop's help popup (popup_help_ink). Its two buttons hand [eventActions] (the ink shop's
 * view model) the way to the transaction history and to help (TransactionClickListener types 0 and 1).
 */
class HelpPopupLayout(context: Context) : FrameLayout(context) {

    /** Where the buttons post their directions: the ink shop's view model. Clicks do nothing while it is null. */
    @JvmField
    var eventActions: Tag? = null

    /** The session the popup is shown under. */
    var sessionState: SessionState? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.popup_help_ink, this, true).apply {
            findViewWithTag<View>("binding_5").setOnClickListener(TransactionClickListener(this@HelpPopupLayout, 0))
            findViewWithTag<View>("binding_6").setOnClickListener(TransactionClickListener(this@HelpPopupLayout, 1))
        }
    }
}
