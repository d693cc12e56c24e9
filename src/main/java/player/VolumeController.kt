package player

import android.media.MediaPlayer
import android.view.View
import delegates.VolumeDelegate
import dispatchers.AppDispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class VolumeController {

    private val ignoreNextCallback = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + AppDispatchers.io)
    private val cache = ConcurrentHashMap<Any, Any>()

    /**
     * Reads and writes of volume go through VolumeDelegate, which receives this controller.
     */
    var volume: Float by VolumeDelegate(this)

    /**
     * Starts (or resumes) the player of the session under key: the hex identity hash of its view.
     */
    fun play(key: String) {
        val player = cache[key] as? MediaPlayer ?: return
        player.setVolume(volume, volume)
        if (!player.isPlaying) player.start()
    }

    fun pause(key: String, onPaused: () -> Unit) {
        (cache[key] as? MediaPlayer)?.let { if (it.isPlaying) it.pause() }
        onPaused()
    }

    /**
     * Ends the view's session: its player is stopped, and released off the main thread.
     */
    fun stop(view: View) {
        val player = cache.remove(Integer.toHexString(System.identityHashCode(view))) as? MediaPlayer ?: return
        if (player.isPlaying) player.stop()
        scope.launch { player.release() }
    }

    /**
     * A recycled holder's session ends as a detached view's does.
     */
    fun releaseSession(view: View) = stop(view)

    internal fun applyVolume(value: Float) {
        cache.values.forEach { (it as? MediaPlayer)?.setVolume(value, value) }
    }
}
