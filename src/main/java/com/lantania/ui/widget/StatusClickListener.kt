/*
 * Forwards a click to the StatusLayout's buttonClickListener with the clicked view and the
 * layout's current status; both values of kind run the same call.
 */
package com.lantania.ui.widget

import android.view.View

class StatusClickListener(
    private val statusLayout: StatusLayout,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(statusLayout) {
                    // With no listener nothing happens; a null view throws.
                    buttonClickListener?.onAction(v!!, status)
                }
            }
            else -> {
                with(statusLayout) {
                    buttonClickListener?.onAction(v!!, status)
                }
            }
        }

    }
}
