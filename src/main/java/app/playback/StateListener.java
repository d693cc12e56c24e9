/*
 * Forwards player state changes to a PlaybackController, updating its playerState and notifying
 * through the controller's companion.
 */
package app.playback;

import player.PlayerListener;

public final class StateListener implements PlayerListener {
    public final PlaybackController owner;

    public StateListener(PlaybackController playbackController) {
        this.owner = playbackController;
    }

    @Override 
    public final void onPlaybackStateChanged(int n) {
        PlaybackController playbackController = this.owner;
        // State 4 stops the controller; states 3 and 2 replace playerState with a copy whose third
        // flag argument is false or true respectively, then call notifyStateChanged; 1 and any
        // other value leave the controller untouched.
        switch (n) {
            default: {
                break;
            }
            case 4: {
                playbackController.stop();
                break;
            }
            case 3: {
                playbackController.playerState = PlayerState.copy$default(playbackController.playerState, 0L, false, false, 7);
                PlaybackController.Companion.notifyStateChanged(playbackController);
                break;
            }
            case 2: {
                playbackController.playerState = PlayerState.copy$default(playbackController.playerState, 0L, false, true, 7);
                PlaybackController.Companion.notifyStateChanged(playbackController);
                break;
            }
            case 1: {
                return;
            }
        }
        return;
    }
}
