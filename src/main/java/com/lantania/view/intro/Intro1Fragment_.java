/*
 * Supplies Intro1Fragment with its fields, layout and threading. onCreate calls init_, between two
 * c_2.a calls, and init_ builds pref, inflater, testRestClient, mixpanelHelper and
 * readingListManager from the host activity. onCreateView keeps the view, onViewCreated passes
 * this to onViewChangedNotifier_, and findViewById searches only that kept view.
 * retryHoldingRequest runs on the main thread and _requestGetSuccess on a BackgroundExecutor task.
 */
package com.lantania.view.intro;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.d.a_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.TestRestClient_;

public final class Intro1Fragment_
    extends Intro1Fragment
    implements a_2
{

    private View contentView_;
    private final c_2 onViewChangedNotifier_ = new c_2();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is safe to use here because the fragment is already attached when onCreate
        // runs.
        pref = new SharedPreference_(getActivity());
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        testRestClient = new TestRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        _afterInject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, layout 2130903126 is inflated without attaching it
        // to the container, since the framework attaches it itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2130903126, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so lookups made during or after teardown get null instead of a
        // detached view.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so callers must handle a
        // missing view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void retryHoldingRequest() {
        // Posted to the main looper so the base retry runs on the UI thread even when it is called
        // from a background task.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                Intro1Fragment_.super.retryHoldingRequest();
            }

        }
        );
    }

    @Override
    public void _requestGetSuccess() {
        BackgroundExecutor.Task task_ = new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    Intro1Fragment_.super._requestGetSuccess();
                } catch (Throwable _e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(task_);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, Intro1Fragment>
    {


        @Override
        public Intro1Fragment build() {
            // Instantiates Intro1Fragment_, not the base class, so init_ and the other overrides
            // take effect; the builder's args become the fragment arguments.
            Intro1Fragment_ fragment_ = new Intro1Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
