/*
 * Abstract data-binding base that holds a layout's MaterialButton and divider view for a concrete
 * subclass such as TitleButtonBinding, which supplies both views through its constructor.
 */
package app.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonDividerBinding extends ViewDataBinding {

    public static final int INVALID_ID = 0;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final View divider;

    public ButtonDividerBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, View divider) {
        // Zero tells ViewDataBinding that this layout observes no fields, so no change listeners
        // are set up.
        super( _bindingComponent, _root, 0 );
        this.button = button;
        this.divider = divider;
    }

}
