/*
 * Base fragment for one episode page. It holds the scroll container, content view, description, ad
 * slot and next-episode bar, and decides which of them appear. loadContent is the entry point: it
 * records the description and ad flags, stores the episode, starts an ad load, wires the content
 * view's loaded callback and scroll forwarding, and binds the description and next-episode bar.
 * When the content reports it has loaded, onContentLoaded shows the description. Scroll changes
 * are passed to the content view with an offset for the ad and bar heights. The screen size in dp
 * is measured in onCreate and sizes the comic HTML.
 */
package com.lantania.ui.episode.container;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.Logger;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.lantania.R;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.event.AdEvent;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.episode.BaseEpisodeActivity;
import com.lantania.ui.episode.BaseEpisodeContract;
import com.lantania.ui.episode.inner.ContentView;
import com.lantania.ui.episode.inner.EpisodeAdLayout;
import com.lantania.ui.episode.inner.EpisodeDescriptionView;
import com.lantania.ui.episode.inner.NextEpisodeBar;
import com.lantania.ui.episode.readnext.ReadNextFragment;
import com.lantania.util.scaling.ImageScaling;

import java.util.List;
import java.util.Locale;

public abstract class Page<C extends FragmentComponent> extends BaseFragment<C>
        implements PageView, NestedScrollView.OnScrollChangeListener {

    /**
     * Tag used to find and replace the read-next child fragment inside R.id.layout_read_next.
     */
    public static final String TAG_READ_NEXT = "FRAGMENT_READ_NEXT";
    /**
     * Base URL for content web views; it points into the bundled font assets so that relative
     * references resolve there.
     */
    public static final String WEBVIEW_BASE_URL = "file:///android_asset/fonts/";

    private boolean hasDescription;
    /**
     * Sum of the width-scaled image heights from the last buildComicContentsString call; it is
     * reset at the start of each call.
     */
    protected int contentTotalHeight;
    private int deviceWidth;
    private int deviceHeight;
    private boolean isAdCampaign;
    /**
     * Raw flag set from the campaign or display argument; isDisplayAd() adds checks on the ad
     * slot.
     */
    private boolean isDisplayAd;
    private Episode episode;

    /**
     * Created in onCreate; the listener replaces it with the instance it reports as loaded.
     */
    private NativeAd facebookAd;

    @BindView(R.id.root) NestedScrollView scrollView;
    @Nullable @BindView(R.id.description) EpisodeDescriptionView descriptionView;
    @Nullable @BindView(R.id.content) ContentView content;
    @Nullable @BindView(R.id.layout_display_ad) EpisodeAdLayout adLayout;
    @Nullable @BindView(R.id.layout_next_ep_bar) NextEpisodeBar nextEpisodeBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        getEpisodeActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        // Converts pixels to dp. For example, 1080 px at density 2.625 gives (int) 411.4, which is
        // 411.
        deviceWidth = (int) (metrics.widthPixels / metrics.density);
        deviceHeight = (int) (metrics.heightPixels / metrics.density);

        // Creates the native ad here so loadAd, which runs later from loadContent, has an object
        // to load.
        initializeFacebookAd();
    }

    @Override
    public void onDestroy() {
        // Detaches the ad's view and listener so its callbacks stop reaching this fragment's
        // views.
        if (facebookAd != null) {
            facebookAd.unregisterView();
            facebookAd.setAdListener(null);
        }
        super.onDestroy();
    }

    public void loadContent(@NonNull Episode episode,
                            @Nullable User author,
                            @Nullable AdCampaign campaign,
                            boolean displayAd) {
        // A description shows only when there is an author and the description text is non-null
        // and non-empty.
        hasDescription = author != null
                                 && episode.getDescription() != null
                                 && !episode.getDescription().isEmpty();
        // Either a campaign or the display flag marks the page as carrying an ad; loadAd decides
        // which kind.
        isDisplayAd = campaign != null || displayAd;

        setEpisode(episode);
        loadAd(campaign, displayAd);

        if (content != null) {
            content.setDisplayAd(displayAd);
            // Pass the container (root) view height to the content view
            content.setParentHeight(scrollView.getHeight());
            // The content view calls back when rendering ends, which reveals the description and,
            // in subclasses, the ad slot.
            content.setOnContentLoadedAction(this::onContentLoaded);
            scrollView.setOnScrollChangeListener(this);
        }

        if (hasDescription && descriptionView != null) {
            descriptionView.bind(author, episode.getDescription());
        }

        // The bar is bound now but stays hidden until showNextEpisodeBar runs.
        if (episode.getNextEpisode() != null) {
            bindNextEpisode(episode.getNextEpisode());
        }
    }

    protected void onContentLoaded() {
        showDescriptionView();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                               int oldScrollX, int oldScrollY) {
        if (content != null) {
            // Adds up the heights of the ad slot and the visible bar. For example, an ad of 250
            // and a bar of 60 give an offset of 310.
            int offset = 0;

            // Uses the raw flag rather than isDisplayAd(), so the slot's current ad value is not
            // checked here.
            if (adLayout != null && this.isDisplayAd) {
                offset += adLayout.getHeight();
            }

            if (nextEpisodeBar != null && nextEpisodeBar.getVisibility() == View.VISIBLE) {
                offset += nextEpisodeBar.getHeight();
            }

            content.onScrollChange(offset, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public abstract void onAdEvent(AdEvent event);

    @Override
    public void loadAd(@Nullable AdCampaign campaign, boolean isDisplayAd) {
        if (adLayout != null) {
            // Rewarded campaigns count as no campaign, so they fall through to the display-ad or
            // hide branches.
            this.isAdCampaign = campaign != null && !campaign.isRewarded();

            if (isAdCampaign) {
                // The campaign is shown only when the slot's current ad is not 0.
                if (adLayout.getCurrentAd() != 0) {
                    // A click on the campaign asks the host activity to request the campaign link.
                    adLayout.loadTapasAdCampaign(campaign, v -> {
                        getEpisodeActivity().requestAdCampaignLink();
                    });
                }

            } else if (isDisplayAd) {
                // When an ad is already loaded and the slot's current ad is 1, the old view is
                // released before a new request.
                if (facebookAd.isAdLoaded()
                    && adLayout.getCurrentAd() == 1) {
                    facebookAd.unregisterView();
                }

                // The result comes back through the listener: success binds the ad to the slot,
                // and an error switches the slot to loadGoogleAd.
                facebookAd.loadAd();
            } else {
                // With neither a campaign nor a display ad, the slot is hidden.
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    protected void bindNextEpisode(@NonNull Episode next) {
        if (nextEpisodeBar != null) {
            nextEpisodeBar.bind(next);
        }
    }

    @Override
    public void showDescriptionView() {
        if (hasDescription && descriptionView != null) {
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNextEpisodeBar() {
        // Show NextEpisodeBar
        if (getEpisode() != null
            && getEpisode().getNextEpisode() != null
            && nextEpisodeBar != null) {
            nextEpisodeBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReadNextLayout(Series series, @Nullable Episode readNext) {
        if (getTapasActivity() != null) {

            if (nextEpisodeBar != null) nextEpisodeBar.setVisibility(View.GONE);

            FragmentTransaction fragmentTransaction = getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_read_next,
                             ReadNextFragment.newInstance(series, readNext),
                             TAG_READ_NEXT);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.btn_next_episode)
    public void onNextEpisodeClicked() {
        // getReaderView throws if the host does not implement BaseEpisodeContract.View.
        getReaderView().moveToNextEpisode();
    }

    protected int getDeviceWidth() {
        return deviceWidth;
    }

    protected int getDeviceHeight() {
        return deviceHeight;
    }

    /**
     * Emits one div per image whose min-height reserves space before the image loads, and sums the
     * heights into contentTotalHeight. Requires setEpisode to have run, because
     * episode.isDownloaded() is read for every item.
     */
    protected String buildComicContentsString(List<Content> contents) {
        contentTotalHeight = 0;
        StringBuilder contentStringBuilder = new StringBuilder();
        int viewableWidth = this.getDeviceWidth();
        int viewableHeight = this.getDeviceHeight();

        boolean isLandscape = viewableWidth > viewableHeight;
        // Long side over short side, so the value is at least 1. For example, 732x411 gives about
        // 1.78.
        float screenRatio = (float) ((float) Math.max(viewableWidth, viewableHeight)
                                                     * 1.0
                                                     / Math.min(viewableWidth, viewableHeight));
        for (Content c : contents) {
            int contentWidth = c.getWidth();
            int contentHeight = c.getHeight();
            // Images wider than the screen are scaled to the screen width, keeping their aspect
            // ratio. For example, 800x1200 on a width of 400 gives a height of 1200*400/800 = 600,
            // using truncating integer division.
            if (contentWidth > viewableWidth) {
                // Give scaled-down height to Comic contents to let layout knows correct
                // contents height before rendering
                contentHeight = (contentHeight * viewableWidth) / contentWidth;
            }

            int minHeight = contentHeight;
            if (isLandscape) {
                // In landscape the reserved height is divided by the ratio. For example, 600 /
                // 1.78 rounds to 337.
                minHeight = Math.round(contentHeight / screenRatio);
            }

            // data-src gets the compressed URL and data-o-src the original; for downloaded
            // episodes both are the same local path. The width attribute keeps the unscaled image
            // width.
            String bindedString = String.format(Locale.US,
                                                "<div class=\"image-wrap loading\" style=\"min-height:%spx;\"><img class=content src=\"data:image/gif;base64,R0lGODlhAQABAAAAACw=\" data-src=\"%s\" data-o-src=\"%s\" width=%d /></div>",
                                                minHeight,
                                                getComicContentUrl(c.getFileUrl(),
                                                                   true,
                                                                   episode.isDownloaded()),
                                                getComicContentUrl(c.getFileUrl(),
                                                                   false,
                                                                   episode.isDownloaded()),
                                                contentWidth);
            contentStringBuilder.append(bindedString);
            // The total uses the width-scaled height, not the landscape min-height.
            contentTotalHeight += contentHeight;
        }

        return contentStringBuilder.toString();
    }

    private String getComicContentUrl(String url, boolean compressed, boolean isDownloaded) {
        if (isDownloaded) {
            // Downloaded files are read from the app's files directory under contents, with the
            // stored URL appended as a path.
            return "file://" + getContext().getFilesDir().getAbsolutePath() + "/contents" + url;
        } else {
            // Online images use the compressed URL from ImageScaling when requested, and the URL
            // unchanged otherwise.
            return compressed ? ImageScaling.getCompressedImageUrl(url) : url;
        }
    }

    private void initializeFacebookAd() {
        String adKey = "YOUR_FACEBOOK_PLACEMENT_ID";

        facebookAd = new NativeAd(getContext(), adKey);
        facebookAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Keeps the instance the SDK reports as loaded and binds it to the slot if the
                // view still exists.
                facebookAd = (NativeAd) ad;
                if (adLayout != null) adLayout.bindFacebookAd(facebookAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.e("onError() = %s", adError.getErrorMessage());
                // On a load failure, the slot switches to its Google ad.
                if (adLayout != null) adLayout.loadGoogleAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    protected BaseEpisodeActivity getEpisodeActivity() {
        // The cast expects the host to be a BaseEpisodeActivity.
        return (BaseEpisodeActivity) getTapasActivity();
    }

    protected BaseEpisodeContract.View getReaderView() {
        // Throws IllegalAccessError instead of returning null when the host lacks the reader
        // contract.
        if (!(getTapasActivity() instanceof BaseEpisodeContract.View)) {
            throw new IllegalAccessError(
                    "This reader is not attached \"BaseEpisodeContract.View\"");
        }
        return (BaseEpisodeContract.View) getTapasActivity();
    }

    public Episode getEpisode() {
        return episode;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public boolean isAdCampaign() {
        return isAdCampaign;
    }

    public boolean isDisplayAd() {
        // True only when the flag is set, the slot exists and the slot's current ad is not -1.
        return isDisplayAd && adLayout != null
                       && adLayout.getCurrentAd() != -1;
    }

    public boolean hasDescription() {
        return hasDescription;
    }
}
