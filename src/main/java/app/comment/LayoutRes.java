package app.comment;

import com.lantania.R;

/** Layout ids, copied from R.layout. */
public abstract class LayoutRes {
    public static int fragment_comment = R.layout.fragment_comment;
    public static int fragment_reply = R.layout.fragment_reply;
    public static int item_comment = R.layout.item_comment;
    public static int item_reply = R.layout.item_reply;
    public static int item_reply_header = R.layout.item_reply_header;
}
