/*
 * Holds the update, later and dismiss buttons and the title and body texts of an app version
 * dialog, along with the Version and SplashViewModel that VersionDialogBindingImpl reads.
 * Assigning either field alone schedules no rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.app.Version;

public abstract class VersionDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VARIANT = 0;

  /**
   * Only its mandatory flag is read; a null version counts as not mandatory.
   */
  public Version version;

  public final MaterialButton updateButton;

  public final AppCompatTextView laterButton;

  public final AppCompatTextView dismissButton;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView titleText;

  public SplashViewModel viewModel;

  public VersionDialogBinding(DataBindingComponent bindingComponent, View view, MaterialButton updateButton, AppCompatTextView laterButton, AppCompatTextView dismissButton, AppCompatTextView bodyText, AppCompatTextView titleText) {
    // The 0 means no observable fields are tracked.
    super(bindingComponent, view, 0);
    this.updateButton = updateButton;
    this.laterButton = laterButton;
    this.dismissButton = dismissButton;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

}
