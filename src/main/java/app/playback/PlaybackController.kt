/*
 * Ties one activity's player, media session, controller and audio focus handler together. play,
 * pause and stop only send commands through the controller's transport controls, and
 * MediaSessionCallback does the actual work. playerState is shared state that the callback
 * replaces and notifyStateChanged pushes to the listener. Focus changes and becoming-noisy
 * broadcasts feed back into play and pause.
 */
package app.playback

import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.FragmentActivity
import com.lantania.extensions.registerReceiverCompat
import player.ExoPlayerHolder

internal class PlaybackController(
    private val context: FragmentActivity,
    val onPlayerStateListener: PlayerStateListener
) {
    var playerState = PlayerState()
    /**
     * Pauses playback when the system reports that audio is becoming noisy, for example when
     * headphones are unplugged.
     */
    private val pauseOnNoisyReceiver = BecomingNoisyReceiver(::pause)
    private val noisyFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    /**
     * A gain resumes from the saved position and a loss pauses. The playWhenReady guards in play
     * and pause make repeated focus events harmless.
     */
    val audioFocus = AudioFocusHandler(context) { gained ->
        if (gained) {
            play(playerState.positionMs)
        } else {
            pause()
        }
    }
    val playerHolder = ExoPlayerHolder(context, CipherBuffers(this@PlaybackController))
    val sessionCompat = MediaSessionCompat(context, "PlaybackController").apply {
        setMediaButtonReceiver(null)
        setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE
                )
                .build()
        )
        // Handler() binds the callbacks to the looper of the thread that constructs this
        // controller.
        setCallback(MediaSessionCallback(this@PlaybackController), Handler())
    }
    /**
     * This is built after the session so its transport controls reach MediaSessionCallback. It is
     * also registered as the activity's media controller.
     */
    private val controllerCompat = MediaControllerCompat(context, sessionCompat).also {
        MediaControllerCompat.setMediaController(context, it)
    }

    companion object {
        fun notifyStateChanged(controller: PlaybackController) {
            controller.onPlayerStateListener.onChanged(controller.playerState)
        }
    }

    /**
     * Does nothing if playback is already requested. Otherwise it stores the position for onPlay
     * to seek to.
     */
    fun play(position: Long) {
        if (playerHolder.exoPlayer.playWhenReady) {
            return
        }
        playerState = playerState.copy(positionMs = position)
        controllerCompat.transportControls.play()
    }

    fun pause() {
        if (!playerHolder.exoPlayer.playWhenReady) {
            return
        }
        controllerCompat.transportControls.pause()
    }

    fun stop() {
        controllerCompat.transportControls.stop()
    }

    fun startNoisyReceiver(enable: Boolean) {
        if (enable) {
            context.registerReceiverCompat(pauseOnNoisyReceiver, noisyFilter)
            return
        }

        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // Swallowing it lets pause followed by stop both call this safely.
        try {
            context.unregisterReceiver(pauseOnNoisyReceiver)
        } catch (e: IllegalArgumentException) {
            // The receiver was not registered
        }
    }

}
