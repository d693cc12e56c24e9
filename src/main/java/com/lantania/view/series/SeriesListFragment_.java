/*
 * Extends SeriesListFragment with wiring that runs in onCreate: init_ assigns the preference,
 * inflater, rest clients and manager singletons, reads the fragment arguments, restores the saved
 * series and then calls _afterInject and afterInject, all before super.onCreate. onCreateView
 * keeps the root view in contentView_, and onViewCreated hands this fragment to
 * onViewChangedNotifier_.a; onViewChanged binds the list, shortcut and error views by id and then
 * calls afterViews. The request methods override the base ones so that the inherited body runs
 * through BackgroundExecutor. retryHoldingRequest and updateEpisodeListView post their inherited
 * body to the main-thread handler instead.
 */
package com.lantania.view.series;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.R;
import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Series;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public final class SeriesListFragment_ extends SeriesListFragment implements a_2, b_2 {
    /**
     * These keys match the literal strings in the builder, in injectFragmentArguments_ and in the
     * saved-state code, which spell them out rather than using these constants, so a rename must
     * touch every place.
     */
    public static final String HUMAN_URL_ARG = "humanUrl";
    public static final String NEED_HEADER_ARG = "needHeader";
    public static final String SERIES_ARG = "series";
    public static final String SERIES_ID_ARG = "seriesId";
    private View contentView_;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * calls retryHoldingRequest or updateEpisodeListView.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());
    private final c_2 onViewChangedNotifier_ = new c_2();

    public static SeriesListFragment_$FragmentBuilder_ builder() {
        return new SeriesListFragment_$FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        this.pref = new SharedPreference_(getActivity());
        c_2.a((b_2) this);
        // Arguments are read before restoreSavedInstanceState_, so with a non-null
        // savedInstanceState the series field ends up holding whatever that state stores under
        // "series", replacing the argument value.
        injectFragmentArguments_();
        this.inflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        this.testRestClient = new TestRestClient_(getActivity());
        this.seriesRestClient = new SeriesRestClient_(getActivity());
        this.mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        this.episodeManager = EpisodeManager_.getInstance_(getActivity());
        this.readingListManager = ReadingListManager_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        // _afterInject runs before afterInject; both see every field above already assigned, but
        // they run before super.onCreate and before any view exists.
        _afterInject();
        afterInject();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Each key is checked before it is read, so an absent key keeps the field's current
            // value instead of writing null or false. Example: arguments holding only seriesId 7
            // set seriesId to 7 and leave humanUrl, needHeader and series untouched.
            if (args_.containsKey("seriesId")) {
                this.seriesId = (Long) args_.getSerializable("seriesId");
            }
            if (args_.containsKey("humanUrl")) {
                this.humanUrl = args_.getString("humanUrl");
            }
            if (args_.containsKey("needHeader")) {
                this.needHeader = args_.getBoolean("needHeader");
            }
            if (args_.containsKey("series")) {
                this.series = (Series) args_.getParcelable("series");
            }
        }
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.series = (Series) savedInstanceState.getParcelable("series");
        }
    }

    /**
     * The super call is handed to BackgroundExecutor.execute instead of being run directly. A Throwable it throws
     * is passed to the default uncaught-exception handler of the thread that runs execute.
     */
    public void _requestGetSuccess() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    SeriesListFragment_.super._requestGetSuccess();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is only
        // set between those two calls.
        return this.contentView_ == null ? null : this.contentView_.findViewById(id);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 50001: // result from the series "more" menu
                onMoreMenuResult(resultCode, data);
                return;
            default:
                return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // The value returned by c_2.a is held here and passed back to c_2.a after super.onCreate,
        // so the swap covers exactly init_ and the base onCreate.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own root view; only when it returns null is the fixed
        // layout inflated, without attaching it to container.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(2130903133, container, false);
        }
        return this.contentView_;
    }

    public void onDestroyView() {
        // Cleared before super.onDestroyView so that findViewById returns null once the view
        // hierarchy is being torn down.
        this.contentView_ = null;
        super.onDestroyView();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after the base state so the "series" key holds the current series;
        // restoreSavedInstanceState_ reads it back when the fragment is recreated.
        outState.putParcelable("series", this.series);
    }

    public void onViewChanged(a_2 hasViews) {
        // The casts assume the layout ids name views of these types; afterViews runs only once all
        // three fields are assigned.
        this.networkErrorDialog = (NetworkErrorViewGroup) hasViews.findViewById(R.id.network_error_dialog);
        this.listView = (ListView) hasViews.findViewById(R.id.list_view);
        this.shortcut = (SeriesShortcutViewGroup) hasViews.findViewById(R.id.shortcut_view);
        afterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By this point onCreateView has set contentView_, so the findViewById calls made during
        // onViewChanged can resolve the layout ids.
        this.onViewChangedNotifier_.a((a_2) this);
    }

    /**
     * This call and requestGetSeries pass "SeriesListFragment" and "NEED_SERIAL" to BackgroundExecutor.Task. The
     * other request wrappers pass an empty third argument.
     */
    public void requestGetEpisodeList() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SeriesListFragment", 0, "NEED_SERIAL") {
            public void execute() {
                try {
                    SeriesListFragment_.super.requestGetEpisodeList();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    public void requestGetSeries() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SeriesListFragment", 0, "NEED_SERIAL") {
            public void execute() {
                try {
                    SeriesListFragment_.super.requestGetSeries();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    public void requestGetSeriesById() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SeriesListFragment", 0, "") {
            public void execute() {
                try {
                    SeriesListFragment_.super.requestGetSeriesById();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    public void requestGetSeriesWithEpisodes() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SeriesListFragment", 0, "") {
            public void execute() {
                try {
                    SeriesListFragment_.super.requestGetSeriesWithEpisodes();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    /**
     * seriesId is captured as a final parameter, so the background task uses the value given at
     * call time.
     */
    public void requestPostSubscribe(final long seriesId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SeriesListFragment", 0, "") {
            public void execute() {
                try {
                    SeriesListFragment_.super.requestPostSubscribe(seriesId);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    public void requestPostUnsubscribe(final long seriesId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SeriesListFragment", 0, "") {
            public void execute() {
                try {
                    SeriesListFragment_.super.requestPostUnsubscribe(seriesId);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    public void retryHoldingRequest() {
        // Unlike the request wrappers, this runnable has no try/catch, so an exception from the
        // inherited method is thrown on the main thread.
        this.handler_.post(new Runnable() {
            public void run() {
                SeriesListFragment_.super.retryHoldingRequest();
            }
        });
    }

    public void updateEpisodeListView() {
        this.handler_.post(new Runnable() {
            public void run() {
                SeriesListFragment_.super.updateEpisodeListView();
            }
        });
    }
}
