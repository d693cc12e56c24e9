/*
 * Base type for a settings row binding that holds an icon, a text input and the text input layout
 * around it, all fixed at construction. It declares no setters, so the listener and item are
 * assigned through the public fields and read by the subclass when it binds.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;

public abstract class AbstractInputLayoutBinding extends DataBindingBase  {
  public final AppCompatImageView icon;
  public final TextInputEditText input;
  public final TextInputLayout layout;

  public SettingsEventActions listener;
  public SettingsMenu item;

  public static final int VERSION = 0;

  public AbstractInputLayoutBinding(DataBindingComponent bindings, View root, AppCompatImageView icon, TextInputEditText input, TextInputLayout layout) {
    super(bindings, root, VERSION);
    this.icon = icon;
    this.input = input;
    this.layout = layout;
  }

}
