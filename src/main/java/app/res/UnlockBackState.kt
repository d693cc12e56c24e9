/*
 * Carries an EpisodeUnlockBackState as an UnlockState for the unlock intent channel.
 */
package app.res

import com.lantania.ui.episode.unlock.EpisodeUnlockBackState

data class UnlockBackState(val backState: EpisodeUnlockBackState) : UnlockState()
