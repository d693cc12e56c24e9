/*
 * Pairs the view and presenter roles of the content screen, adding to the drawer contract only the
 * call that shows the tab pages.
 */
package com.lantania.ui.content;

import com.lantania.data.model.ViewPage;
import com.lantania.ui.common.contract.BaseDrawerContract;

import java.util.List;

@Deprecated
public interface ContentContract {

	interface View extends BaseDrawerContract.View {

		void showChildPages(List<ViewPage> pages);
	}

	interface Presenter extends BaseDrawerContract.Presenter
    {
	}
}
