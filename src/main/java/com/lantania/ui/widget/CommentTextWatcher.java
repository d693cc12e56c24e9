/*
 * One TextWatcher serves three inputs, picked by kind, and target and source are cast to different
 * types for each kind. Kind 0 acts only after each edit, enabling a comment send button. Kind 1
 * keeps a support-message fragment's message and length counter in step with the text. Every other
 * kind updates a support reply sheet's counter and send button. beforeTextChanged does nothing for
 * any kind.
 */
package com.lantania.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.lantania.auth.SessionState;
import com.lantania.ui.bottomsheet.WriteSupportReplySheet;
import com.lantania.ui.support.message.WriteSupportMessageFragment;

import app.ui.binding.EditScreenBinding;
import app.ui.binding.SupportReplyBinding;
import app.support.StringResources;
import text.StringUtils;

public final class CommentTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;
    public final Object source;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public CommentTextWatcher(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            case 1: {
                WriteSupportMessageFragment fragment = (WriteSupportMessageFragment) this.target;
                String value;
                // A null sequence yields the empty string, so fragment.message is never null after
                // this.
                if (charSequence == null || (value = charSequence.toString()) == null) {
                    value = "";
                }
                fragment.message = value;
                ((EditScreenBinding) this.source).lengthText.setText(fragment.getString(StringResources.format_support_message_length, Integer.valueOf(charSequence != null ? charSequence.length() : 0)));
                // Runs after message is stored, so the fragment's send check can read the new
                // text.
                fragment.refreshSendState();
                return;
            }
            default: {
                SupportReplyBinding binding = (SupportReplyBinding) this.target;
                binding.lengthText.setText(((WriteSupportReplySheet) this.source).getString(StringResources.format_support_message_length, Integer.valueOf(charSequence != null ? charSequence.length() : 0)));
                // Null or blank text disables sending, while the counter above still counts every
                // character.
                binding.sendButton.setEnabled(!(charSequence == null || StringUtils.isBlank(charSequence)));
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // The button is enabled only when the text is non-blank and the bar's session is
            // Authorized, so a signed-out user who has typed text still sees it disabled.
            case 0:
                ((MaterialButton) ((com.google.firebase.messaging.ThreeViewBinding) this.target).d).setEnabled((editable == null || StringUtils.isBlank(editable) || !(((CommentBottomBar) this.source).getSessionState() instanceof SessionState.Authorized)) ? false : true);
                return;
            // Kinds 1 and above do all their work in onTextChanged instead.
            default:
                return;
        }
    }
}
