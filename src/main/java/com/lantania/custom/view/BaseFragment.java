/*
 * Base for support-library fragments that use the in-memory repository, report availability
 * through the host activity, and retry a held request when connectivity returns. On resume, if
 * getNetworkErrorDialog returns a visible view, a test success request is sent, and its success
 * calls tryAgain on that view. The default getNetworkErrorDialog returns null, so the retry path
 * stays inactive until a subclass overrides it. Lifecycle callbacks only log.
 */
package com.lantania.custom.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.sharedpreferences.Pref;

import com.lantania.custom.Logger;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.rest.TestRestClient;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public abstract class BaseFragment extends Fragment implements NetworkErrorDialog, AvailableContext {
    /**
     * Null until _afterInject sets it from InMemoryRepository.getInstance().
     */
    protected InMemoryRepository repository;

    @Bean
    protected TestRestClient testRestClient;

    @Bean
    public ReadingListManager readingListManager;

    @Bean
    protected MixpanelHelper mixpanelHelper;

    @Pref
    protected SharedPreference_ pref;

    protected LayoutInflater inflater;

    public TabType myTabType;

    protected void _afterInject() {
        repository = InMemoryRepository.getInstance();
    }

    public void _requestGetSuccess() {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                // Unlike the action bar fragment, nothing is checked first: testRestClient must
                // already be injected, and availability is not checked again.
                return testRestClient.getSuccess();
            }
            @Override
            public void onSuccess(Response response) {
                // The retry goes through getNetworkErrorDialog, which must be non-null by this
                // point.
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

    // Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        // Returning null turns off the onResume retry; a subclass that shows an error view returns
        // it here.
        return null;
    }

    private boolean isNetworkErrorDialogAvailable(NetworkErrorViewGroup networkErrorViewGroup) {
        return isAvailable() && (networkErrorViewGroup != null) && networkErrorViewGroup.isVisible();
    }

    // Override
    public boolean isAvailable() {
        // Example: a stopped host that implements AvailableContext gives false even though isAdded
        // is still true.
        return isAdded() && (getActivity() != null) && (getActivity() instanceof AvailableContext ? ((AvailableContext)getActivity()).isAvailable() : true);
    }

    // Override
    public boolean isDestroyed() {
        // True after a transaction detaches the fragment, as Fragment.isDetached reports.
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
    public void onPause() {
        super.onPause();
        Logger.d("onPause %s", getClass().getName());
    }

    @Override
    public void onResume() {
        Logger.d("onResume %s", getClass().getName());
        super.onResume();
        // Sends the probe only while an error view is visible; with the default null dialog
        // nothing is sent.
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
        // Throws if getNetworkErrorDialog returns null; it is reached through _requestGetSuccess
        // after onResume found a visible view.
        getNetworkErrorDialog().tryAgain();
    }

    public void setMyTabType(TabType myTabType) {
        this.myTabType = myTabType;
    }
}
