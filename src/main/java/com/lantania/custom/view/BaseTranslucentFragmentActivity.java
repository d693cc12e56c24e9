/*
 * Base for fragment activities with no action bar setup: it extends FragmentActivity directly and
 * _afterViews only logs. _afterInject fetches the shared repository and starts tracking when
 * PandaUtil.shouldTracking allows, the available and destroyed flags follow the start, stop and
 * destroy callbacks, and onDestroy flushes mixpanelHelper before the superclass teardown. The
 * remaining lifecycle and window overrides only log the concrete class name and delegate.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import com.a.a.Crashlytics;
import com.google.android.gms.analytics.e;
import com.lantania.TapasApplication;
import com.lantania.custom.Logger;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.custom.util.PandaUtil;

public abstract class BaseTranslucentFragmentActivity extends FragmentActivity implements
		AvailableContext {

	protected TapasApplication lantaniaApplication;

	protected SharedPreference_ pref;

	protected InMemoryRepository repository;

	/**
	 * onDestroy calls flush on it, so it must be set before the activity is destroyed.
	 */
	protected MixpanelHelper mixpanelHelper;
	
	/**
	 * True between onStart and onStop.
	 */
	private boolean available;
	private boolean destroyed;

	protected void _afterInject() {
		Logger.d("%s _afterInject called", getClass().getName());
		repository = InMemoryRepository.getInstance();

		if (PandaUtil.shouldTracking()) {
			((TapasApplication) getApplication()).getTracker();
			Crashlytics.start(this);
			com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
		}
	}

	protected void _afterViews() {
		// Only logs; there are no action bar views to configure here.
		Logger.d("%s _afterViews called", getClass().getName());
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
	public void onAttachedToWindow() {
		Logger.d("%s onAttachedToWindow called", getClass().getName());
		super.onAttachedToWindow();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.d("%s onCreate called", getClass().getName());
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {
		Logger.d("%s onCreateView called", getClass().getName());
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	protected void onDestroy() {
		Logger.d("%s onDestroy called", getClass().getName());
		// Flush happens before super.onDestroy and before destroyed is set to true.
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
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Logger.d("%s onRestoreInstanceState called", getClass().getName());
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		Logger.d("%s onResume called", getClass().getName());
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Logger.d("%s onSaveInstanceState called", getClass().getName());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		Logger.d("%s onStart called", getClass().getName());
		super.onStart();
		available = true;
		// Made only when shouldTracking is true, matching the gated call in onStop.
		if (PandaUtil.shouldTracking()) {
			e.a((Context) this).a(this);
		}
	}

	@Override
	protected void onStop() {
		Logger.d("%s onStop called", getClass().getName());
		super.onStop();
		available = false;
		if (PandaUtil.shouldTracking()) {
			e.a((Context) this).c(this);
		}
	}

}
