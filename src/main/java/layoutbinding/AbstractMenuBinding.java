/*
 * Holds direct references to the views of a settings menu layout for a data binding subclass.
 * These are a logout button, four dividers, a profile group and image, nine menu rows, a title
 * text, a subtitle text and a user email view. The subclass finds the views and passes them in;
 * this class only stores them.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.MenuRow;
import com.lantania.ui.widget.TapasRoundedImageView;
import com.lantania.ui.widget.UserEmailTextView;

public abstract class AbstractMenuBinding extends DataBindingBase {
    public final MaterialButton logoutButton;
    public final View dividerBottom;
    public final View dividerFooter;
    public final View dividerHeader;
    public final View dividerTop;
    public final Group profileGroup;
    public final TapasRoundedImageView profileImage;
    public final MenuRow menuProfile;
    public final MenuRow menuEdit;
    public final MenuRow menuNotification;
    public final MenuRow menuPrivacy;
    public final MenuRow menuTheme;
    public final MenuRow menuSupport;
    public final MenuRow menuBadge;
    public final MenuRow menuAbout;
    public final MenuRow menuLogout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final UserEmailTextView userEmailText;

    /**
     * Every parameter is assigned to the field of the same name. Many share a type, such as the
     * nine MenuRow and four View arguments, so swapping two of them in a subclass call still
     * compiles but binds the wrong view. SettingsBinding shows how easily this happens: its
     * menuNotification comes from slot 15 and menuAbout from slot 9.
     */
    public AbstractMenuBinding(DataBindingComponent bindingComponent, View root, MaterialButton logoutButton, View dividerBottom, View dividerFooter, View dividerHeader, View dividerTop, Group profileGroup, TapasRoundedImageView profileImage, MenuRow menuProfile, MenuRow menuEdit, MenuRow menuNotification, MenuRow menuPrivacy, MenuRow menuTheme, MenuRow menuSupport, MenuRow menuBadge, MenuRow menuAbout, MenuRow menuLogout, AppCompatTextView titleText, AppCompatTextView subtitleText, UserEmailTextView userEmailText) {
        // The 3 matches the local field ids 0, 1 and 2 that SettingsBinding registers and handles
        // in onFieldChange.
        super(bindingComponent, root, 3);
        this.logoutButton = logoutButton;
        this.dividerBottom = dividerBottom;
        this.dividerFooter = dividerFooter;
        this.dividerHeader = dividerHeader;
        this.dividerTop = dividerTop;
        this.profileGroup = profileGroup;
        this.profileImage = profileImage;
        this.menuProfile = menuProfile;
        this.menuEdit = menuEdit;
        this.menuNotification = menuNotification;
        this.menuPrivacy = menuPrivacy;
        this.menuTheme = menuTheme;
        this.menuSupport = menuSupport;
        this.menuBadge = menuBadge;
        this.menuAbout = menuAbout;
        this.menuLogout = menuLogout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.userEmailText = userEmailText;
    }
}
