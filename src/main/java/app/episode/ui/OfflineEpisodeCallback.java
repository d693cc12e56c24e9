/*
 * A Function1 that passes one value to an OfflineEpisodeFragment, with kind choosing the handler.
 * Kind 0 shows a ToastMessage, kind 1 shares an EpisodeShare, and any other kind passes
 * NavDirections to handleNavigation. The argument must match the cast for its kind, and Unit is
 * always returned.
 */
package app.episode.ui;

import com.lantania.model.series.EpisodeShare;
import com.lantania.ui.episode.offline.OfflineEpisodeFragment;

import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.ToastMessage;

public final class OfflineEpisodeCallback implements Function1 {
    public final int kind;
    public final OfflineEpisodeFragment fragment;

    /**
     * The constructor takes the fragment first and the kind second, the reverse of the field
     * order.
     */
    public OfflineEpisodeCallback(OfflineEpisodeFragment offlineEpisodeFragment, int kind) {
        this.kind = kind;
        this.fragment = offlineEpisodeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        OfflineEpisodeFragment offlineEpisodeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                offlineEpisodeFragment.showToast((ToastMessage) value);
                break;
            case 1:
                offlineEpisodeFragment.shareEpisode((EpisodeShare) value);
                break;
            default:
                offlineEpisodeFragment.handleNavigation((NavDirections) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
