/*
 * Base for support-library activities without an action bar that combine the liveness flags, menu
 * shrink and grow state, and network error retry used by the base fragments. Injection fetches the
 * repository and starts tracking tools when tracking is on, setting up the views paints the window
 * background, and available holds from onStart to onStop. On resume, a visible error view from
 * getNetworkErrorDialog triggers a test success request whose success calls tryAgain on that view.
 * The default getNetworkErrorDialog returns null, so subclasses must override it to use the retry.
 * Most lifecycle callbacks are overridden only to log the class name.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.sharedpreferences.Pref;

import com.a.a.Crashlytics;
import com.google.android.gms.analytics.e;
import com.lantania.R;
import com.lantania.TapasApplication;
import com.lantania.custom.Logger;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.custom.util.PandaUtil;
import com.lantania.rest.TestRestClient;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

@EActivity
public abstract class BaseFragmentActivity extends FragmentActivity implements AvailableContext, AvailableMenu, NetworkErrorDialog {

    /**
     * available spans onStart to onStop; destroyed is set after onDestroy; visibleMenu is true
     * after shrink and false after grow.
     */
    private boolean available, destroyed, visibleMenu;

    @Bean
    protected TestRestClient testRestClient;

    @Bean
    protected MixpanelHelper mixpanelHelper;

    @Pref
    public SharedPreference_ pref;

    @App
    protected TapasApplication lantaniaApplication;

    /**
     * Null until _afterInject sets it.
     */
    public InMemoryRepository repository;

    @AfterInject
    protected void _afterInject() {
        Logger.d("%s _afterInject called", getClass().getName());
        repository = InMemoryRepository.getInstance();
    		// Tracking tools start only when PandaUtil.shouldTracking() allows it; onStart and
    		// onStop check the same condition.
    		if(PandaUtil.shouldTracking()){
	    		((TapasApplication) getApplication()).getTracker();
	    	    Crashlytics.start(this);
	    	    com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
    		}
    }

    @AfterViews
    protected void _afterViews() {
        Logger.d("%s _afterViews called", getClass().getName());
        // Paints the decor view with the shared window background color.
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.window_background));
    }

    public void _requestGetSuccess() {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                // Nothing is checked first: testRestClient must be injected before onResume calls
                // this.
                return testRestClient.getSuccess();
            }
            @Override
            public void onSuccess(Response response) {
                // A successful test request leads to a retry of the request held by the error
                // view.
                retryHoldingRequest();
            }
        }.skipFailure().start(this);
    }

    // Override
    public Context getContext() {
        return this;
    }

    // Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        // The null default keeps onResume from probing; subclasses that show an error view return
        // it here.
        return null;
    }

    private boolean isNetworkErrorDialogAvailable(NetworkErrorViewGroup networkErrorViewGroup) {
        // True only between onStart and onStop, and only when the error view is non-null and
        // shown.
        return isAvailable() && (networkErrorViewGroup != null) && networkErrorViewGroup.isVisible();
    }

    // Override
    public void grow() {
        // grow clears the menu flag and shrink sets it; both act on the whole decor view.
        visibleMenu = false;
        PandaUtil.grow(getWindow().getDecorView());
    }

    // Override
    public boolean isAvailable() {
        return available;
    }

    // Override
    public boolean isDestroyed() {
        return destroyed;
    }

    // Override
    public boolean isVisibleMenu() {
        return visibleMenu;
    }

    // Implements Lifecycle

    @Override
    public void onAttachedToWindow() {
        Logger.d("%s onAttachedToWindow called", getClass().getName());
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Logger.d("%s onCreate called", getClass().getName());
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Logger.d("%s onCreateView called", getClass().getName());
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        Logger.d("%s onDestroy called", getClass().getName());
        // The flush runs before super.onDestroy, and destroyed is set last.
        mixpanelHelper.flush();
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onDetachedFromWindow() {
        Logger.d("%s onDetachedFromWindow called", getClass().getName());
        super.onDetachedFromWindow();
    }

    @Override
    protected void onRestart() {
        Logger.d("%s onRestart called", getClass().getName());
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        Logger.d("%s onRestoreInstanceState called", getClass().getName());
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onResume() {
        Logger.d("onResume %s", getClass().getName());
        super.onResume();
        // Example: an error view that is visible on return sends one test request; a hidden or
        // null view sends none.
        if(isNetworkErrorDialogAvailable(getNetworkErrorDialog())) {
            _requestGetSuccess();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        Logger.d("%s onSaveInstanceState called", getClass().getName());
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStart() {
        Logger.d("%s onStart called", getClass().getName());
        super.onStart();
        // Set after super.onStart, so the flag is already true when onResume checks it.
        available = true;
        if(PandaUtil.shouldTracking()){
            e.a((Context) this).a(this);
        }
    }

    @Override
    protected void onStop() {
        Logger.d("%s onStop called", getClass().getName());
        super.onStop();
        available = false;
        if(PandaUtil.shouldTracking()){
            e.a((Context) this).c(this);
        }
    }

    public void retryHoldingRequest() {
        // Needs a non-null error view; on the normal path the onResume check has already ensured
        // one.
        getNetworkErrorDialog().tryAgain();
    }

    // Override
    public void shrink() {
        visibleMenu = true;
        PandaUtil.shrink(getContext(), getWindow().getDecorView());
    }
}
