/*
 * Supplies the download-library presenter from the module's view and lifecycle plus two graph
 * dependencies, a DataManager and an OfflineManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.injection.FragmentModule;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.mylibrary.LibraryDownloadContract;
import com.lantania.ui.mylibrary.LibraryDownloadPresenter;

public class LibraryDownloadModule extends FragmentModule {

    public LibraryDownloadModule(BaseFragment fragment) {
        super(fragment);
    }

    LibraryDownloadPresenter providePresenter(DataManager dataManager, OfflineManager offlineManager) {
        // The cast throws ClassCastException unless the view implements
        // LibraryDownloadContract.View.
        return new LibraryDownloadPresenter((LibraryDownloadContract.View) getView(), getLifecycle(), dataManager, offlineManager);
    }
}
