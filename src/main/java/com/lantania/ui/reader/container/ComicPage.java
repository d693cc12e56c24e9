/*
 * Shows one comic episode inside a reader. loadContent stores the episode and can request a native
 * ad. It then hands the processed contents and an HTML description to the ComicView, forwards
 * scroll offsets to it and fills the next-episode bar. moveToReadingPoint restores a saved scroll
 * percentage once the content has been laid out. showNextEpisodeBar reveals the bar only when a
 * next episode exists, and tapping the bar asks the hosting ComicReaderView to advance. The ad
 * views and the next-episode text views may be absent from the layout, so each use of them checks
 * for null first.
 */
package com.lantania.ui.reader.container;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.AdRequest;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.reader.ComicReader;
import com.lantania.ui.reader.ComicReaderView;
import com.lantania.util.TapasUtils;

import c.a.Logger;

import java.util.Locale;

public class ComicPage extends Page implements PageView {

    public static ComicPage newInstance() {
        ComicPage fragment = new ComicPage();
        return fragment;
    }

    @BindView(R.id.root) NestedScrollView scrollView;
    @BindView(R.id.content) ComicView content;
    @Nullable @BindView(R.id.layout_display_ad) ViewGroup adLayout;
    @Nullable @BindView(R.id.view_ad) NativeExpressAdView adView;
    @BindView(R.id.layout_drag_bar) View nextEpisodeBar;
    @BindView(R.id.thumb_next_ep) ImageView nextEpThumb;
    @Nullable @BindView(R.id.text_next_ep_scene) TextView nextEpScene;
    @Nullable @BindView(R.id.title_next_ep) TextView nextEpTitle;

    /**
     * A null episode leaves the bar untouched. The scene and title text are set only when both
     * views exist. The thumbnail shows a placeholder colour while it loads and the default
     * thumbnail if the load fails.
     */
    private void bindNextEpisodeData(Episode nextEpisode) {
        if (nextEpisode != null) {
            if (nextEpScene != null && nextEpTitle != null) {
                nextEpScene.setText(getString(R.string.text_episode_scene, nextEpisode.getScene()));
                nextEpTitle.setText(nextEpisode.getTitle());
            }
            Glide.with(getContext())
                    .load(nextEpisode.getThumb().getFileUrl())
                    .placeholder(R.color.tapas_ash)
                    .error(R.drawable.default_thumbnail)
                    .into(nextEpThumb);
        }
    }

    /**
     * Any other kind of reader throws here, so onNextEpisodeClicked only works inside a
     * ComicReaderView.
     */
    private ComicReaderView getReaderView() {
        if (getReader() instanceof ComicReaderView) {
            return (ComicReaderView) getReader();
        } else {
            throw new IllegalAccessError("This reader is not attached \"BookReaderView\"");
        }
    }

    /**
     * The description is HTML-escaped before the <br> tags are added, so markup typed in it shows
     * as literal text. For example, "a<b" followed by four "\n" and then "c" encodes to
     * "a&lt;b\n\n\n\nc". Step 1 cuts the run to "\n\n", and step 2 gives "a&lt;b<br>\n<br>\nc"
     * inside the desc div. Null or empty input returns "" with no div.
     */
    private String setupDescription(String desc) {
        if (desc == null || desc.isEmpty()) return "";
        String replacedDesc = TextUtils.htmlEncode(desc)
                .replaceAll("(\r\n|\r|\n|\n\r){3,}", "$1$1") //step 1: collapse 3+ line breaks into two
                .replaceAll("(\r\n|\r|\n|\n\r)", "<br>$1"); //step 2: insert <br> before every line break
        return String.format(Locale.getDefault(), "<div class=\"desc\">%s</div>", replacedDesc);
    }

    @Override protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_page_comic;
    }

    @Override protected void onInject(@NonNull FragmentComponent appComponent) {

    }

    @Override protected String getScreenName() {
        return null;
    }

    /**
     * Inject the contents into view
     *
     * @param isAdLoadable show the advertisement or not
     */
    public void loadContent(Episode episode, boolean isAdLoadable) {
        // A null episode does nothing at all: no ad request, no content load, no scroll listener.
        if (episode != null) {
            setEpisode(episode);

            // if you can, show the ad.
            if (adLayout != null && adView != null) {
                // When ads are off, the layout is GONE so it takes no space in the scroll view.
                adLayout.setVisibility(isAdLoadable ? View.VISIBLE : View.GONE);
                if (isAdLoadable) {
                    AdRequest.Builder request = new AdRequest.Builder();
                    if ("prod".equals("beta")) {
                        Logger.a("isTestMode");
                        String deviceId = TapasUtils.md5(TapasUtils.getDeviceId(getContext())).toUpperCase();
                        request.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(deviceId);
                    }
                    Logger.a("ad-unit-id = %s", getString(R.string.admob_unit_id));
                    adView.loadAd(request.build());
                }
            }

            // The content is told the scroll view's current height, and whether an ad is shown,
            // before it loads.
            content.setParentHeight(scrollView.getHeight(), isAdLoadable);
            String processedContent = setupContentsString(getEpisode().getContents());
            String processedDesc = setupDescription(getEpisode().getDescription());
            content.loadContent(processedContent, processedDesc, contentTotalHeight, isAdLoadable);

            // Each call replaces the previous scroll listener, so the content receives one stream
            // of scroll offsets.
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView view, int x, int y, int oldTtX, int oldY) {
                    content.onScrollChanged(x, y, oldTtX, oldY);
                }
            });

            // Next-episode data is filled in only when the host is a ComicReader.
            if (getReader() instanceof ComicReader) {
                bindNextEpisodeData(episode.getNextEpisode());
            }
        }
    }

    /**
     * Handle the reading point is when reopen ComicReaderView
     * Move scroll position by reading point percentage
     */
    @Override public void moveToReadingPoint(final int percentage) {
        // The scroll target depends on the content's laid-out height, so the work waits for a
        // layout pass.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the height is still 0, the listener stays registered and tries again on
                // the next layout pass.
                if (content.getHeight() != 0) {
                    int scrollRange = content.getHeight() - content.getCanvasSize();
                    // The multiplication comes before the division to keep integer precision. For
                    // example, a height of 5000 minus a canvas size of 1000 gives a range of 4000,
                    // and 25 percent of that gives targetY 1000.
                    int targetY = percentage * scrollRange / 100;
                    scrollView.setScrollY(targetY);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public int getComicLengthOffset() {
        return content.getComicLengthOffset();
    }

    /**
     * Handle the actions are necessary the end of the comic.
     */
    @Override public void showNextEpisodeBar() {
        // With no next episode, the bar keeps whatever visibility the layout gave it.
        if (getEpisode().getNextEpisode() != null) {
            nextEpisodeBar.setBackgroundResource(R.color.primary_reader_day);
            nextEpisodeBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The binder attaches this handler to the bar with debouncing.
     */
    @OnClick(R.id.layout_drag_bar) public void onNextEpisodeClicked() {
        getReaderView().moveToNextEpisode();
    }
}
