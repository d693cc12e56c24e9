/*
 * Closes the session on brazeManager for the given activity when invoked. If the activity is null,
 * it logs a warning and does nothing.
 */
package com.braze

import android.app.Activity
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

class CloseSessionAction(private val activity: Activity?, private val braze: Braze) : () -> Unit {
    private fun closeSession() {
        if (activity == null) {
            braze.brazelog(BrazeLogger.Priority.W, message = NullActivityCloseMessage)
        } else {
            braze.udm.brazeManager.closeSession(activity)
        }
    }

    override fun invoke() {
        closeSession()
    }
}
