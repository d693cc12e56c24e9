/*
 * Abstract data binding for an email sign-up form with name and email fields, title, subtitle and
 * hint texts, a submit button, a toolbar and a loading overlay, bound to EmailAuthViewModel.
 * inflate builds it from fragment_signup_login, and the views reach the fields through the
 * constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantania.ui.widget.LoadingLayout;

import app.auth.EmailAuthViewModel;
import com.lantania.R;

public abstract class SignUpFormBinding extends DataBindingBase {

    public static final int rootId;

    public EmailAuthViewModel viewModel;

    public final MaterialButton submitButton;

    public final TextInputEditText nameInput, emailInput;

    public final TextInputLayout nameLayout, emailLayout;

    public final AppCompatTextView titleText, subtitleText, hintText;

    public final LoadingLayout loadingLayout;

    public final MaterialToolbar toolbar;

    static {
        rootId = 0;
    }

    /**
     * Parameters mix types in a fixed order, and the two TextInputEditText and two TextInputLayout
     * arguments can be swapped without a compile error.
     */
    public SignUpFormBinding(
            DataBindingComponent bindingComponent,
            View view,

            AppCompatTextView titleText,
            MaterialButton submitButton,
            AppCompatTextView subtitleText,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            TextInputEditText emailInput,
            TextInputLayout emailLayout,
            LoadingLayout loadingLayout,
            AppCompatTextView hintText,
            MaterialToolbar toolbar
    ) {
        // The 3 reserves three observed slots for the concrete subclass.
        super(bindingComponent, view, 3);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.loadingLayout = loadingLayout;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_signup_login through the data binding mapper (its LoginSignupBinding). */
    public static SignUpFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed. The cast throws ClassCastException if the mapper
        // returns a binding that is not a SignUpFormBinding.
        return (SignUpFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_login, root, attachToRoot, null);
    }
}
