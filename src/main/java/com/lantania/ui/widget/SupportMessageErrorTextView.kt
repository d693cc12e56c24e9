/*
 * Shows the message for a support amount error and hides itself, keeping its layout space, when
 * there is no error.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import resources.SupportStrings
import support.SupportAmountError

class SupportMessageErrorTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet, 0) {

    var error: SupportAmountError? = null
        set(value) {
            field = value
            text = when (value) {
                SupportAmountError.MINIMUM_AMOUNT -> context.getString(SupportStrings.error_minimum_support_amount)
                SupportAmountError.NOT_ENOUGH_AMOUNT -> context.getString(SupportStrings.error_not_enough_support_amount)
                SupportAmountError.EMPTY_AMOUNT, SupportAmountError.NONE -> ""
                null -> ""
            }
            // EMPTY_AMOUNT leaves the view visible but with empty text; only null and NONE make it
            // invisible.
            isInvisible = value == null || value == SupportAmountError.NONE
        }
}
