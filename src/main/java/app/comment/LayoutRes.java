package app.comment;

import com.lantania.R;

/** Layout ids, copied from R.layout. */
public abstract class LayoutRes {
    public static int fragment_reply = R.layout.fragment_reply;
}
