/*
 * Builds a DialogPresenter from the module's view and lifecycle and a DataManager supplied by the
 * caller.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.dialog.DialogContract;
import com.lantania.ui.dialog.DialogPresenter;

public class DialogActivityModule extends ActivityModule {
  public DialogActivityModule(BaseActivity activity) {
    super(activity);
  }

  @ActivityScope
  DialogPresenter providePresenter(DataManager manager) {
    return new DialogPresenter((DialogContract.View)getView(), getLifecycle(), manager);
  }
}
