/*
 * Declares a fragment-scoped injector whose one method fills the injected members of a
 * FreeCoinsDialog.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.FreeCoinsDialog;

@FragmentScope
public interface FreeCoinsComponent extends FragmentComponent {
    void inject(FreeCoinsDialog dialog);
}
