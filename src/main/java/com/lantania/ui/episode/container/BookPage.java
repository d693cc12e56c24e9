/*
 * Shows a text episode in a web-based content view and applies reader settings to it: font size,
 * font family, view mode and text spacing. Settings arrive two ways. checkPageOptions compares the
 * wanted values with the content view and pushes only the ones that differ, while onPageEvent
 * applies each change posted on the bus. The page registers on the bus in onCreate and unregisters
 * in onDestroy, so the @Subscribe handlers run only between those calls. View mode is read from
 * the host cast to BookEpisodeActivity, so the page expects that host.
 */
package com.lantania.ui.episode.container;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.event.AdEvent;
import com.lantania.event.PageEvent;
import com.lantania.injection.fragment.DaggerPageComponent;
import com.lantania.injection.fragment.PageComponent;
import com.lantania.ui.episode.BookEpisodeActivity;
import com.lantania.ui.episode.inner.BookContentView;
import com.lantania.ui.episode.readnext.ReadNextFragment;

import javax.inject.Inject;

public class BookPage extends Page<PageComponent> implements BookView {

    /**
     * Shared by the ad-reload and page-setting subscriptions below; it has to be injected before
     * onCreate registers on it.
     */
    @Inject Bus bus;

    public static BookPage newInstance() {
        return new BookPage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_book;
    }

    /**
     * Builds the page component from the host activity's application component, so the page must
     * already be attached to its activity when this runs.
     */
    @Override
    protected PageComponent getInitializeComponent() {
        return DaggerPageComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .build();
    }

    @Override
    protected void onInject(@NonNull PageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate so AdEvent and PageEvent posts reach this page until
        // onDestroy.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void loadContent(@NonNull Episode episode, @Nullable User author,
                            @Nullable AdCampaign campaign, boolean hasAd) {
        super.loadContent(episode, author, campaign, hasAd);

        // Removes the onload hook from the episode HTML before it reaches the web view. This
        // changes the Episode object itself, which super.loadContent has just stored as the page's
        // episode.
        episode.setText(episode.getText().replaceAll("window.onload=updateBodyMinHeight", ""));

        // Content is null when the layout binds no view to R.id.content; in that case nothing is
        // loaded.
        if (content != null) {
            ((BookContentView) content).loadContent(WEBVIEW_BASE_URL, episode.getText());
        }
    }

    @Override
    public void moveToReadingPoint(int readingPoint) {
        if (scrollView != null && content != null) {
            // Asks the content view to turn the saved reading point into a vertical scroll offset.
            scrollView.setScrollY(content.getContentReadingPoint(readingPoint));
        }
    }

    @Override
    public void showDescriptionView() {
        if (hasDescription() && descriptionView != null) {
            // Unlike the base version, this also passes the host's current view mode to the
            // description before showing it.
            descriptionView.updateViewMode(((BookEpisodeActivity) getEpisodeActivity()).viewMode);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateViewMode(int viewMode) {
        if (nextEpisodeBar != null) {
            nextEpisodeBar.updateViewMode(viewMode);
        }

        if (descriptionView != null) {
            descriptionView.updateViewMode(viewMode);
        }

        // Finds the read-next fragment that showReadNextLayout added under TAG_READ_NEXT, if one
        // exists, so it follows the same mode.
        ReadNextFragment read_next_fragment = (ReadNextFragment) this.getChildFragmentManager()
                .findFragmentByTag(TAG_READ_NEXT);
        if (read_next_fragment != null) read_next_fragment.setViewMode(viewMode);
    }

    @Override
    public void checkPageOptions(int fontSize, int fontFamily, int viewMode, int textSpacing) {
        // Each setter runs only when its value differs from the content view's. Example: fontSize
        // 3 against a current 3 is skipped, while viewMode changing from 0 to 1 sets it on the
        // content and also calls updateViewMode for the bar, description and read-next fragment.
        if (content != null && content instanceof BookContentView) {

            if (fontSize != ((BookContentView) content).getFontSize()) {
                ((BookContentView) content).setFontSize(fontSize);
            }

            if (fontFamily != ((BookContentView) content).getFontFamily()) {
                ((BookContentView) content).setFontFamily(fontFamily);
            }

            if (viewMode != ((BookContentView) content).getViewMode()) {
                ((BookContentView) content).setViewMode(viewMode);
                updateViewMode(viewMode);
            }

            if (textSpacing != ((BookContentView) content).getTextMode()) {
                ((BookContentView) content).setTextMode(textSpacing);
            }

        }
    }

    @Override
    @Subscribe
    public void onAdEvent(AdEvent event) {
        // Only request code 0 reloads the ad. Because it passes no campaign, loadAd takes the
        // display-ad branch or hides the slot.
        if (event.getReqCode() == 0) {
            loadAd(null, isDisplayAd());
        }
    }

    @Subscribe
    public void onPageEvent(PageEvent event) {
        if (content != null) {
            // The tag picks which content setter gets the setting code; any other tag falls to
            // default and is ignored.
            switch (event.getTag()) {
                case "fontSize":
                    ((BookContentView) content).setFontSize(event.getSettingCode());
                    break;
                case "fontFamily":
                    ((BookContentView) content).setFontFamily(event.getSettingCode());
                    break;
                case "viewMode":
                    updateViewMode(event.getSettingCode());
                    ((BookContentView) content).setViewMode(event.getSettingCode());
                    break;
                case "textMode":
                    ((BookContentView) content).setTextMode(event.getSettingCode());
                    break;
                default:
            }
        }
    }

    @Override
    protected void onContentLoaded() {
        super.onContentLoaded();
        // Shows the ad slot only after the content reports it has loaded, and only while
        // isDisplayAd() still holds.
        if (adLayout != null && isDisplayAd()) adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void showNextEpisodeBar() {
        // The cast to BookEpisodeActivity fails for other hosts; the catch then falls back to view
        // mode 0.
        try {
            if (nextEpisodeBar != null && getEpisodeActivity() != null) {

                nextEpisodeBar.updateViewMode(
                        ((BookEpisodeActivity) getEpisodeActivity()).viewMode);
            }
        } catch (Exception e) {
            nextEpisodeBar.updateViewMode(0);
        }

        // The base call then shows the bar only if the episode has a next episode.
        super.showNextEpisodeBar();
    }

    @Override
    public void showReadNextLayout(Series series, @Nullable Episode readNext) {
        if (getTapasActivity() != null) {

            if (nextEpisodeBar != null) nextEpisodeBar.setVisibility(View.GONE);

            // Same as the base version, except the new fragment starts in the host's current view
            // mode so it matches the page.
            ReadNextFragment readNextFragment = ReadNextFragment.newInstance(series, readNext);
            readNextFragment.setViewMode(((BookEpisodeActivity) getEpisodeActivity()).viewMode);

            FragmentTransaction fragmentTransaction = getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_read_next, readNextFragment, TAG_READ_NEXT);
            // commitAllowingStateLoss lets the replace go through even after the fragment state
            // has been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
