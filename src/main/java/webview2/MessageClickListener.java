/*
 * Click handler for a dialog button. It sends the stored Message to its target and then invokes
 * the callback. The which argument is ignored, so every button does the same thing.
 */
package webview2;

import android.content.DialogInterface;
import android.os.Message;

import session.ResubmitPromptCallback;

/**
 * Listener implementation for handling message clicks.
 * When clicked, the message is sent to its target and the callback is invoked.
 */
public final class MessageClickListener
        implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Message message;
    public final ResubmitPromptCallback callback;

    public MessageClickListener(Message message, ResubmitPromptCallback callback, int mode) {
        this.mode = mode;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 and every other mode run identical steps, so the mode value does not change the
        // outcome.
        switch (mode) {
            case 0:
                Message message = this.message;
                // A null message makes the click do nothing, and the callback is skipped as well.
                // The callback runs only after a message was sent.
                if (message != null) {
                    message.sendToTarget();
                    this.callback.invoke();
                }
                break;
            default:
                Message message2 = this.message;
                if (message2 != null) {
                    message2.sendToTarget();
                    this.callback.invoke();
                }
                break;
        }
    }
}
