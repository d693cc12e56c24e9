/*
 * Supplies the bookmark-library presenter from the module's view and lifecycle and a DataManager
 * from the graph.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.mylibrary.LibraryBookmarkContract;
import com.lantania.ui.mylibrary.LibraryBookmarkPresenter;

public class LibraryBookmarkModule extends FragmentModule {

    public LibraryBookmarkModule(BaseFragment fragment) {
        super(fragment);
    }

    LibraryBookmarkPresenter providePresenter(DataManager dataManager) {
        return new LibraryBookmarkPresenter((LibraryBookmarkContract.View) getView(), getLifecycle(), dataManager);
    }
}
