/*
 * Abstract data binding for a form with one email field, a back button, a toolbar and a loading
 * overlay, bound to FindPasswordViewModel. Views come in through the constructor, and the view
 * model comes through the public viewModel field after construction.
 */
package app.ui.binding2;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantania.ui.widget.LoadingLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.auth2.FindPasswordViewModel;

public abstract class EditFormBinding extends DataBindingBase {

    public static final int rootId;

    public FindPasswordViewModel viewModel;

    public final MaterialButton backButton;

    public final TextInputLayout emailLayout;

    public final LoadingLayout loadingLayout;

    public final TextInputEditText emailInput;

    public final MaterialToolbar toolbar;

    static {
        rootId = 0;
    }

    /**
     * Constructor order differs from field order, since loadingLayout comes before emailInput, so
     * callers must pass arguments in this order.
     */
    public EditFormBinding(DataBindingComponent bindingComponent, View view,
                           MaterialButton backButton,
                           TextInputLayout emailLayout,
                           LoadingLayout loadingLayout,
                           TextInputEditText emailInput,
                           MaterialToolbar toolbar
    ) {
        // The 2 tells the base class how many observed slots subclasses get, just as
        // SignInBinding's 3 covers indices 0 to 2.
        super(bindingComponent, view, 2);
        this.backButton = backButton;
        this.emailLayout = emailLayout;
        this.loadingLayout = loadingLayout;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
    }
}
