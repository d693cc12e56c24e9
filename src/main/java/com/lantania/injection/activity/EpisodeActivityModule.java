/*
 * Supplies the episode screen's objects: one FirebaseAnalytics obtained through the module's
 * context, and four presenters for comic, book, snack and offline episodes. Each presenter is
 * built from the object returned by getView(), cast to its own contract's View, plus
 * getLifecycle(), a DataManager and that analytics instance. The analytics method must therefore
 * be resolvable before any presenter can be built.
 */
package com.lantania.injection.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.episode.BookEpisodeContract;
import com.lantania.ui.episode.BookEpisodePresenter;
import com.lantania.ui.episode.ComicEpisodeContract;
import com.lantania.ui.episode.ComicEpisodePresenter;
import com.lantania.ui.episode.OfflineEpisodeContract;
import com.lantania.ui.episode.OfflineEpisodePresenter;
import com.lantania.ui.episode.SnackEpisodeContract;
import com.lantania.ui.episode.SnackEpisodePresenter;

public class EpisodeActivityModule extends ActivityModule {

    public EpisodeActivityModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    FirebaseAnalytics provideFirebaseAnalytics() {
        // FirebaseAnalytics.getInstance returns the single app-wide instance for a context, so
        // every presenter built here receives the same tracker.
        return FirebaseAnalytics.getInstance(getContext());
    }

    @ActivityScope
    ComicEpisodePresenter provideComicPresenter(DataManager dataManager, FirebaseAnalytics analytics) {
        // The cast throws ClassCastException if the host activity does not implement
        // ComicEpisodeContract.View; the three methods below fail the same way for their own
        // contracts.
        return new ComicEpisodePresenter((ComicEpisodeContract.View) getView(), getLifecycle(), dataManager, analytics);
    }

    @ActivityScope
    BookEpisodePresenter provideBookPresenter(DataManager dataManager, FirebaseAnalytics analytics) {
        return new BookEpisodePresenter((BookEpisodeContract.View) getView(), getLifecycle(), dataManager, analytics);
    }

    @ActivityScope
    SnackEpisodePresenter provideSnackPresenter(DataManager dataManager, FirebaseAnalytics analytics) {
        return new SnackEpisodePresenter((SnackEpisodeContract.View) getView(), getLifecycle(), dataManager, analytics);
    }

    @ActivityScope
    OfflineEpisodePresenter provideOfflinePresenter(DataManager dataManager, FirebaseAnalytics analytics) {
        return new OfflineEpisodePresenter((OfflineEpisodeContract.View) getView(), getLifecycle(), dataManager, analytics);
    }
}
