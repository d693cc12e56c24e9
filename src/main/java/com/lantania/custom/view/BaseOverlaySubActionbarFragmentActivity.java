/*
 * Base for fragment activities whose action bar overlays the content and shows a custom sub action
 * bar. _afterInject requests the overlay window feature and fetches shared objects, then
 * _afterViews builds the SubActionBarViewGroup and turns off the rest of the action bar so only
 * that view shows. Start, stop and destroy keep two flags that callers read through isAvailable
 * and isDestroyed, and grow and shrink keep visibleMenu in step with the decor view. On resume, a
 * visible network error dialog starts a request whose success calls retryHoldingRequest.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.view.Window;

import com.a.a.Crashlytics;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.analytics.e;
import com.lantania.TapasApplication;
import com.lantania.custom.Logger;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.custom.util.PandaUtil;
import com.lantania.rest.TestRestClient;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.actionbar.SubActionBarViewGroup_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public abstract class BaseOverlaySubActionbarFragmentActivity extends
		SherlockFragmentActivity implements AvailableContext, AvailableMenu,
		NetworkErrorDialog {

	/**
	 * Starts false; shrink sets it true and grow sets it false, so isVisibleMenu reports whichever
	 * of the two ran last.
	 */
	private boolean visibleMenu;

	protected SubActionBarViewGroup subActionBar;

	protected TapasApplication lantaniaApplication;

	protected SharedPreference_ pref;

	protected FragmentManager fragmentManager;

	protected InMemoryRepository repository;

	protected TestRestClient testRestClient;

	/**
	 * True only between onStart and onStop; isNetworkErrorDialogAvailable reads it, so the resume
	 * request never starts while the activity is stopped.
	 */
	private boolean available;
	/**
	 * Set once super.onDestroy returns and never cleared.
	 */
	private boolean destroyed;
	
	public MixpanelHelper mixpanelHelper;

	protected void _afterInject() {
		// Android accepts window features only before content is added, so this must run before
		// the content view is set.
		requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		repository = InMemoryRepository.getInstance();
		fragmentManager = getSupportFragmentManager();

		// All tracking setup is skipped when PandaUtil.shouldTracking returns false.
		if (PandaUtil.shouldTracking()) {
			((TapasApplication) getApplication()).getTracker();
			Crashlytics.start(this);
			com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
		}
	}

	protected void _afterViews() {
		subActionBar = SubActionBarViewGroup_.build(this);
		// Full parent width, with a fixed height read from a dimension resource.
		subActionBar.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, getResources()
						.getDimensionPixelSize(2131361856)));
		getSupportActionBar().setCustomView(subActionBar);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		// Logo, home icon and title are all turned off, so the custom sub action bar is the only
		// thing shown in the bar.
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setBackgroundDrawable(null);
		getWindow().getDecorView().setBackgroundColor(
				getResources().getColor(2131296257));
	}

	public void _requestGetSuccess() {
		// onStart fetches through testRestClient and onSuccess retries the held request;
		// skipFailure is chained before the callback is started with this activity.
		new DefaultPandaRequestCallback() {

			@Override
			public Response onStart() {
				Response response = testRestClient.getSuccess();
				return response;
			}

			@Override
			public void onSuccess(Response response) {
				retryHoldingRequest();
			}
		}.skipFailure().start(this);
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public NetworkErrorViewGroup getNetworkErrorDialog() {
		return null;
	}

	public SubActionBarViewGroup getSubActionBar() {
		return subActionBar;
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
	protected void onDestroy() {
		// The flush runs before the superclass teardown and before destroyed becomes true.
		mixpanelHelper.flush();
		super.onDestroy();
		destroyed = true;
	}

	@Override
	public void onResume() {
		Logger.d("onResume %s", getClass().getName());
		super.onResume();
		// The base getNetworkErrorDialog returns null, so this fires only in a subclass that
		// returns a dialog which is visible while the activity is started.
		if (isNetworkErrorDialogAvailable(getNetworkErrorDialog())) {
			_requestGetSuccess();
		}
	}
	
	private boolean isNetworkErrorDialogAvailable(NetworkErrorViewGroup dialog) {
		return isAvailable() && 
			   dialog != null && 
			   dialog.isVisible();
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

	public void retryHoldingRequest() {
		getNetworkErrorDialog().tryAgain();
	}

	@Override
	public void shrink() {
		visibleMenu = true;
		PandaUtil.shrink(getContext(), getWindow().getDecorView());
	}

}
