/*
 * Activity for comic episodes. It injects itself through the episode component, reports its own
 * screen name, and paints the top and bottom bars white after the base setup.
 */
package com.lantania.ui.episode;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lantania.injection.activity.EpisodeActivityComponent;

public class ComicEpisodeActivity
        extends BaseEpisodeActivity<ComicEpisodePresenter>
        implements ComicEpisodeContract.View {

    @Override
    protected void onInject(@NonNull EpisodeActivityComponent comp) {
        comp.inject(this);
    }

    @Override
    protected String getScreenName() {
        return "episode_comic_screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // post queues each colour change on the bar's message queue, so it runs after onCreate
        // returns instead of immediately.
        topBar.post(() -> topBar.setBackgroundColor(Color.WHITE));
        bottomBar.post(() -> bottomBar.setBackgroundColor(Color.WHITE));
    }

}
