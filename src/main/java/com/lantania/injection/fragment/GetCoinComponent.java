/*
 * Declares the fragment-scoped injector for GetCoinDialog, combining GetCoinModule with objects
 * exported by ApplicationComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.ApplicationComponent;
import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.GetCoinDialog;

import dagger.Component;

@FragmentScope
@Component(
        modules = GetCoinModule.class,
        dependencies = ApplicationComponent.class
)
public interface GetCoinComponent extends FragmentComponent {
    /**
     * Fills the dialog's injected members, including the scoped presenter.
     */
    void inject(GetCoinDialog dialog);
}
