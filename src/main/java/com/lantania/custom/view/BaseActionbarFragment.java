/*
 * Base for ActionBarSherlock fragments that use the in-memory repository, report availability
 * through their host activity, and recover from network errors. When the fragment resumes while
 * its network error view is showing, it sends a test success request, and a successful result asks
 * that view to try again. Availability combines the fragment's own attachment with the host's flag
 * when the host is an AvailableContext, so requests guarded by isAvailable are skipped once the
 * host reports itself unavailable. Lifecycle callbacks only log the class name. Subclasses supply
 * getNetworkErrorDialog and, if they can be scrolled, scrollToTop.
 */
package com.lantania.custom.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.sharedpreferences.Pref;

import com.actionbarsherlock.app.SherlockFragment;
import com.lantania.custom.Logger;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.manager.EpisodeManager;
import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.rest.TestRestClient;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public abstract class BaseActionbarFragment extends SherlockFragment implements NetworkErrorDialog, AvailableContext, ScrollToTop {
    /**
     * Null until _afterInject sets it from InMemoryRepository.getInstance().
     */
    protected InMemoryRepository repository;

    @Bean
    protected TestRestClient testRestClient;

    @Bean
    public ReadingListManager readingListManager;

    @Bean
    public EpisodeManager episodeManager;

    @Bean
    public MixpanelHelper mixpanelHelper;

    @Pref
    public SharedPreference_ pref;

    protected LayoutInflater inflater;

    /**
     * Stays null until setMyTabType is called.
     */
    public TabType myTabType;

    protected void _afterInject() {
        repository = InMemoryRepository.getInstance();
    }

    public void _requestGetSuccess() {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                // Returns an error response instead of calling the client when injection has not
                // set testRestClient yet or the fragment has lost its host, so no request is sent
                // for a screen that is gone.
                if (testRestClient == null || !isAvailable()) { return Response.getErrorResponse(); }
                return testRestClient.getSuccess();
            }
            @Override
            public void onSuccess(Response response) {
                // A successful test request is taken to mean the network is reachable again, so
                // the request held by the error view is retried.
                retryHoldingRequest();
            }
        }.skipFailure().start(this);
    }

    public Context getContext() {
        return getActivity();
    }

    public TabType getMyTabType() {
        return myTabType;
    }

    /**
     * True only when the fragment is usable and a non-null error view is currently visible;
     * onResume uses this to decide whether to probe the network.
     */
    private boolean isNetworkErrorDialogAvailable(NetworkErrorViewGroup networkErrorViewGroup) {
        return isAvailable() && (networkErrorViewGroup != null) && networkErrorViewGroup.isVisible();
    }

    // Override
    public boolean isAvailable() {
        // Example: attached to a stopped activity that implements AvailableContext gives false;
        // attached to a plain activity gives true as soon as isAdded is true and getActivity is
        // non-null.
        return isAdded() && (getActivity() != null) && (getActivity() instanceof AvailableContext ? ((AvailableContext)getActivity()).isAvailable() : true);
    }

    // Override
    public boolean isDestroyed() {
        // Uses Fragment.isDetached, which becomes true when a transaction detaches this fragment,
        // not when onDestroy runs.
        return isDetached();
    }

    // Implements Lifecycle

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logger.d("onAttach %s", getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate %s", getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("onDestroy %s", getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("onDestroyView %s", getClass().getName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d("onDetach %s", getClass().getName());
    }

    @Override
    public void onResume() {
        Logger.d("onResume %s", getClass().getName());
        super.onResume();
        // Probes only while an error view is visible; otherwise resuming sends nothing.
        if(isNetworkErrorDialogAvailable(getNetworkErrorDialog())) {
            _requestGetSuccess();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("onStart %s", getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("onStop %s", getClass().getName());
    }

    public void retryHoldingRequest() {
        // Precondition: getNetworkErrorDialog must return non-null here; on the onResume path this
        // holds because the view was checked for null and visibility before the request was sent.
        getNetworkErrorDialog().tryAgain();
    }

    // Override
    public void scrollToTop() {
        // Fragments that the activity's scrollToTop can target must override this, or that call
        // throws.
        throw new UnsupportedOperationException();
    }

    public void setMyTabType(TabType myTabType) {
        this.myTabType = myTabType;
    }

    protected void showActionBar() {
        // Does nothing when the fragment is unusable or the host is not a Sherlock activity, and
        // changes visibility only if the custom view is not already visible.
        if(isAvailable() && getSherlockActivity() != null) {
            View actionBarView = getSherlockActivity().getSupportActionBar().getCustomView();
            if(actionBarView.getVisibility() != View.VISIBLE) {
                actionBarView.setVisibility(View.VISIBLE);
            }
        }
    }
}
