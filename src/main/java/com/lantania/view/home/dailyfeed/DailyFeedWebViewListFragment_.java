/*
 * Sets up a daily-feed list fragment as a subclass that supplies its collaborators and its
 * threading. In onCreate it creates the preferences, REST clients and shared managers, restores
 * the userWatchedEventPopup flag and runs the after-inject hooks, all before the parent's
 * onCreate. After the view is created it binds the list, read-more button and network-error views,
 * then calls afterViews. Overridden request methods run the parent's logic on BackgroundExecutor
 * threads, while list and popup updates are posted to the main-thread handler, some after a fixed
 * delay. The builder creates instances with an arguments bundle.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;


import com.lantania.R;
import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.custom.view.NotifyStickyListHeadersListView;
import com.lantania.rest.EpisodeRestClient_;
import com.lantania.rest.FeedRestClient_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class DailyFeedWebViewListFragment_
        extends DailyFeedWebViewListFragment
        implements c.a.a.d.a_2, c.a.a.d.b_2 {

    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();
    /**
     * The same key is read as a literal in onActivityResult, so the two must stay equal.
     */
    public static final String DEEP_LINK_EXTRA = "deepLink";
    /**
     * Set in onCreateView and cleared in onDestroyView, so view lookups only work between those
     * two callbacks.
     */
    private View contentView_;
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread whatever
     * thread calls the posting method.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());
    public static DailyFeedWebViewListFragment_.FragmentBuilder_ builder() {
        return new DailyFeedWebViewListFragment_.FragmentBuilder_();
    }

    /**
     * Needs an attached activity, since every dependency is built from getActivity(). The flag is
     * restored before _afterInject and afterInject, so both hooks see the restored value rather
     * than the default.
     */
    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(getActivity());
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        testRestClient = new TestRestClient_(getActivity());
        feedRestClient = new FeedRestClient_(getActivity());
        seriesRestClient = new SeriesRestClient_(getActivity());
        episodeRestClient = new EpisodeRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        episodeManager = EpisodeManager_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        _afterInject();
        afterInject();
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first creation there is no bundle, and the flag keeps its field default.
        if (savedInstanceState != null) {
            userWatchedEventPopup = savedInstanceState.getBoolean("userWatchedEventPopup");
        }
    }

    @Override
    public void _requestGetSuccess() {
        // Handed to BackgroundExecutor; any Throwable is passed to the default uncaught-exception handler,
        // so a failure is not silently lost inside the task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    DailyFeedWebViewListFragment_.super._requestGetSuccess();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void entranceDailyFeedListView() {
        // The parent's body runs 100 ms later on the main thread, and the caller returns at once.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                DailyFeedWebViewListFragment_.super.entranceDailyFeedListView();
            }

        }, 100);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view exists or after it is destroyed, so callers must handle a
        // missing view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two below are handled only by the parent's
        // onActivityResult.
        switch (requestCode) {
            case  100 :
                onFeedMenuResult(resultCode, data);
                break;
            case  50006 :
                DeepLink deepLink = null;
                // If data is null, its extras are replaced by an empty bundle, so getParcelable
                // returns null and onEventPopupResult gets (resultCode, null) rather than
                // throwing.
                Bundle extras_ = ((data == null)?null:data.getExtras());
                if (extras_== null) {
                    extras_ = new Bundle();
                }
                deepLink = extras_.getParcelable("deepLink");
                onEventPopupResult(resultCode, deepLink);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a.a.d.c_2 previousNotifier = c.a.a.d.c_2.a(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so the fields are already set while the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a.a.d.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The layout is inflated only when the parent returns no view. attachToRoot is false
            // because the fragment's container adds the view itself.
            contentView_ = inflater.inflate(R.layout.fragment_daily_feed_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent tears down, so later findViewById calls return null.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that restoreSavedInstanceState_ reads.
        outState.putBoolean("userWatchedEventPopup", userWatchedEventPopup);
    }

    @Override
    public void onViewChanged(c.a.a.d.a_2 hasViews) {
        // Any id missing from the layout leaves its field null.
        listView = ((NotifyStickyListHeadersListView) hasViews.findViewById(R.id.list_view));
        readMoreIndicator = ((ImageButton) hasViews.findViewById(R.id.list_item_read_more_button));
        networkErrorDialog = ((NetworkErrorViewGroup) hasViews.findViewById(R.id.network_error_dialog));
        // The click listener is attached only when the read-more button exists in the layout.
        if (readMoreIndicator != null) {
            readMoreIndicator.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DailyFeedWebViewListFragment_.this.readMoreIndicator();
                }

            });
        }
        // Called last, so afterViews sees all three view fields already assigned.
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the parent's onViewCreated has finished.
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    @Override
    public void requestGetDailyFeed() {
        // The class-name id groups this task with the other request tasks and lets them be
        // cancelled together by id.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("DailyFeedWebViewListFragment", 0, "") {


            @Override
            public void execute() {
                try {
                    DailyFeedWebViewListFragment_.super.requestGetDailyFeed();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestPostEpisodeRead(final long episodeId) {
        // episodeId is final so the background task captures the value passed at call time.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("DailyFeedWebViewListFragment", 0, "") {


            @Override
            public void execute() {
                try {
                    DailyFeedWebViewListFragment_.super.requestPostEpisodeRead(episodeId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestPostSubscribe(final long seriesId) {
        // The subscribe request runs off the main thread, with the seriesId captured as passed.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("DailyFeedWebViewListFragment", 0, "") {


            @Override
            public void execute() {
                try {
                    DailyFeedWebViewListFragment_.super.requestPostSubscribe(seriesId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestPostUnsubscribe(final long seriesId) {
        // Same pattern as subscribe. Because each call is a separate task, a subscribe followed by
        // an unsubscribe is not guaranteed to finish in call order.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("DailyFeedWebViewListFragment", 0, "") {


            @Override
            public void execute() {
                try {
                    DailyFeedWebViewListFragment_.super.requestPostUnsubscribe(seriesId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void retryHoldingRequest() {
        // Posted without delay, but even a call from the main thread runs only after the current
        // message finishes.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                DailyFeedWebViewListFragment_.super.retryHoldingRequest();
            }

        });
    }

    @Override
    public void showEventPopup() {
        // Shown 500 ms after the call, on the main thread.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                DailyFeedWebViewListFragment_.super.showEventPopup();
            }

        }, 500);
    }

    @Override
    public void showReadMoreIndicator() {
        // Delayed 1100 ms. The delay is counted from this call, not from when
        // entranceDailyFeedListView runs.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                DailyFeedWebViewListFragment_.super.showReadMoreIndicator();
            }

        }, 1100);
    }

    @Override
    public void updateDailyFeedList() {
        // Posted to the main thread, so the list is updated on the UI thread even when this is
        // called from a background task.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                DailyFeedWebViewListFragment_.super.updateDailyFeedList();
            }

        });
    }

    /**
     * Collects the args bundle inherited from FragmentBuilder, so a fragment built here gets its
     * arguments before it is attached.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, DailyFeedWebViewListFragment > {


        @Override
        public DailyFeedWebViewListFragment build() {
            // Builds the subclass, not the parent, so the injection and threading overrides are in
            // effect, while the method still returns the parent type.
            DailyFeedWebViewListFragment_ fragment_ = new DailyFeedWebViewListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
