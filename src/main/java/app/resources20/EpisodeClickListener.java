/*
 * Click listener for the episode screen: mode 0 closes the fragment, and any other mode starts a
 * ReaderCoroutine for the fragment's view model through CoroutineLauncher.
 */
package app.resources20;

import android.view.View;

import com.lantania.ui.episode.EpisodeFragment;

import coroutines.CoroutineLauncher;

public final class EpisodeClickListener implements android.view.View.OnClickListener {

    public final EpisodeFragment fragment;
    public final int mode;

    public EpisodeClickListener(EpisodeFragment fragment, int mode) {
        this.mode =mode;
        this.fragment =fragment;
    }

    public final void onClick(final View view) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                this.fragment.close();
                break;
            default:
                // The view model is fetched on each click rather than at construction, so the one
                // the fragment holds at click time is used.
                EpisodeViewModel viewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch(androidx.lifecycle.z0.i(viewModel), null, null, new ReaderCoroutine(viewModel, null, 6), 3);
                break;
        }
    }
}
