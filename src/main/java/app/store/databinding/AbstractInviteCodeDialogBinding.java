/*
 * Abstract binding for an invite code dialog with send and done buttons, a title and a
 * description; InviteCodeDialogBinding turns the inviteCode and inviteLink fields into the
 * description and title text when it rebinds.
 */
package app.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractInviteCodeDialogBinding extends ViewDataBinding {
    public final MaterialButton sendButton;
    public final MaterialButton doneButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    /**
     * Boxed, so it may be null; it is passed as a format argument when the description is built.
     */
    public Integer inviteCode;
    public String inviteLink;

    public AbstractInviteCodeDialogBinding(
        DataBindingComponent bindingComponent,
        View root,
        MaterialButton sendButton,
        MaterialButton doneButton,
        AppCompatTextView titleText,
        AppCompatTextView descriptionText
    ) {
        super(bindingComponent, root, 0);
        this.sendButton = sendButton;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
