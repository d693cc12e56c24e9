/*
 * Base type for a settings row binding around one rounded image view, fixed at construction. It
 * keeps the listener and item as public fields and declares setters for both, which the concrete
 * binding implements.
 */
package app.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.widget.TapasRoundedImageView;

import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;

public abstract class AbstractRoundedImageBinding extends DataBindingBase  {
  public final TapasRoundedImageView image;

  public SettingsEventActions listener;
  public SettingsMenu item;

  public static final int VERSION = 0;

  public AbstractRoundedImageBinding(DataBindingComponent bindings, View root, TapasRoundedImageView image) {
    super(bindings, root, VERSION);
    this.image = image;
  }
  public abstract void setListener(SettingsEventActions listener);

  public abstract void setItem(SettingsMenu item);

}
