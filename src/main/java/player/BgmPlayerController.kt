package player

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.playback.PlayerState
import app.resources20.EpisodeViewModel

/**
 * Plays the episode's background music as the view model's BGM state says: a new track is
 * prepared when the URL changes, and playback starts or pauses with isPlaying. One controller
 * belongs to one view of the episode screen and is released with it.
 */
class BgmPlayerController(private val activity: FragmentActivity, private val viewModel: EpisodeViewModel) {

    private var player: MediaPlayer? = null
    private var url: String? = null
    private var prepared = false
    private val observer = Observer<PlayerState> { apply(it) }

    init {
        viewModel.bgmStateLive.observe(activity, observer)
    }

    private fun apply(state: PlayerState) {
        if (state.url.isEmpty()) return
        if (state.url != url) {
            player?.release()
            url = state.url
            prepared = false
            player = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                isLooping = true
                setOnPreparedListener {
                    prepared = true
                    // The state may have changed while the track was loading.
                    val current = viewModel.bgmStateLive.value
                    if (current?.isPlaying == true) it.start()
                }
                runCatching {
                    setDataSource(state.url)
                    prepareAsync()
                }
            }
            return
        }
        val player = player ?: return
        if (!prepared) return
        if (state.isPlaying && !player.isPlaying) {
            player.seekTo(state.positionMs.toInt())
            player.start()
        } else if (!state.isPlaying && player.isPlaying) {
            player.pause()
        }
    }

    fun release() {
        viewModel.bgmStateLive.removeObserver(observer)
        player?.release()
        player = null
        url = null
    }
}
