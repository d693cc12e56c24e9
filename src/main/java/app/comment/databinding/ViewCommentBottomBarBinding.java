package app.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lantania.R;

/**
 * View binding of the layout view_comment_bottom_bar: its views looked up by id.
 */
public final class ViewCommentBottomBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etComment;
    public final MaterialButton btnPost;

    private ViewCommentBottomBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etComment = rootView.findViewById(R.id.et_comment);
        this.btnPost = rootView.findViewById(R.id.btn_post);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCommentBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCommentBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_comment_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCommentBottomBarBinding bind(View rootView) {
        return new ViewCommentBottomBarBinding((LinearLayout) rootView);
    }
}
