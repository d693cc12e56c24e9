/*
 * Base for fragment activities with the custom sub action bar in standard mode, not the overlay
 * window feature. _afterInject and _afterViews set up the shared repository, fragment manager,
 * tracking and action bar, and grow and shrink track whether the menu is showing. The available
 * and destroyed flags follow onStart, onStop and onDestroy. The other lifecycle and window
 * callbacks are overridden only to log the concrete class name and then delegate unchanged, so the
 * call order of each screen shows in the log.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.Crashlytics;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.analytics.e;
import com.lantania.TapasApplication;
import com.lantania.custom.Logger;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.PandaUtil;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.actionbar.SubActionBarViewGroup_;

public abstract class BaseSubActionbarFragmentActivity extends
		SherlockFragmentActivity implements AvailableContext, AvailableMenu {

	protected SubActionBarViewGroup subActionBar;

	protected TapasApplication lantaniaApplication;

	protected SharedPreference_ pref;

	protected FragmentManager fragmentManager;

	protected InMemoryRepository repository;

	private boolean available;
	private boolean destroyed;

	/**
	 * Starts false; shrink sets it true and grow sets it false.
	 */
	private boolean visibleMenu;
	
	protected void _afterInject() {
		// getClass gives the concrete subclass, so the log names the screen that ran, not this
		// base class.
		Logger.d("%s _afterInject called", getClass().getName());
		repository = InMemoryRepository.getInstance();
		fragmentManager = getSupportFragmentManager();

		if (PandaUtil.shouldTracking()) {
			((TapasApplication) getApplication()).getTracker();
			Crashlytics.start(this);
			com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
		}
	}

	protected void _afterViews() {
		Logger.d("%s _afterViews called", getClass().getName());
		subActionBar = SubActionBarViewGroup_.build(this);
		subActionBar.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, getResources()
						.getDimensionPixelSize(2131361856)));
		getSupportActionBar().setCustomView(subActionBar);
		// Logo, home icon and title are turned off below, so only the custom sub action bar is
		// shown.
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setBackgroundDrawable(null);
		// The decor view sits behind the whole window's content, so this color shows wherever the
		// content leaves gaps.
		getWindow().getDecorView().setBackgroundColor(
				getResources().getColor(2131296257));
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void grow() {
		visibleMenu = false;
		PandaUtil.grow(getWindow().getDecorView());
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
	public boolean isVisibleMenu() {
		return visibleMenu;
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
		// Set after super.onStart, so isAvailable is still false while the superclass start runs.
		available = true;
		if (PandaUtil.shouldTracking()) {
			e.a((Context) this).a(this);
		}
	}

	@Override
	protected void onStop() {
		Logger.d("%s onStop called", getClass().getName());
		super.onStop();
		// Cleared after super.onStop, so isAvailable stays true during the superclass stop.
		available = false;
		if (PandaUtil.shouldTracking()) {
			e.a((Context) this).c(this);
		}
	}

	@Override
	public void shrink() {
		visibleMenu = true;
		PandaUtil.shrink(getContext(), getWindow().getDecorView());
	}

}
