/*
 * Captures a fragment once at construction and exposes it three ways: as a Fragment, as a
 * TapasView, and through the lifecycle transformer obtained from bindToLifecycle.
 */
package com.lantania.injection;

import android.support.v4.app.Fragment;

import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.common.BaseFragment;
import com.lantania.common.TapasView;
import com.trello.rxlifecycle.LifecycleTransformer;

public class FragmentModule {

	private final Fragment fragment;
	private final TapasView view;
	private final LifecycleTransformer lifecycle;

	public FragmentModule(BaseFragment fragment) {
		this.fragment = fragment;
		this.view = fragment;
		// bindToLifecycle is called once here, so getLifecycle returns this same transformer every
		// time.
		this.lifecycle = fragment.bindToLifecycle();
	}

	/**
	 * The same setup applies to dialog fragments; both constructors need an argument that is both
	 * a Fragment and a TapasView.
	 */
	public FragmentModule(BaseDialogFragment fragment) {
		this.fragment = fragment;
		this.view = fragment;
		this.lifecycle = fragment.bindToLifecycle();
	}

	public Fragment getFragment() {
		return fragment;
	}

	public TapasView getView() {
		return view;
	}

	public LifecycleTransformer getLifecycle() {
		return lifecycle;
	}

}
