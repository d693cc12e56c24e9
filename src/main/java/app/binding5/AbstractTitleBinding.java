/*
 * Base type for a settings row binding that shows one title text view. It keeps the listener and
 * item as public fields and leaves their setters to the concrete binding, which decides how each
 * change marks the row dirty.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;

public abstract class AbstractTitleBinding extends DataBindingBase  {
  public final AppCompatTextView title;

  public SettingsEventActions listener;
  public SettingsMenu item;

  public static final int VERSION = 0;

  public AbstractTitleBinding(DataBindingComponent bindings, View root, AppCompatTextView title) {
    super(bindings, root, VERSION);
    this.title = title;
  }
  public abstract void setListener(SettingsEventActions listener);

  public abstract void setItem(SettingsMenu item);

}
