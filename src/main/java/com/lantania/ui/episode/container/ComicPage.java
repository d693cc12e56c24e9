/*
 * Shows a comic episode as a run of image blocks in a web-based content view. loadContent first
 * builds the HTML from the episode's content list through the base page, which also computes
 * contentTotalHeight, then hands both to ComicContentView. Between onCreate and onDestroy the page
 * listens on the bus for ad reload requests. It restores the reading position only once the
 * content view has a nonzero height.
 */
package com.lantania.ui.episode.container;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Episode;
import com.lantania.data.model.User;
import com.lantania.event.AdEvent;
import com.lantania.injection.fragment.DaggerPageComponent;
import com.lantania.injection.fragment.PageComponent;
import com.lantania.ui.episode.inner.ComicContentView;

import javax.inject.Inject;

public class ComicPage extends Page<PageComponent> {

    @Inject Bus bus;

    public static ComicPage newInstance() {
        return new ComicPage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_comic;
    }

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
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, the reverse of the order used in onCreate.
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void loadContent(@NonNull Episode episode, @Nullable User author,
                            @Nullable AdCampaign campaign, boolean displayAd) {
        super.loadContent(episode, author, campaign, displayAd);

        if (content != null) {
            // Must run before the loadContent call below, because it resets and recomputes
            // contentTotalHeight, which is passed on the next line.
            String contents = buildComicContentsString(episode.getContents());
            ((ComicContentView) content).loadContent(WEBVIEW_BASE_URL, contents, contentTotalHeight);
        }
    }

    @Override
    protected void onContentLoaded() {
        super.onContentLoaded();

        if (adLayout != null && isDisplayAd()) {
            adLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void showNextEpisodeBar() {
        // Sets a white background on the bar before the base class decides whether to show it.
        nextEpisodeBar.setBackgroundResource(android.R.color.white);

        super.showNextEpisodeBar();
    }

    @Override
    @Subscribe
    public void onAdEvent(AdEvent event) {
        // Only request code 0 reloads, with no campaign, so only the display-ad path or hiding can
        // follow.
        if (event.getReqCode() == 0) {
            loadAd(null, isDisplayAd());
        }
    }

    @Override
    public void moveToReadingPoint(int position) {
        if (scrollView != null && content != null) {
            // Waits for layout, because before layout the content height is 0 and the reading
            // point cannot be mapped to a real scroll offset.
            content.getViewTreeObserver()
                   .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                       @Override
                       public void onGlobalLayout() {
                           // Wait until the content has been laid out before scrolling
                           if (content.getHeight() != 0) {
                               scrollView.setScrollY(content.getContentReadingPoint(position));
                               view.getViewTreeObserver()
                                   .removeOnGlobalLayoutListener(
                                       this);
                           }
                       }
                   });
        }
    }

}
