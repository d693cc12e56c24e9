/*
 * Final subclass of MyProfileFrontHeaderFragment that injects its collaborators, inflates a fixed
 * layout when the parent supplies no view, and binds the header views by id. onCreate injects
 * around the parent's onCreate, and onViewCreated passes this to onViewChangedNotifier_.
 * onViewChanged looks up the widgets, attaches the three click listeners and then calls
 * afterViews. findViewById searches only contentView_, which is dropped in onDestroyView.
 */
package com.lantania.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.R;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.TestRestClient_;

public final class MyProfileFrontHeaderFragment_
    extends MyProfileFrontHeaderFragment
    implements a_2, b_2{


    private final c_2 onViewChangedNotifier_ = new c_2();
    /**
     * Holds the root returned from onCreateView so findViewById can search it; it is null before
     * onCreateView and after onDestroyView.
     */
    private View contentView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public static MyProfileFrontHeaderFragment_$FragmentBuilder_ builder() {
        return new MyProfileFrontHeaderFragment_$FragmentBuilder_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A null from the parent means it supplied no view, so the fragment inflates its own
        // layout without attaching it to container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2130903138, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned value goes back to c_2.a after super.onCreate, bracketing init_ and the
        // parent's onCreate.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Every dependency is built from getActivity(), so init_ needs the fragment already
        // attached to an activity.
        pref = new SharedPreference_(getActivity());
        c_2.a((b_2) this);
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        testRestClient = new TestRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        _afterInject();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so later findViewById calls return null instead of
        // reaching views of a destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        // Searching contentView_ rather than the activity keeps lookups inside this fragment's own
        // layout.
        return (contentView_ == null)?null:contentView_.findViewById(id);
    }

    @Override
    public void retryHoldingRequest() {
        // Posted to the main looper, so the parent's retry runs later on the UI thread.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                MyProfileFrontHeaderFragment_.super.retryHoldingRequest();
            }
        });
    }

    @Override
    public void _requestGetSuccess() {
        // Runs the parent's _requestGetSuccess on the BackgroundExecutor with zero delay; any
        // throwable reaches the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    MyProfileFrontHeaderFragment_.super._requestGetSuccess();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        supportingCount = ((TextView) hasViews.findViewById(R.id.supportingCount));
        supporterCount = ((TextView) hasViews.findViewById(R.id.supporterCount));
        supportingCountWrapper = hasViews.findViewById(R.id.supportingCountWrapper);
        userName = ((TextView) hasViews.findViewById(R.id.userName));
        supporterCountWrapper = hasViews.findViewById(R.id.supporterCountWrapper);
        supportSpace = hasViews.findViewById(R.id.supportSpace);
        userThumbnail = ((ImageView) hasViews.findViewById(R.id.user_image));
        // Listeners are attached only to views the layout actually contains; a missing id leaves
        // that action without a handler instead of throwing.
        if (supportingCountWrapper!= null) {
            supportingCountWrapper.setOnClickListener(new MyProfileFrontHeaderFragment_$1(this));
        }
        {
            View view = hasViews.findViewById(R.id.settings_button);
            if (view!= null) {
                view.setOnClickListener(new MyProfileFrontHeaderFragment_$2(this));
            }
        }
        if (supporterCountWrapper!= null) {
            supporterCountWrapper.setOnClickListener(new MyProfileFrontHeaderFragment_$3(this));
        }
        // afterViews runs last, so updateView sees every field assigned above.
        afterViews();
    }

}
