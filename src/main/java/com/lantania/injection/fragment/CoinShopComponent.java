/*
 * Fragment-scoped component whose single inject method fills in the dependencies of a
 * CoinShopDialog passed to it.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.CoinShopDialog;

@FragmentScope
public interface CoinShopComponent extends FragmentComponent {
    void inject(CoinShopDialog dialog);
}
