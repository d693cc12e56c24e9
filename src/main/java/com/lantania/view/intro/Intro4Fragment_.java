/*
 * Subclass of Intro4Fragment that supplies its lifecycle wiring: onCreate fills the inherited
 * service fields, onCreateView keeps the root view in contentView_ for findViewById, and
 * onViewChanged binds description before running afterViews. Two inherited calls are moved to
 * other threads, _requestGetSuccess onto BackgroundExecutor and retryHoldingRequest onto the main
 * looper.
 */
package com.lantania.view.intro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.TestRestClient_;

public final class Intro4Fragment_ extends Intro4Fragment
    implements a_2, b_2
{

    public static Intro4Fragment_$FragmentBuilder_ builder()
    {
        return new Intro4Fragment_$FragmentBuilder_();
    }

    /**
     * Needs an attached activity, since every field here comes from getActivity(); _afterInject
     * runs last, after all fields are set.
     */
    private void init_(Bundle bundle)
    {
        pref = new SharedPreference_(getActivity());
        c_2.a((b_2) this);
        inflater = (LayoutInflater)getActivity().getSystemService("layout_inflater");
        testRestClient = new TestRestClient_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        _afterInject();
    }

    @Override
    public void _requestGetSuccess()
    {
        // Runs the superclass request on the background executor
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute()
            {
                // A failure inside the background task is caught and passed, with the current
                // thread, to the default uncaught-exception handler.
                try
                {
                    Intro4Fragment_.super._requestGetSuccess();
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
);
    }

    @Override
    public View findViewById(int i)
    {
        // Null before onCreateView has run and after onDestroyView.
        if (contentView_ == null)
        {
            return null;
        } else
        {
            return contentView_.findViewById(i);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The value returned here is passed back to c_2.a after super.onCreate, so init_ and the
        // superclass call run between the two calls.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        contentView_ = super.onCreateView(inflater, container, bundle);
        // The superclass view wins; the fixed layout is inflated only when it returns null, and is
        // not attached to container.
        if (contentView_ == null)
        {
            contentView_ = inflater.inflate(0x7f030059, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(a_2 hasViews)
    {
        // Must be bound before afterViews, which reads description.
        description = (TextView)hasViews.findViewById(0x7f0b0118);
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void retryHoldingRequest()
    {
        // Retries on the main thread
        handler_.post(new Runnable() {

            @Override
            public void run()
            {
                Intro4Fragment_.super.retryHoldingRequest();
            }
        }
);
    }

    private View contentView_;
    /**
     * Tied to the main looper, so posted retries run on the UI thread whatever thread calls
     * retryHoldingRequest.
     */
    private Handler handler_;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public Intro4Fragment_()
    {
        handler_ = new Handler(Looper.getMainLooper());
    }
}
