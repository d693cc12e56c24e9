/*
 * Base for plain, non-fragment activities that show the custom sub action bar, with the same
 * injection, view and start/stop hooks as the fragment variants but without menu state, a fragment
 * manager or a decor background color. _afterInject fetches the shared repository and, when
 * tracking is on, starts crash reporting; _afterViews installs the sub action bar as the only
 * content of the action bar.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.view.ViewGroup;

import com.a.a.Crashlytics;
import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.gms.analytics.e;
import com.lantania.TapasApplication;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.PandaUtil;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.actionbar.SubActionBarViewGroup_;

public abstract class BaseSubActionbarActivity extends SherlockActivity
		implements AvailableContext {

	protected SubActionBarViewGroup subActionBar;

	protected TapasApplication lantaniaApplication;

	protected SharedPreference_ pref;

	protected InMemoryRepository repository;

	/**
	 * True from onStart until onStop; callers read it through isAvailable.
	 */
	private boolean available;
	private boolean destroyed;

	protected void _afterInject() {
		repository = InMemoryRepository.getInstance();

		if (PandaUtil.shouldTracking()) {
			((TapasApplication) getApplication()).getTracker();
			Crashlytics.start(this);
			com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
		}
	}

	protected void _afterViews() {
		subActionBar = SubActionBarViewGroup_.build(this);
		// Matches the parent's width, with a fixed height from a dimension resource.
		subActionBar.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, getResources()
						.getDimensionPixelSize(2131361856)));
		getSupportActionBar().setCustomView(subActionBar);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setBackgroundDrawable(null);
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
		super.onDestroy();
		// Set only after super.onDestroy, so code running inside the superclass teardown still
		// sees false.
		destroyed = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		available = true;
		if (PandaUtil.shouldTracking()) {
			e.a((Context) this).a(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		available = false;
		if (PandaUtil.shouldTracking()) {
			e.a((Context) this).c(this);
		}
	}
}
