package app.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

/**
 * Turns media audio focus changes into a gained/lost callback. Focus changes are delivered on the
 * main looper.
 */
class AudioFocusHandler(
    activity: FragmentActivity,
    private val onFocusChanged: (gained: Boolean) -> Unit
) : AudioManager.OnAudioFocusChangeListener {

    private val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    lateinit var focusRequest: AudioFocusRequest

    // Set when focus was lost transiently, so that regaining it resumes playback
    var wasTransientLoss = false

    // Set when the focus request was delayed, so that playback starts once focus is granted
    var hasDelayedFocus = false

    // Lock to prevent race conditions between background requests and main thread
    private val focusLock = Any()

    /**
     * Returns true only when focus is granted at once. A delayed grant returns false but sets
     * hasDelayedFocus, so a later AUDIOFOCUS_GAIN reports gained.
     */
    fun requestFocus(): Boolean {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(this, Handler(Looper.getMainLooper()))
            .build()
        // Kept so abandonFocus releases the same request. Each call replaces the previous one.
        focusRequest = request
        val result = audioManager.requestAudioFocus(request)
        synchronized(focusLock) {
            if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                hasDelayedFocus = true
            }
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonFocus() {
        if (!::focusRequest.isInitialized) return
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    /**
     * Codes not listed, such as AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Resume only if playback was interrupted or waiting for delayed focus
                if (!hasDelayedFocus && !wasTransientLoss) {
                    // A gain with nothing pending, e.g. after a permanent loss, leaves playback
                    // paused.
                    return
                }
                synchronized(focusLock) {
                    hasDelayedFocus = false
                    wasTransientLoss = false
                }
                onFocusChanged(true)
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                // Permanent loss: pause AND clear all pending states so the player doesn't auto-resume later
                synchronized(focusLock) {
                    wasTransientLoss = false
                    hasDelayedFocus = false
                }
                onFocusChanged(false)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Temporary loss
                synchronized(focusLock) {
                    // The delayed flag is cleared so only the transient flag decides the resume.
                    wasTransientLoss = true
                    hasDelayedFocus = false
                }
                onFocusChanged(false)
            }
        }
    }
}
