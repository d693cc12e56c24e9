/*
 * Declares the views of the change-password layout: two text inputs, one TextInputLayout, a
 * loading layout, a button and a toolbar. It also holds a SettingsProfileViewModel slot. A
 * concrete subclass passes the found views in, and inflate() asks the data binding mapper for that
 * subclass.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantania.ui.widget.LoadingLayout;

import account.settings.SettingsProfileViewModel;
import com.lantania.R;

public abstract class PasswordFormBinding extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public final MaterialButton button;
    public final TextInputEditText firstInput;
    public final TextInputLayout inputLayout;
    public final LoadingLayout loadingLayout;
    public final TextInputEditText secondInput;
    public final MaterialToolbar toolbar;
    /**
     * This field is mutable and has no setter in this class, so assigning it calls nothing that
     * requests a rebind.
     */
    public SettingsProfileViewModel viewModel;

    /**
     * Views arrive in this parameter order, with secondInput before inputLayout, which differs
     * from the field order.
     */
    public PasswordFormBinding(DataBindingComponent bindingComponent, View view, MaterialButton button, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout inputLayout, LoadingLayout loadingLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, 4);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_change_password through the data binding mapper (its ChangePasswordBinding). */
    public static PasswordFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast, so a mapper entry for this layout that is not a PasswordFormBinding
        // throws ClassCastException. No DataBindingComponent is supplied.
        return (PasswordFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, null);
    }
}
