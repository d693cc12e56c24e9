/*
 * Abstract holder for the option switch layout's left icon, right icon and switch; the binding
 * logic and any dirty flags belong to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OptionSwitchBinding  extends ViewDataBinding  {

    public static final int UNSET;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final SwitchCompat optionSwitch;

    static {
        UNSET = 0;
    }

    public OptionSwitchBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, SwitchCompat optionSwitch) {
        // The 0 tells the base class that no fields are observed.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.optionSwitch = optionSwitch;
    }
}
