/*
 * Abstract data binding for a profile form inside a scroll view, with an avatar, name and bio
 * fields, a save button and a loading overlay. It is bound to SignUpProfileViewModel plus a
 * profile image url variable. Views come through the constructor, and both variables are public
 * fields set after construction.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.TapasRoundedImageView;

import app.ui.base.SignUpProfileViewModel;

public abstract class ProfileEditBinding extends DataBindingBase {

    public static final int rootId;

    public SignUpProfileViewModel viewModel;

    /** The profile image url of the form (the fragment sets it from each view state). */
    public String profileUrl;

    public final MaterialButton saveButton;

    public final TapasRoundedImageView avatarImage;

    public final TextInputEditText nameInput, bioInput;

    public final TextInputLayout nameLayout;

    public final LoadingLayout loadingLayout;

    public final NestedScrollView scrollView;

    static {
        rootId = 0;
    }

    /**
     * Parameter order puts nameLayout between nameInput and bioInput, unlike the field
     * declarations. Both inputs share one type, so swapping them still compiles.
     */
    public ProfileEditBinding(
            DataBindingComponent bindingComponent,
            View view,

            MaterialButton saveButton,
            TapasRoundedImageView avatarImage,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            TextInputEditText bioInput,
            LoadingLayout loadingLayout,
            NestedScrollView scrollView
    ) {
        // The 1 is the count of observed slots the base class reserves for subclasses.
        super(bindingComponent, view, 1);
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.bioInput = bioInput;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
    }
}
