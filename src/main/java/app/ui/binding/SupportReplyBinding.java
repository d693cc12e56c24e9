package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the support reply sheet (sheet_write_support_message_reply): the reply input,
 * its length counter and the send button.
 */
public final class SupportReplyBinding implements ViewBinding {

    private final View root;
    public final EditText replyBody;
    public final TextView textMsgLength;
    public final Button btnReply;

    private SupportReplyBinding(View root, EditText replyBody, TextView textMsgLength, Button btnReply) {
        this.root = root;
        this.replyBody = replyBody;
        this.textMsgLength = textMsgLength;
        this.btnReply = btnReply;
    }

    public static SupportReplyBinding bind(View root) {
        return new SupportReplyBinding(root, root.findViewWithTag("reply_body"), root.findViewWithTag("text_msg_length"),
                root.findViewById(com.lantania.R.id.btn_reply));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
