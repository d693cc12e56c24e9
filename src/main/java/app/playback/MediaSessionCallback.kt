/*
 * Receives the media session's transport and media-button callbacks and applies them to the
 * ExoPlayer held by PlaybackController. PlaybackController's play, pause and stop reach this class
 * through the session's transport controls. Each handler changes the player, registers or removes
 * the noisy receiver, writes a new playerState, and then calls notifyStateChanged so the listener
 * sees that state. The two play paths first ask AudioFocusHandler for focus. If focus is refused,
 * they mark playback as stopped and post a toast event instead.
 */
package app.playback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.lantania.util.Event
import compat.getParcelableExtraCompat
import listeners.ToastMessage
import app.resources20.EpisodeViewModel
import app.resources20.StringResources

internal class MediaSessionCallback(private val player: PlaybackController) :
    MediaSessionCompat.Callback() {

    /**
     * The position read from the player here is the one onPlay later seeks back to.
     */
    override fun onPause() {
        val e = player
        e.playerHolder.exoPlayer.playWhenReady = false
        e.startNoisyReceiver(false)
        e.playerState = e.playerState.copy(
            positionMs = e.playerHolder.exoPlayer.currentPosition,
            isPlaying = false
        )
        PlaybackController.notifyStateChanged(e)
    }

    override fun onPlay() {
        val e = player
        // requestFocus is true only for an immediate grant, so a delayed grant also takes the else
        // branch. AudioFocusHandler then calls play when focus arrives later.
        if (e.audioFocus.requestFocus()) {
            val exoPlayer = e.playerHolder.exoPlayer
            exoPlayer.volume = 1f
            // PlaybackController.play stores positionMs before it triggers this callback, so
            // playback resumes from the requested position.
            exoPlayer.seekTo(e.playerState.positionMs)
            exoPlayer.playWhenReady = true
            e.startNoisyReceiver(true)
            e.playerState = e.playerState.copy(isPlaying = true)
            PlaybackController.notifyStateChanged(e)
        } else {
            e.playerState = e.playerState.copy(isPlaying = false)
            PlaybackController.notifyStateChanged(e)
            (e.onPlayerStateListener as EpisodeViewModel).toastMessage.value =
                Event(ToastMessage(StringResources.toast_bgm_play_failed))
        }
    }

    /**
     * Besides pausing, this deactivates the session, releases audio focus and resets the position
     * to 0, so the next onPlay starts from the beginning.
     */
    override fun onStop() {
        val e = player
        e.sessionCompat.isActive = false
        e.playerHolder.exoPlayer.playWhenReady = false
        e.startNoisyReceiver(false)
        e.audioFocus.abandonFocus()
        e.playerState = e.playerState.copy(
            positionMs = 0L,
            isPlaying = false
        )
        PlaybackController.notifyStateChanged(e)
    }

    override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
        val e = player
        if (e.audioFocus.requestFocus()) {
            e.sessionCompat.isActive = true
            // With a null uri no new source is loaded, but the state is still marked as playing.
            uri?.toString()?.let { url ->
                val exoPlayer = e.playerHolder.exoPlayer
                // The current playback is halted before its media source is replaced.
                if (exoPlayer.isPlaying) {
                    exoPlayer.stop()
                }
                // Pick the stream format whose file extension matches the url
                val format = StreamFormat.entries.firstOrNull {
                    // The (?i) flag makes the extension match case-insensitive, and the $ anchor
                    // means the extension must end the url, so a url with a trailing query string
                    // finds no match. The first entry in declaration order that matches wins, and
                    // no match throws.
                    Regex("^.*\\.(?i)(${it.extensions})$").matches(url)
                } ?: throw IllegalArgumentException("Unsupported format Error: $url")
                val dataSourceFactory = e.playerHolder.dataSourceFactory
                // Plain audio files use progressive extraction, while HLS playlists use the HLS
                // source.
                val mediaSourceFactory = when (format) {
                    StreamFormat.AUDIO -> ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    StreamFormat.HLS -> HlsMediaSource.Factory(dataSourceFactory)
                }
                val mediaItem = MediaItem.Builder()
                    .setUri(url)
                    .setMimeType(format.mimeType)
                    .build()
                val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
                exoPlayer.setMediaSource(mediaSource)
                // playWhenReady is set before prepare, so playback starts on its own once the
                // source has buffered from position 0.
                exoPlayer.playWhenReady = true
                exoPlayer.seekTo(0L)
                exoPlayer.prepare()
            }
            e.startNoisyReceiver(true)
            e.playerState = e.playerState.copy(isPlaying = true)
            PlaybackController.notifyStateChanged(e)
        } else {
            e.playerState = e.playerState.copy(isPlaying = false)
            PlaybackController.notifyStateChanged(e)
            (e.onPlayerStateListener as EpisodeViewModel).toastMessage.value =
                Event(ToastMessage(StringResources.toast_bgm_play_failed))
        }
    }

    /**
     * Only the first ACTION_DOWN of a key press is handled, and a held key's repeats return false.
     * Handled keys go through PlaybackController, whose playWhenReady checks ignore redundant
     * presses. Any first key-down returns true, even for unlisted keys.
     */
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        val event = mediaButtonEvent.getParcelableExtraCompat(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
        if (event != null && event.action == KeyEvent.ACTION_DOWN){
            if(event.repeatCount != 0)  return false
            val e = player
        when (event.keyCode) {
            // The play/pause and headset keys toggle playback based on whether the player is
            // currently set to play.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> if(e.playerHolder.exoPlayer.playWhenReady) {
                e.pause()
            } else {
                e.play(e.playerState.positionMs)
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> e.play(e.playerState.positionMs)
            KeyEvent.KEYCODE_MEDIA_PAUSE -> e.pause()
            KeyEvent.KEYCODE_MEDIA_STOP -> e.stop()
            else -> {}
        }
        return true
    }
        return false
    }
}
