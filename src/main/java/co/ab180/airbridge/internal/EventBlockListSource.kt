/*
 * Contract for a closeable source that suspends to fetch a block-list string.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.t.DeviceInfo2
import java.io.Closeable

internal interface EventBlockListSource : Closeable {

    suspend fun fetchBlockList(deviceInfo: DeviceInfo2): String

    fun start()

    fun stop()
}
