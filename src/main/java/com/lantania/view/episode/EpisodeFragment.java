/*
 * Shows one comic episode inside a pull-to-refresh web view by formatting its images and story
 * text into an HTML page and loading that page as inline markup. Overlays block the page when the
 * episode is coming soon, locked or NSFW. update(series, episode) stores the pair and reruns
 * afterViews, which wires pulling past the top or bottom to the host activity's changeEpisode for
 * the previous or next episode. It then picks at most one overlay through updateFilters and calls
 * update to build the page and refresh both action bars. Subscription changes from the more-menu
 * or the coming-soon button update local state first and are then posted to the server in the
 * background.
 */
package com.lantania.view.episode;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebSettings;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;

import com.b.a.a.YoYo;
import com.etiennelawlor.quickreturn.library.views.NotifyingWebView;
import com.handmark.pulltorefresh.library.aa;
import com.handmark.pulltorefresh.library.ac;
import com.handmark.pulltorefresh.library.ad;
import com.handmark.pulltorefresh.library.p;
import com.lantania.R;
import com.lantania.custom.Logger;
import com.lantania.custom.animation.SlideOutDownAnimator;
import com.lantania.custom.animation.SlideOutUpAnimator;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Content;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Image;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Series;
import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.BaseFragment;
import com.lantania.custom.view.EpisodeLoadingLayout;
import com.lantania.custom.view.PullToRefreshNotifyingWebView;
import com.lantania.rest.SeriesRestClient;
import com.lantania.view.actionbar.EpisodeBottomActionBarViewGroup;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.menu.EpisodeMenuActivity_;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.readinglist.ReadingListActivity_;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.viewgroup.MimicViewGroup;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

import java.util.Date;
import java.util.Locale;

@EFragment
public class EpisodeFragment extends BaseFragment {
    /**
     * Tag passed to BackgroundExecutor.cancelAll in onStop; background tasks started under this
     * tag are cancelled when the fragment stops.
     */
    private static final String BACKGROUND_ID = "EpisodeFragment";
    /**
     * String.format arguments fill the placeholders in this order: stylesheet href, top spacer
     * height twice, image markup, the four story paddings (top, right, bottom, left), the story
     * text, and bottom spacer height twice. The %% escapes a literal percent sign. The inline
     * script polls every 100 ms and clears the class of each completed image, so the CSS opacity
     * transition fades images in.
     */
    private static final String HTML_TEMPLATE = "<html style='margin: 0;padding: 0;height:100%%;font-size:0;'>" +
            "<head>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1'>" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">" +
            "<style type='text/css'>" +
            "img{--webkit-transition: opacity 0.2s; transition: opacity 0.2s;}" +
            " .image-wrapper{background-color:#e2e2e2;border:0;margin:0 auto;}" +
            " .loading{opacity: 0;}" +
            "</style>" +
            "</head>" +
            "<body style='margin:0; background-color:white;'>" +
            "<p style='height:%dpx;line-height:%dpx;'>&nbsp;</p>" +
            "%s" +
            "<p style='font-family: \"function_pro_bookregular\";color: #424242;font-size: 14px;padding: %fpx %fpx %fpx %fpx;margin: 0;word-wrap:break-word;'>%s</p>" +
            "<p style='height:%dpx;line-height:%dpx;'>&nbsp;</p>" +
            "<script>" +
            "document.addEventListener(\"DOMContentLoaded\",function(e){" +
            " function i(){" +
            "  var e,n=true;" +
            "  for(e in t){" +
            "   var r=t[e];" +
            "   if(typeof r===\"object\"){" +
            "     if(r.complete){" +
            "       r.className=\"\"" +
            "     }else{" +
            "       n=false" +
            "     }" +
            "   }" +
            "  }" +
            "  if(!n){" +
            "   setTimeout(i,100)" +
            "  }" +
            " }" +
            " var t=document.querySelectorAll(\"img\"),n;" +
            " for(n in t){" +
            "  var r=t[n];" +
            "  if(typeof r===\"object\"){" +
            "    r.onload=function(){" +
            "      this.className=\"\"" +
            "    }" +
            "  }" +
            " }" +
            " setTimeout(i,100)" +
            "})" +
            "</script>" +
            "</body>" +
            "</html>";
    /**
     * Arguments are wrapper width, image URL, width and height. The image starts with class
     * 'loading' (opacity 0) and stays invisible until the page script clears that class.
     */
    private static final String IMG_TEMPLATE = "<div class='image-wrapper' style='width: %dpx'><img class='loading' src='%s' width='%dpx' height='%dpx' style='display: block;margin: 0 auto;'/></div>";
    /**
     * Blank page shown by clear(); its background uses the same grey as the image-wrapper
     * placeholder, so the web view looks the same as a page whose images have not loaded yet.
     */
    private static final String EMPTY_HTML_TEMPLATE = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style type='text/css'>html,body{background-color:#e2e2e2}</style></head><body>&nbsp;</body></html>";
    /**
     * Raw pixel padding around the story paragraph; update divides it by screen density before
     * writing it into CSS.
     */
    private static final Integer DESCRIPTION_TOP_BOTTOM_PADDING = 30;
    private static final Integer DESCRIPTION_LEFT_RIGHT_PADDING = 24;
    /**
     * True while an overlay is covering the page. bottomActionBar.update receives this flag, so it
     * must be set before that call.
     */
    private boolean activateFilter;

    @Bean
    SeriesRestClient seriesRestClient;

    @ViewById(R.id.ptr_webview)
    PullToRefreshNotifyingWebView ptrWebView;

    @ViewById(R.id.sub_action_bar)
    SubActionBarViewGroup subActionBar;

    @ViewById(R.id.bottom_action_bar)
    EpisodeBottomActionBarViewGroup bottomActionBar;

    @ViewById(R.id.mimic_header)
    MimicViewGroup mimicHeader;

    @ViewById(R.id.mimic_footer)
    MimicViewGroup mimicFooter;

    @ViewById(R.id.nsfw_filter)
    View nsfwFilter;

    @ViewById(R.id.coming_soon_filter)
    View comingSoonFilter;

    @ViewById(R.id.coming_soon_description)
    TextView comingSoonDescription;

    @ViewById(R.id.coming_soon_button)
    TextView comingSoonButton;

    @ViewById(R.id.supporters_only_filter)
    View supportersOnlyFilter;

    @ViewById(R.id.supporters_only_description)
    TextView supportersOnlyDescription;

    /**
     * Both fields are assigned only through update(series, episode); afterViews and update
     * dereference them without null checks on episode.
     */
    Series series;
    Episode episode;
    /**
     * Inner web view of ptrWebView, assigned in afterViews; clear, slide and update assume it has
     * already been set.
     */
    NotifyingWebView webView;

    /**
     * Measures the gap from the UTC "now" supplied by PandaUtil. A minimum resolution of 0 lets
     * DateUtils choose the unit, so a date two hours ahead reads as an "in 2 hours" style phrase.
     */
    private CharSequence getRelativeTimeString(Date publish) {
        return DateUtils.getRelativeTimeSpanString(publish.getTime(), PandaUtil.getUTCDate().getTime(), 0);
    }

    private boolean isPortraitMode() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Picks text and colour from subscription state. Subscribed and the creator runs a support
     * program you are not in gives "support to unlock" in blue. Subscribed otherwise gives "view
     * reading list". Not subscribed gives "subscribe". comingSoonButton() later branches on this
     * exact button text.
     */
    private void updateComingSoonFilter() {
        if(series.isSubscribed()) {
            if(series.getUser().isJoinedSupportProgram() && !series.isSupported()) {
                comingSoonDescription.setText(PandaUtil.setSpanBetweenTokens(getString(R.string.udid_oops_subscribed_message, getRelativeTimeString(episode.getPublishDate()), series.getTitle()), "##", new PandaBoldSpan()));
                comingSoonButton.setText(getString(R.string.udid_btn_support_to_unlock));
                comingSoonButton.setBackgroundColor(getResources().getColor(R.color.udid_blue));
            } else {
                comingSoonDescription.setText(PandaUtil.setSpanBetweenTokens(getString(R.string.udid_oops_message, getRelativeTimeString(episode.getPublishDate())), "##", new PandaBoldSpan()));
                comingSoonButton.setText(getString(R.string.udid_btn_view_reading_list));
                comingSoonButton.setBackgroundColor(getResources().getColor(R.color.udid_lantania_green));
            }
        } else {
            comingSoonDescription.setText(PandaUtil.setSpanBetweenTokens(getString(R.string.udid_oops_subscribed_not_message, getRelativeTimeString(episode.getPublishDate()), series.getTitle()), "##", new PandaBoldSpan()));
            comingSoonButton.setText(getString(R.string.udid_btn_subscribe));
            comingSoonButton.setBackgroundColor(getResources().getColor(R.color.udid_lantania_green));
        }
        comingSoonFilter.setVisibility(View.VISIBLE);
        // Returning true consumes every touch, so the covered web view can be neither scrolled nor
        // tapped through the overlay.
        comingSoonFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Hides all three overlays first so that at most one is visible. Precedence is coming soon,
     * then locked, then NSFW; activateFilter ends up false only when none applies.
     */
    private void updateFilters() {
        activateFilter = true;
        nsfwFilter.setVisibility(View.GONE);
        comingSoonFilter.setVisibility(View.GONE);
        supportersOnlyFilter.setVisibility(View.GONE);

        if(episode.isComingSoon()) {
            updateComingSoonFilter();
        } else if(episode.isNeedLockedFilter()) {
            updateLockedFilter();
        } else if(episode.isNeedNsfwFilter()) {
            updateNsfwFilter();
        } else {
            activateFilter = false;
        }
    }

    private void updateLockedFilter() {
        // Auto-unlocking episodes show when they unlock, relative to now; others get a fixed
        // message with no date.
        if(episode.isAutoUnlock()) {
            supportersOnlyDescription.setText(PandaUtil.setSpanBetweenTokens(getString(R.string.udid_oops_locked_message, getRelativeTimeString(episode.getUnlockedDate())), "##", new PandaBoldSpan()));
        } else {
            supportersOnlyDescription.setText(getString(R.string.udid_oops_locked_not_message));
        }

        supportersOnlyFilter.setVisibility(View.VISIBLE);
        supportersOnlyFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void updateNsfwFilter() {
        nsfwFilter.setVisibility(View.VISIBLE);
        nsfwFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Runs after view injection and again on every update(series, episode); the isAvailable guard
     * skips all setup when the fragment cannot currently touch its views.
     */
    @AfterViews
    public void afterViews() {
        if (isAvailable()) {
            if(series != null) {
                series.setWhere("Episode Screen");
            }

            webView = ptrWebView.getRefreshableView();
            webView.getSettings().setJavaScriptEnabled(true);
            ptrWebView.reset();

            // Higher friction in portrait means a longer pull is needed before the previous or
            // next episode is triggered.
            if(isPortraitMode()) {
                ptrWebView.setFriction(4f);
            } else {
                ptrWebView.setFriction(2.5f);
            }

            ptrWebView.setMimicHeader(mimicHeader);
            ptrWebView.setMimicFooter(mimicFooter);
            ((EpisodeLoadingLayout)ptrWebView.getHeaderLayout()).setEpisodeTitle(mimicHeader.getEpisodeTitle());
            ((EpisodeLoadingLayout)ptrWebView.getFooterLayout()).setEpisodeTitle(mimicFooter.getEpisodeTitle());

            // Pulling down at the top always loads the previous episode with changeEpisode(prev,
            // false), and pulling up at the bottom loads the next with true. The mimic header and
            // footer show the title of whichever neighbour that pull would open.
            if (episode.getNavigator().isHasNext() && episode.getNavigator().isHasPrev()) {
                ptrWebView.setMode(aa.BOTH);
                final Episode prev = episode.getNavigator().getPrev();
                final Episode next = episode.getNavigator().getNext();
                ptrWebView.setOnRefreshListener(new ad<NotifyingWebView>() {
                    @Override
                    public void onPullDownToRefresh(p<NotifyingWebView> refreshView) {
                        EpisodeActivity activity = (EpisodeActivity)getContext();
                        activity.changeEpisode(prev, false);
                    }

                    @Override
                    public void onPullUpToRefresh(p<NotifyingWebView> refreshView) {
                        EpisodeActivity activity = (EpisodeActivity)getContext();
                        activity.changeEpisode(next, true);
                    }
                });

                mimicHeader.update(true, prev.getTitle());
                mimicFooter.update(false, next.getTitle());
            } else if (episode.getNavigator().isHasNext()) {
                final Episode next = episode.getNavigator().getNext();
                ptrWebView.setMode(aa.PULL_FROM_END);
                ptrWebView.setOnRefreshListener(new ac<NotifyingWebView>() {
                    @Override
                    public void onRefresh(p<NotifyingWebView> refreshView) {
                        EpisodeActivity activity = (EpisodeActivity)getContext();
                        activity.changeEpisode(next, true);
                    }
                });

                mimicFooter.update(false, next.getTitle());
            } else if (episode.getNavigator().isHasPrev()) {
                final Episode prev = episode.getNavigator().getPrev();
                ptrWebView.setMode(aa.PULL_FROM_START);
                ptrWebView.setOnRefreshListener(new ac<NotifyingWebView>() {
                    @Override
                    public void onRefresh(p<NotifyingWebView> refreshView) {
                        EpisodeActivity activity = (EpisodeActivity)getContext();
                        activity.changeEpisode(prev, false);
                    }
                });

                mimicHeader.update(true, prev.getTitle());
            } else {
                // With neither neighbour, pulling is disabled and both listener kinds are cleared,
                // so a listener left from an earlier episode cannot fire.
                ptrWebView.setMode(aa.DISABLED);
                ptrWebView.setOnRefreshListener((ac) null);
                ptrWebView.setOnRefreshListener((ad) null);
            }

            webView.setVisibility(View.VISIBLE);

            // Must come before update(), because update passes the activateFilter value computed
            // here to the bottom action bar.
            updateFilters();
            update();
        }
    }

    /**
     * Blanks the page and hides every overlay, but leaves activateFilter and the action bars as
     * they were.
     */
    public void clear() {
        Logger.d("clear called()");
        webView.loadDataWithBaseURL(null, EMPTY_HTML_TEMPLATE, "text/html", "UTF-8", null);

        nsfwFilter.setVisibility(View.GONE);
        comingSoonFilter.setVisibility(View.GONE);
        supportersOnlyFilter.setVisibility(View.GONE);
    }

    /**
     * Chooses an action by comparing the button's current text with the strings set in
     * updateComingSoonFilter. Any other text is treated as subscribe.
     */
    void comingSoonButton() {
        String buttonText = comingSoonButton.getText().toString();

        if(getString(R.string.udid_btn_view_reading_list).equals(buttonText)) {
            ReadingListActivity_.intent(this).start();
        } else if(getString(R.string.udid_btn_support_to_unlock).equals(buttonText)) {
            supportToUnlockButton();
        } else {
            PandaUtil.showSubscribedDialog((AvailableContext)getActivity());

            // Local state and the reading list are updated before the server call so the UI
            // changes at once. Calling updateComingSoonFilter again then takes its subscribed
            // branch.
            series.setSubscribed(true);
            readingListManager.addOrReplace(series);

            requestPostSubscribe(series.getId());

            updateComingSoonFilter();
        }
    }

    /**
     * Receives the result of the menu launched with request code 50001 in update; grow() undoes
     * the shrink() done just before that launch.
     */
    @OnActivityResult(50001)
    void onMoreMenuResult(int resultCode, Intent data) {
        ((EpisodeActivity)getActivity()).grow();

        if (resultCode == 60001) {
            // Missing extras fall back to 0, so the profile or series screen is opened with id 0.
            long userId = data.getLongExtra("creatorId", 0);

            OtherProfileActivity_.intent(this).userId(userId).start();
        } else if (resultCode == 60002) {
            long seriesId = data.getLongExtra("seriesId", 0);

            SeriesActivity_.intent(this).seriesId(seriesId).start();
        } else if (resultCode == 60003) {
            String action;

            // Toggles the subscription: local flag and reading list first, then the matching
            // background request. Both paths report the action to analytics with the source
            // "Episode Menu".
            if (series.isSubscribed()) {
                PandaUtil.showUnsubscribedDialog((AvailableContext)getActivity());

                series.setSubscribed(false);
                readingListManager.remove(series.getId());

                requestPostUnsubscribe(series.getId());

                action = "Unsubscribes";
            } else {
                PandaUtil.showSubscribedDialog((AvailableContext)getActivity());

                series.setSubscribed(true);
                readingListManager.addOrReplace(series);

                requestPostSubscribe(series.getId());

                action = "Subscribes";
            }

            mixpanelHelper.trackSubscribe(action, "Episode Menu", series, episode);
        } else if (resultCode == 60005) {
            // The message/rfc822 type restricts the chooser to apps that can send email.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@comics.example"});
            emailIntent.setType("message/rfc822");

            startActivity(emailIntent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The second argument asks the executor to interrupt tasks that are already running, not
        // only to drop queued ones.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    /**
     * onStart performs the REST call and onSuccess adopts the server's reading-list entry and
     * unread count. skipFailure means a failed call leaves the already-applied local subscription
     * as it is.
     */
    void requestPostSubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postSubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                readingListManager.addOrReplace(response.getData().getReadingList());
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure()
                .queuing(Q.get(seriesId, Q.Type.SUBSCRIBE)).start(EpisodeFragment.this);
    }

    /**
     * Mirrors requestPostSubscribe: on success the series is removed from the reading list again
     * and the unread count is taken from the response.
     */
    void requestPostUnsubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postUnsubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                readingListManager.remove(seriesId);
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure()
                .queuing(Q.get(seriesId, Q.Type.UNSUBSCRIBE)).start(EpisodeFragment.this);
    }

    /**
     * Dismisses only the NSFW overlay and clears the flag, so the bottom bar is refreshed to its
     * unfiltered state.
     */
    void showMeNsfwButton() {
        nsfwFilter.setVisibility(View.GONE);
        activateFilter = false;
        bottomActionBar.update(episode, activateFilter);
    }

    /**
     * Animates the web view off screen upward or downward over 400 ms with overshoot. When the
     * animation ends the callback runs first; the view is then hidden and its translation reset so
     * it reappears in place when afterViews makes it visible again.
     */
    public void slide(boolean up, final PandaSimpleCallback callback) {
        long duration = 400L;

        YoYo.with(up ? new SlideOutUpAnimator() : new SlideOutDownAnimator()).duration(duration).interpolate(new OvershootInterpolator()).withListener(new com.d.a.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(com.d.a.Animator animation) {
                super.onAnimationEnd(animation);
                callback.callback();
                webView.setVisibility(View.INVISIBLE);
                webView.setTranslationY(0);
            }
        }).playOn(webView);
    }

    /**
     * Opens the creator's support page in a browser, with the path built from the series owner's
     * uname.
     */
    void supportToUnlockButton() {
        Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(String.format("http://comics.example/support/%s", series.getUser().getUname())));
        startActivity(browserIntent);
    }

    /**
     * Rebuilds the action bars, web view settings and page HTML from the current series and
     * episode; this is safe to call again for a new pair.
     */
    public void update() {
        if (!isAvailable()) {
            Logger.d("%s is not available", getClass().getName());
            return;
        }

        subActionBar.episodeMode(episode.getTitle(), series.getTitle());
        subActionBar.setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title opens episode navigation with request code 3000; that result is not
                // handled in this class.
                EpisodeNavActivity_.intent(getActivity()).series(series).episode(episode).startForResult(3000);
            }
        });
        subActionBar.setMoreOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EpisodeActivity)getActivity()).shrink();
                EpisodeMenuActivity_.intent(EpisodeFragment.this).series(series).startForResult(50001);
            }
        });

        // webview settings
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden. Wide viewport with
        // overview mode lets the page fit the screen width, and LOAD_NO_CACHE makes the web view
        // bypass its cache when loading resources.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        float width;
        StringBuilder builder = new StringBuilder();

        for (Content c : episode.getContents()) {
            Image image = c.getImage();
            // Resets earlier scaling so a rotation or repeated update does not build on stale
            // values.
            image.clearScaled();

            if (isPortraitMode()) {
                // In landscape the device height is used as the width, because the stored
                // dimensions describe the portrait orientation.
                width = pref.actualDeviceWidth().d();
            } else {
                width = pref.actualDeviceHeight().d();
            }

            // landscape always fills the width; portrait only shrinks images wider than the screen
            if(!isPortraitMode()) {
                // Landscape always scales to the screen width. For example, an 800x1200 image on a
                // 1920-wide screen becomes 1920x2880.
                image.setScaledWidth((int)width);
                image.setScaledHeight((int)((width / image.getWidth()) * image.getHeight()));
            } else if (image.getWidth() > width) {
                float ratio = width / image.getWidth();

                image.setScaledWidth((int)width);
                image.setScaledHeight((int)((float) image.getHeight() * ratio));
            }

            builder.append(String.format(IMG_TEMPLATE, image.getScaledWidth(), image.getUrl(), image.getScaledWidth(), image.getScaledHeight()));
            Logger.d("width: %d, height: %d", image.getScaledWidth(), image.getScaledHeight());
        }

        int barHeight = getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        float density = pref.density().d();

        // Scrolling slides the sub action bar up by barHeight and the bottom bar down by
        // barHeight, and moves the mimic header and footer along with them.
        com.etiennelawlor.quickreturn.library.b.QuickReturnWebViewOnScrollChangedListener onScrollChangedListener = new com.etiennelawlor.quickreturn.library.b.QuickReturnWebViewOnScrollChangedListener(com.etiennelawlor.quickreturn.library.a.QuickReturnType.BOTH, subActionBar, -barHeight, bottomActionBar, barHeight);
        onScrollChangedListener.addHeaderView(mimicHeader);
        onScrollChangedListener.addFooterView(mimicFooter);
        webView.setOnScrollChangedListener(onScrollChangedListener);

        // Story padding collapses to 0 when there is no story text. The ternary promotes 0 to
        // float, so it still matches the %f placeholders.
        boolean hasContent = !episode.getStory().isEmpty();
        // Converts the bar height from device pixels to CSS pixels for the spacer paragraphs. For
        // example, 168 px at density 3.0 gives 56.
        int pixels = (int) Math.ceil(barHeight / density);
        // Locale.US keeps a dot as the decimal separator in the %f paddings (30/3.0 gives
        // 10.000000), which CSS requires. The story is HTML-escaped before newlines become <br/>,
        // so its text cannot inject markup.
        String html = String.format(Locale.US, HTML_TEMPLATE, "http://assets.comics.example/resources/css/android-episode.css", pixels, pixels, builder.toString(), hasContent ? DESCRIPTION_TOP_BOTTOM_PADDING / density : 0, hasContent ? DESCRIPTION_LEFT_RIGHT_PADDING / density : 0, hasContent ? DESCRIPTION_TOP_BOTTOM_PADDING / density : 0, hasContent ? DESCRIPTION_LEFT_RIGHT_PADDING / density : 0, TextUtils.htmlEncode(episode.getStory()).replaceAll("\n", "<br/>"), pixels, pixels);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        Logger.d("html: %s", html);

        // Runs after the page starts loading, using the activateFilter value already set by
        // updateFilters in afterViews.
        bottomActionBar.update(episode, activateFilter);
    }

    /**
     * Replaces the episode being shown; afterViews repeats the whole setup, including the
     * navigation listeners, overlays and page load.
     */
    public void update(Series series, Episode episode) {
        this.series = series;
        this.episode = episode;

        afterViews();
    }
}
