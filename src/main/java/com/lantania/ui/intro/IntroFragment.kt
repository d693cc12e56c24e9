/*
 * Shows a welcome screen that plays a bundled intro video and finishes the hosting activity when
 * OK is tapped. bindContent builds an ExoPlayer for a raw-resource URI, attaches it to the view
 * and starts playback. onPause and onResume toggle playWhenReady, and onDestroyView releases the
 * player, so the player lives only as long as the view.
 */
package com.lantania.ui.intro

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.lantania.R
import com.lantania.extensions.setOnDebounceClickListener
import databinding.IntroBinding
import intro.BaseFragment
import intro.observeIntro
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IntroFragment : BaseFragment<IntroBinding>() {
    private var player: ExoPlayer? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        IntroBinding.inflate(inflater, container, false)

    override fun bindContent(binding: IntroBinding, savedInstanceState: Bundle?) {
        with(binding) {
            title.text = getString(R.string.format_exclamation_mark, getString(R.string.welcome_to_tapas))
            btnOk.setOnDebounceClickListener { requireActivity().finish() }
        }
        player = ExoPlayer.Builder(requireActivity()).build().apply {
            setMediaItem(
                MediaItem.fromUri(Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.new_user_intro}"))
            )
        }
        binding.playerView.setPlayer(player)
        player?.prepare()
        player?.play()
        GlobalScope.launch { observeIntro() }
    }

    override fun onDestroyView() {
        // Releasing frees the player's resources, and nulling the field afterwards turns later
        // onPause or onResume calls into no-ops through the safe calls.
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }
}
