/*
 * Passes the fragment to the base FragmentModule and adds no provider methods of its own.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentModule;
import com.lantania.ui.common.BaseFragment;

public class MyLibraryModule extends FragmentModule {

    public MyLibraryModule(BaseFragment fragment) {
        super(fragment);
    }
}
