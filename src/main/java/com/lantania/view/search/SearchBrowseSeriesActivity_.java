package com.lantania.view.search;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.LantaniaApplication_;
import com.lantania.R;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Genre;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;

/**
 * The generated subclass: injects the fields and the extras (currentType, genre), gives the
 * activity its fragment container and runs the after-views hooks.
 */
public final class SearchBrowseSeriesActivity_ extends SearchBrowseSeriesActivity implements a_2, b_2 {

	public static final String CURRENT_TYPE_EXTRA = "currentType";
	public static final String GENRE_EXTRA = "genre";
	private final c_2 onViewChangedNotifier_ = new c_2();

	private void init_(Bundle savedInstanceState) {
		pref = new SharedPreference_(this);
		lantaniaApplication = LantaniaApplication_.getInstance();
		accountRestClient = new AccountRestClient_(this);
		readingListManager = ReadingListManager_.getInstance_(this);
		mixpanelHelper = MixpanelHelper_.getInstance_(this);
		injectExtras_();
		_afterInject();
		c_2.a((b_2) this);
	}

	private void injectExtras_() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			if (extras_.containsKey(CURRENT_TYPE_EXTRA)) {
				currentType = (Type) extras_.getSerializable(CURRENT_TYPE_EXTRA);
			}
			if (extras_.containsKey(GENRE_EXTRA)) {
				genre = extras_.getParcelable(GENRE_EXTRA);
			}
		}
	}

	public static IntentBuilder_ intent(Context context) {
		return new IntentBuilder_(context);
	}

	public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
		return new IntentBuilder_(supportFragment.getActivity());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		c_2.a(previousNotifier);
		FrameLayout container = new FrameLayout(this);
		container.setId(R.id.frag_container);
		setContentView(container);
		onViewChangedNotifier_.a((a_2) this);
	}

	@Override
	public void onViewChanged(a_2 hasViews) {
		_afterViews();
		afterViews();
	}

	public static class IntentBuilder_ extends c.a.a.a.a_2<IntentBuilder_> {

		public IntentBuilder_(Context context) {
			super(context, SearchBrowseSeriesActivity_.class);
		}

		public IntentBuilder_ currentType(Type currentType) {
			return super.extra(CURRENT_TYPE_EXTRA, currentType);
		}

		public IntentBuilder_ genre(Genre genre) {
			return super.extra(GENRE_EXTRA, genre);
		}
	}
}
