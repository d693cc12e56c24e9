/*
 * Supplies the content screen's presenter and its list of pages, each page pairing a tab title
 * resource with a fragment created for the activity code passed to the constructor.
 */
package com.lantania.injection.activity;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.ViewPage;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.content.ContentActivity;
import com.lantania.ui.content.ContentContract;
import com.lantania.ui.content.ContentPresenter;
import com.lantania.ui.content.FeaturedFragment;
import com.lantania.ui.discover.genre.PremiumGenreFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentActivityModule extends ActivityModule {

    private int activityCode;

    public ContentActivityModule(ContentActivity view, int activityCode) {
        super(view);
        this.activityCode = activityCode;
    }

    @ActivityScope
    ContentPresenter providePresenter(DataManager dataManager) {
        return new ContentPresenter((ContentContract.View) getView(), getLifecycle(), dataManager);
    }

    /**
     * Returns a fresh two-entry list on each call, featured first and category second, with newly
     * created fragments; both fragments receive the same activityCode.
     */
    @ActivityScope
    List<ViewPage> provideViewPage() {
        List<ViewPage> featuredViewPage = new ArrayList<>();
        featuredViewPage.add(new ViewPage(R.string.tab_featured, FeaturedFragment.newInstance(activityCode)));
        featuredViewPage.add(new ViewPage(R.string.tab_category, PremiumGenreFragment.newInstance(activityCode)));

        return featuredViewPage;
    }
}
