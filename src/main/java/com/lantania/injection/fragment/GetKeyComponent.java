/*
 * Declares a fragment-scoped injector whose single method fills the injected members of an
 * UnlockDialog.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.UnlockDialog;

@FragmentScope
public interface GetKeyComponent extends FragmentComponent {
    void inject(UnlockDialog dialog);
}
