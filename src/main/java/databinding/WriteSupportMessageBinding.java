package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;

/**
 * View binding of the write-support screen (fragment_write_support_message): the purchased ink
 * balance with its get-ink button, the ink amount and message inputs with their error and length
 * texts, the send button and the loading overlay.
 */
public final class WriteSupportMessageBinding implements ViewBinding {

    private final CoordinatorLayout root;
    public final View contentLayout;
    public final MaterialToolbar toolbar;
    public final TextView inkAmount;
    public final Button btnGetInk;
    public final EditText inputInkAmount;
    public final TextView textInkAmount;
    public final TextView textError;
    public final EditText inputMessage;
    public final TextView textMsgLength;
    public final Button btnSend;
    public final LoadingLayout loadingLayout;

    private WriteSupportMessageBinding(CoordinatorLayout root) {
        this.root = root;
        contentLayout = root.findViewWithTag("content_layout");
        toolbar = root.findViewById(com.lantania.R.id.toolbar);
        inkAmount = root.findViewById(com.lantania.R.id.text_ink_amount);
        textInkAmount = inkAmount;
        btnGetInk = root.findViewWithTag("btn_get_ink");
        inputInkAmount = root.findViewWithTag("input_ink_amount");
        textError = root.findViewWithTag("text_error");
        inputMessage = root.findViewWithTag("input_message");
        textMsgLength = root.findViewWithTag("text_msg_length");
        btnSend = root.findViewById(com.lantania.R.id.btn_send);
        loadingLayout = root.findViewById(com.lantania.R.id.loading_layout);
    }

    public static WriteSupportMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lantania.R.layout.fragment_write_support_message, parent, false);
        if (attachToParent) parent.addView(root);
        return new WriteSupportMessageBinding((CoordinatorLayout) root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
