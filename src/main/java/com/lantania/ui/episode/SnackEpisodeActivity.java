/*
 * Shows daily snack episodes through SnackEpisodePresenter, and the class is marked deprecated. On
 * a fresh start it reads the request code, snack and number from the launching intent. After
 * recreation it reads them from the saved bundle and passes them to the presenter's restore
 * instead of setup. The options menu shows the position as a counter such as 3/10 and is rebuilt
 * each time the top bar updates. Reader settings are fixed fields returned through getters.
 */
package com.lantania.ui.episode;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.TextView;

import timber.log.Timber;

import com.lantania.R;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Episode;
import com.lantania.injection.activity.EpisodeActivityComponent;
import com.lantania.ui.episode.container.SnackPageView;
import com.lantania.ui.episode.settings.BookSettings;
import com.lantania.util.TapasStringUtils;

@Deprecated
public class SnackEpisodeActivity extends BaseEpisodeActivity<SnackEpisodePresenter> implements SnackEpisodeContract.View {

    /**
     * Fixed reader settings: medium font size, the FONT_LATO family, day mode and justified text.
     * Nothing in this class changes them, and applyViewMode ignores its argument.
     */
    public int fontSize = BookSettings.FONT_SIZE_MEDIUM;
    public int fontFamily = BookSettings.FONT_LATO;
    public int viewMode = BookSettings.MODE_DAY;
    public int textMode = BookSettings.TEXT_JUSTIFY;

    @Override
    protected void onInject(@NonNull EpisodeActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Only a fresh start reads the intent. A missing request extra defaults to -1 and aborts
        // with an error, and only request 252 sets up the presenter.
        if (savedInstanceState == null) {
            int request = getIntent().getIntExtra("request", -1);
            if (request == -1) throw new IllegalAccessError("No episode data");

            if (request == 252) {
                DailySnack dailySnack = getIntent().getParcelableExtra("DAILY_SNACK");
                int number = getIntent().getIntExtra("number", 0);

                getPresenter().setup(dailySnack, number);
            }
        } else {
            // After recreation the snack and number come from the saved state under the same keys
            // the intent uses, with number defaulting to 0.
            DailySnack dailySnack = savedInstanceState.getParcelable("DAILY_SNACK");
            int number = savedInstanceState.getInt("number", 0);

            getPresenter().restore(dailySnack, number);
        }

        // Posted to each bar's message queue, so the white background is set after work already
        // queued there.
        topBar.post(() -> topBar.setBackgroundColor(Color.WHITE));
        bottomBar.post(() -> bottomBar.setBackgroundColor(Color.WHITE));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_episode_snack, menu);
        // Builds the counter from the zero-based position: position 2 of 10 snacks gives "3/10".
        String text = String.valueOf(getPresenter().getCurrentPosition() + 1) + "/" + String.valueOf(getPresenter().getTotalSnackNum());

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
        TextView view = (TextView) inflater.inflate(R.layout.action_snack_num, null);
        view.setText(TapasStringUtils.getSnackNumText(this, text));

        menu.findItem(R.id.action_snack_num).setActionView(view);
        return true;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void closeEpisode() {
        finish();
    }

    @Override
    public void setupContent(Episode episode) {
        Timber.d("setupContent = %s", getCurrentPage().getClass().getSimpleName());

        super.setupContent(episode);

        // The drawable follows the current episode's own type, rechecked each time content is set
        // up, rather than a series type.
        setupEpisodeProgressDrawable(getPresenter().isCurrentEpisodeBook() ? R.drawable.progress_episode_book_day : R.drawable.progress_episode_comic);

        updateNextEpisodeBar();
    }

    @Override
    public void updateTopBar(@NonNull String seriesTitle, @NonNull String episodeTitle, int scene) {
        super.updateTopBar(seriesTitle, episodeTitle, scene);
        // Rebuilding the menu refreshes the position counter made in onCreateOptionsMenu.
        invalidateOptionsMenu();
    }

    @Override
    public void updateNextEpisodeBar() {
        // Binds the next-episode bar only when a next snack exists. The current page is cast to
        // SnackPageView, so it must be that kind of page.
        if (getPresenter().getNextSnackEpisode() != null) {
            ((SnackPageView) getCurrentPage()).bindNextEpisode(getPresenter().getTotalSnackNum(), getPresenter().getNextSnackEpisode());
        }
    }

    @Override
    public void setupBookEpisodeSettings() {
    }

    @Override
    public int getFontSize() {
        return fontSize;
    }

    @Override
    public int getFontFamily() {
        return fontFamily;
    }

    @Override
    public int getViewMode() {
        return viewMode;
    }

    @Override
    public void applyViewMode(int viewMode) {

    }

    @Override
    public int getTextMode() {
        return textMode;
    }

}
