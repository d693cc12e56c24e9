/*
 * Dagger component that injects a RedeemFragment within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.setting.redeem.RedeemFragment;

@FragmentScope
public interface RedeemComponent extends FragmentComponent {
    void inject(RedeemFragment fragment);
}
