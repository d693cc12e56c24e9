/*
 * Kotlin one-argument callback that sends a value to the episode fragment according to a mode
 * fixed at construction. Each mode casts the argument to the type it expects, so an argument of
 * the wrong type for the mode throws ClassCastException. Mode 4 ignores the argument.
 */
package app.resources20;

import android.app.Activity;
import android.content.Intent;

import com.lantania.model.series.EpisodeShare;
import com.lantania.ui.episode.EpisodeFragment;

import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ToastMessage;
import app.navigation2.NavDirections;

public final class EpisodeCallback implements Function1 {

    public final int mode;
    public final EpisodeFragment fragment;

    public EpisodeCallback(EpisodeFragment fragment, int mode) {
        this.mode =mode;
        this.fragment =fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                fragment.openUrl((String)o);
                break;
            case 1:
                fragment.showToast((ToastMessage)o);
                break;
            case 2:
                fragment.shareEpisode((EpisodeShare)o);
                break;
            case 3:
                fragment.handleNavigation((NavDirections)o);
                break;
            case 4:
                fragment.close();
                break;
            default:
               // Modes above 4, and negative ones, read the argument as a Number and report its
               // long value to the hosting activity as an OK result under the nudgeTargetId extra.
               long match = ((Number)o).longValue();
               fragment.requireActivity().setResult(Activity.RESULT_OK, new Intent()
                       .putExtra("nudgeTargetId", match)
               );
                break;
        }
        // Every branch returns Unit, which Kotlin callers of a Function1 expect.
        return Unit.INSTANCE;
    }
}
