package player

import delegates.VolumeDelegate
import dispatchers.AppDispatchers
import coroutines.h0_2
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class VolumeController {

    private val ignoreNextCallback = AtomicBoolean(false)
    private val scope = CoroutineScope(h0_2.b() + AppDispatchers.io)
    private val cache = ConcurrentHashMap<Any, Any>()

    /**
     * Reads and writes of volume go through VolumeDelegate, which receives this controller.
     */
    var volume: Float by VolumeDelegate(this)
}
