/*
 * Passes a dialog fragment to FragmentModule and adds no bindings of its own.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentModule;
import com.lantania.ui.common.BaseDialogFragment;

public class SeriesKeyInfoModule extends FragmentModule  {

    public SeriesKeyInfoModule(BaseDialogFragment dialogFragment) {
        super(dialogFragment);
    }
}
