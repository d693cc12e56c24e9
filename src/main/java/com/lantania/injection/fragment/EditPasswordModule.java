/*
 * Supplies the edit-password presenter for one dialog fragment, taking its view and lifecycle from
 * FragmentModule. The dialog passed in must implement EditPasswordContract.View, or
 * providePresenter throws ClassCastException.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.dialog.EditPasswordContract;
import com.lantania.ui.dialog.EditPasswordPresenter;

public class EditPasswordModule extends FragmentModule {
  public EditPasswordModule(BaseDialogFragment fragment) {
    super(fragment);
  }

  /**
   * Package-private; the factory in this package calls it.
   */
  @FragmentScope
  EditPasswordPresenter providePresenter(DataManager dataManager) {
    return new EditPasswordPresenter((EditPasswordContract.View) getView(), getLifecycle(),
        dataManager);
  }
}
