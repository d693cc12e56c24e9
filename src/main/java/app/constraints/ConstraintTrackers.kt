/*
 * Creates three DeviceStateTracker instances that share one task executor and differ only by the
 * integer passed as the third argument. batteryNotLowTracker exposes its concrete type, while the
 * other two are exposed as Tracker.
 */
package app.constraints

import android.content.Context
import executors.TaskExecutor
import tracking.Tracker

/**
 * Holds the constraint trackers, each created on the application context.
 */
class ConstraintTrackers constructor(
    val context: Context,
    taskExecutor: TaskExecutor,
) {
    val batteryChargingTracker: Tracker =
        DeviceStateTracker(context.applicationContext, taskExecutor, 0)
    val batteryNotLowTracker: DeviceStateTracker = DeviceStateTracker(context.applicationContext, taskExecutor, 1)
    val storageNotLowTracker: Tracker = DeviceStateTracker(context.applicationContext, taskExecutor, 2)
}
