/*
 * Base type for a settings row binding that has an icon and a text input. The constructor fixes
 * both views and passes VERSION to the base. The listener and item are public fields that a
 * concrete binding reads when it binds and when the text changes.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.textfield.TextInputEditText;

import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;

public abstract class AbstractInputFieldBinding extends DataBindingBase  {
  public final AppCompatImageView icon;
  public final TextInputEditText input;

  public SettingsEventActions listener;
  public SettingsMenu item;

  public static final int VERSION = 0;

  public AbstractInputFieldBinding(DataBindingComponent bindings, View root, AppCompatImageView icon, TextInputEditText input) {
    super(bindings, root, VERSION);
    this.icon = icon;
    this.input = input;
  }

  public abstract void setItem(SettingsMenu item);

}
