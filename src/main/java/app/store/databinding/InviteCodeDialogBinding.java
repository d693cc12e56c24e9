/*
 * Concrete invite code dialog binding: the caller sets inviteCode and inviteLink on the fields,
 * and executeBindings writes the link into titleText and a string formatted from the code into
 * descriptionText. Nothing is observed, so within this class only invalidateAll marks the binding
 * dirty.
 */
package app.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.resources3.StringResources;
import app.resources3.ViewIds;
import binding.TextBinder;

public final class InviteCodeDialogBinding extends AbstractInviteCodeDialogBinding {

    /**
     * Maps the send and done button ids to binding array slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_send, 3);
        sViewsWithIds.put(ViewIds.btn_done, 4);
    }

    // bit 0: inviteCode, bit 1: inviteLink, bit 2: invalidate all
    public long mDirtyFlags;

    public InviteCodeDialogBinding(
        DataBindingComponent bindingComponent,
        View root,
        MaterialButton sendButton,
        MaterialButton doneButton,
        AppCompatTextView titleText,
        AppCompatTextView descriptionText
    ) {
        super(bindingComponent, root, sendButton, doneButton, titleText, descriptionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone meets both masks used in executeBindings, 0x5 and 0x6, so a full
            // invalidate refreshes both texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dataChanged = false;
        return dataChanged;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inviteCodeTitle = null;
        Integer inviteCode = this.inviteCode;
        String inviteLink = this.inviteLink;

        // 0x5 is bit 0 or bit 2. The format string receives the boxed code, and a null code
        // reaches the formatter as null.
        if ((dirtyFlags & 0x5L) != 0) {
            inviteCodeTitle = descriptionText.getResources().getString(StringResources.format_dialog_invite_code_title, inviteCode);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is bit 1 or bit 2, so a change of link alone rebinds the title without
            // rebuilding the description.
            TextBinder.bindText(this.titleText, inviteLink);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBinder.bindText(this.descriptionText, inviteCodeTitle);
        }
    }

    /** No variables are bound through setVariable; callers set the fields. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
