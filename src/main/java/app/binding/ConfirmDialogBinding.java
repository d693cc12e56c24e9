/*
 * Holds the confirm button and two text views of a simple confirmation dialog, plus the two
 * strings that ConfirmDialogBindingImpl writes into the text views. The strings are plain fields,
 * so changing them does not cause a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VARIANT = 0;

  public String buttonText;

  public final MaterialButton confirmButton;

  public final AppCompatTextView titleView;

  public final AppCompatTextView messageView;

  public String titleText;

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, MaterialButton confirmButton, AppCompatTextView titleView, AppCompatTextView messageView) {
    super(bindingComponent, view, 0);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

}
