/*
 * Base for plain activities that get the in-memory repository, start tracking tools after
 * injection when tracking is on, and keep the available and destroyed flags that AvailableContext
 * exposes. Here available is true from onStart to onStop, a wider span than in
 * BaseActionbarFragmentActivity, which waits for onResume.
 */
package com.lantania.custom.view;

import android.app.Activity;
import android.content.Context;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.sharedpreferences.Pref;

import com.a.a.Crashlytics;
import com.google.android.gms.analytics.e;
import com.lantania.TapasApplication;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.custom.util.PandaUtil;

@EActivity
public abstract class BaseActivity extends Activity implements AvailableContext {
    protected InMemoryRepository repository;

    @Bean
    protected MixpanelHelper mixpanelHelper;

    @Pref
    protected SharedPreference_ pref;

    @App
    protected TapasApplication lantaniaApplication;

    /**
     * available spans onStart to onStop; destroyed is set once onDestroy has run.
     */
    private boolean available, destroyed;

    @AfterInject
    protected void _afterInject() {
        repository = InMemoryRepository.getInstance();
    		if(PandaUtil.shouldTracking()){
	        ((TapasApplication) getApplication()).getTracker();
	        Crashlytics.start(this);
	  	    com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
    		}
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    protected void onDestroy() {
        // Flushed before super.onDestroy; destroyed becomes true only afterwards.
        mixpanelHelper.flush();
        super.onDestroy();
        destroyed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set after super.onStart and cleared right after super.onStop.
        available = true;
        if(PandaUtil.shouldTracking()){
            e.a((Context) this).a(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        available = false;
        if(PandaUtil.shouldTracking()){
            e.a((Context) this).c(this);
        }
    }
}
