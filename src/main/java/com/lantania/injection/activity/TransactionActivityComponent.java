/*
 * Activity-scoped component whose single inject method fills in the dependencies of a
 * TransactionActivity passed to it.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.setting.transaction.TransactionActivity;

@ActivityScope
public interface TransactionActivityComponent extends ActivityComponent {
    void inject(TransactionActivity activity);
}
