/*
 * Declares only a private log tag, built with WorkManager's Logger prefix helper.
 */
package app.constraints

import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("BatteryChrgTracker")
