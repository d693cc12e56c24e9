/*
 * View callbacks for the library screen: a filter change and showing or hiding its loading layout.
 */
package com.lantania.ui.mylibrary;

import com.lantania.common.TapasView;

public interface MyLibraryContract {
    interface View extends TapasView {
        void onFilterChanged(int filter);
        void showLoadingLayout();
        void hideLoadingLayout();
    }
}
