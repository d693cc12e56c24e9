package webview2;

import android.content.DialogInterface;
import android.os.Message;

import session.ResubmitPromptCallback;

/**
 * Listener implementation for handling message cancellations.
 * This listener handles cancellation actions for messages and invokes a callback
 * when the action is triggered.
 */
public final class MessageCancelListener
        implements DialogInterface.OnCancelListener
{
    public final Message message;
    public final ResubmitPromptCallback callback;

    /**
     * Constructs a new MessageCancelListener.
     *
     * @param message The message to be sent on cancellation.
     * @param callback The callback to be invoked when the message is sent.
     */
    public MessageCancelListener(Message message, ResubmitPromptCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The message is sent before the callback runs, and both are skipped when no message was
        // given.
        Message message = this.message;
        if (message != null) {
            message.sendToTarget();
            this.callback.invoke();
        }
    }
}
