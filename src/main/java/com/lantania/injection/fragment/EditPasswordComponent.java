/*
 * Declares the single injection entry point for EditPasswordDialog under fragment scope.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.EditPasswordDialog;

@FragmentScope
public interface EditPasswordComponent extends FragmentComponent {
  void inject(EditPasswordDialog editPasswordDialog);
}
