/*
 * Presenter for the content screen that takes its view, lifecycle transformer and data manager and
 * leaves all behaviour to the drawer base presenter.
 */
package com.lantania.ui.content;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.ui.common.contract.presenter.BaseDrawerPresenter;
import com.trello.rxlifecycle.LifecycleTransformer;

@Deprecated
public class ContentPresenter extends BaseDrawerPresenter<ContentContract.View>
		implements ContentContract.Presenter {

	public ContentPresenter(ContentContract.View view, LifecycleTransformer view_lifecycle,
			DataManager dataManager) {
		super(view, view_lifecycle, dataManager);
	}

	/**
	 * Nothing is saved, so no presenter state survives recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}

}
