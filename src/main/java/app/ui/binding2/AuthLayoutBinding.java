/*
 * Abstract data binding for a sign-in screen with email, Facebook and Google buttons, title and
 * subtitle texts, a loading overlay and an included single sign-on binding. Views arrive through
 * the constructor, and the SocialAuthViewModel arrives through the public viewModel field. Callers
 * get an instance through inflate, which leaves the concrete class to the data binding mapper.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;

import app.auth.SocialAuthViewModel;

public abstract class AuthLayoutBinding extends DataBindingBase {

    public static final int rootId;

    /**
     * SignInBinding reads the isLoading and getUser LiveData from this field and hands it to the
     * included layout as that layout's event actions.
     */
    public SocialAuthViewModel viewModel;

    public final AppCompatTextView titleText;

    public final MaterialButton emailButton, facebookButton, googleButton;

    public final AppCompatTextView subtitleText;

    public final SingleSignOnBinding singleSignOnLayout;

    public final LoadingLayout loadingLayout;

    /** The close button (binding 7), set by the auth mapper. */
    public androidx.appcompat.widget.AppCompatImageView btnClose;

    /** Inflates fragment_auth_home through the data binding mapper (SignInBinding). */
    public static AuthLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent set to true, the root is added to parent at once; with false, parent
        // only supplies layout params.
        return DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_auth_home, parent, attachToParent);
    }

    static {
        rootId = 0;
    }

    public AuthLayoutBinding(DataBindingComponent bindingComponent, View view,
                             AppCompatTextView titleText,
                             MaterialButton emailButton,
                             MaterialButton facebookButton,
                             MaterialButton googleButton,
                             AppCompatTextView subtitleText,
                             SingleSignOnBinding singleSignOnBinding,
                             LoadingLayout loadingLayout) {
        // The 3 is the count of observed slots, matching onFieldChange indices 0 to 2 in
        // SignInBinding.
        super(bindingComponent, view, 3);
        this.titleText = titleText;
        this.emailButton = emailButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.subtitleText = subtitleText;
        this.singleSignOnLayout = singleSignOnBinding;
        this.loadingLayout = loadingLayout;
    }
}
