/*
 * Holds the views of a user's profile row (a follow button, an avatar and a name) along with the
 * User and the presenter that handles its events. Subclasses map the views and implement
 * setPresenter.
 */
package app.series2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.user.User;
import com.lantania.ui.widget.ChromeEventListener;
import com.lantania.ui.widget.TapasRoundedImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    public static final int layoutId;
    public User user;
    public ChromeEventListener presenter;
    public final MaterialButton followButton;
    public final TapasRoundedImageView avatarView;
    public final AppCompatTextView nameText;

    static {
        layoutId = 0;
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, MaterialButton followButton,
            TapasRoundedImageView avatarView, AppCompatTextView nameText) {
        // No observable local fields are reserved here.
        super(bindingComponent, root, 0);
        this.followButton = followButton;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }

    /**
     * Assigning the presenter field directly bypasses whatever the subclass does in this method.
     */
    public abstract void setPresenter(ChromeEventListener presenter);
}
