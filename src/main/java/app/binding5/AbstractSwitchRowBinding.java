/*
 * Base type for a settings row binding with a title, an icon, a switch and a subtitle, all fixed
 * in the constructor and passed with VERSION to the base. It declares no setters, so code that
 * binds a row assigns the public item and listener fields directly.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;

public abstract class AbstractSwitchRowBinding extends DataBindingBase  {
  public final AppCompatTextView title;
  public final AppCompatImageView icon;
  public final SwitchCompat toggle;
  public final AppCompatTextView subtitle;

  public SettingsMenu item;
  public SettingsEventActions listener;

  public static final int VERSION = 0;

  public AbstractSwitchRowBinding(DataBindingComponent bindings, View root, AppCompatTextView title, AppCompatImageView icon, SwitchCompat toggle, AppCompatTextView subtitle) {
    super(bindings, root, VERSION);
    this.title = title;
    this.icon = icon;
    this.toggle = toggle;
    this.subtitle = subtitle;
  }

}
