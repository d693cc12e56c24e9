/*
 * Subclass of SearchBrowseFragment that fills its dependency fields, inflates a default layout,
 * binds listView and networkErrorDialog by id, and moves several base methods onto other threads.
 * onCreate runs init_ before the superclass onCreate, and onCreateView keeps the root view so
 * findViewById can search it. onViewCreated hands the fragment to onViewChangedNotifier_, and
 * onViewChanged binds the views and calls afterViews. requestGetGenres and _requestGetSuccess run
 * their base bodies on background tasks, while update and retryHoldingRequest are posted to the
 * main thread. The genre fetch triggered by afterViews therefore leaves the UI thread, and the
 * update that onSuccess calls comes back to it.
 */
package com.lantania.view.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;


import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;
import org.androidannotations.api.BackgroundExecutor;

public final class SearchBrowseFragment_ extends SearchBrowseFragment
    implements c.a.a.d.a_2, c.a.a.d.b_2
{

    private View contentView_;
    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();
    private Handler handler_;

    public SearchBrowseFragment_()
    {
        // Main-looper handler shared by update and retryHoldingRequest.
        handler_ = new Handler(Looper.getMainLooper());
    }

    public static SearchBrowseFragment_$FragmentBuilder_ builder()
    {
        return new SearchBrowseFragment_$FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState)
    {
        pref = new SharedPreference_(getActivity());
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater)getActivity().getSystemService("layout_inflater");
        testRestClient = new TestRestClient_(getActivity());
        seriesRestClient = new SeriesRestClient_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        episodeManager = EpisodeManager_.getInstance_(getActivity());
        _afterInject();
    }

    public void _requestGetSuccess()
    {
        // The task id is empty, so onStop's cancelAll for "SearchBrowseFragment" does not cancel
        // this task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            public void execute()
            {
                try
                {
                    SearchBrowseFragment_.super._requestGetSuccess();
                }
                catch(Throwable exception)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        }
);
    }

    public View findViewById(int id)
    {
        View view;
        // Before onCreateView and after onDestroyView, every lookup returns null instead of
        // searching an absent or old view.
        if(contentView_ == null)
            view = null;
        else
            view = contentView_.findViewById(id);
        return view;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        c.a.a.d.c_2 previous = c.a.a.d.c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a.a.d.c_2.a(previous);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The default layout is inflated only when the base class returns no view. attachToRoot is
        // false because the fragment manager adds the returned view to the container itself.
        if(contentView_ == null)
            contentView_ = inflater.inflate(0x7f030063, container, false);
        return contentView_;
    }

    public void onDestroyView()
    {
        // The field is cleared before the superclass call, so findViewById already returns null
        // while the view is torn down.
        contentView_ = null;
        super.onDestroyView();
    }

    public void onViewChanged(c.a.a.d.a_2 hasViews)
    {
        // Both views are bound before afterViews, which relies on listView being set.
        networkErrorDialog = (NetworkErrorViewGroup)hasViews.findViewById(0x7f0b007d);
        listView = (ListView)hasViews.findViewById(0x7f0b00af);
        afterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has stored contentView_, so lookups made through this
        // fragment can find the views.
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    public void requestGetGenres()
    {
        // The id matches the one onStop cancels, so a pending genre request can be cancelled when
        // the fragment stops. Any Throwable goes to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SearchBrowseFragment", 0, "") {

            public void execute()
            {
                try
                {
                    SearchBrowseFragment_.super.requestGetGenres();
                }
                catch(Throwable exception)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        }
);
    }

    public void retryHoldingRequest()
    {
        handler_.post(new Runnable() {

            public void run()
            {
                SearchBrowseFragment_.super.retryHoldingRequest();
            }

        }
);
    }

    public void update()
    {
        // Posting keeps update's list and loading-layout changes on the main thread, whatever
        // thread calls it.
        handler_.post(new Runnable() {

            public void run()
            {
                SearchBrowseFragment_.super.update();
            }

        }
);
    }
}
