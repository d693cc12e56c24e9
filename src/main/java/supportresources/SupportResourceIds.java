package supportresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SupportResourceIds {
    public static final int dialog_support_tutorial = R.layout.dialog_support_tutorial;
    public static final int fragment_support = R.layout.fragment_support;
    public static final int fragment_support_message = R.layout.fragment_support_message;
    public static final int fragment_supporter_list = R.layout.fragment_supporter_list;
    public static final int item_support_activity = R.layout.item_support_activity;
    public static final int item_support_message = R.layout.item_support_message;
    public static final int item_support_tutorial_body = R.layout.item_support_tutorial_body;
    public static final int item_supporter = R.layout.item_supporter;
    public static final int layout_support_header = R.layout.layout_support_header;
    public static final int popup_help_support = R.layout.popup_help_support;
    public static final int sheet_write_support_message_reply = R.layout.sheet_write_support_message_reply;
    public static final int view_my_support_bottom_bar = R.layout.view_my_support_bottom_bar;
    public static final int view_supporter_group = R.layout.view_supporter_group;
}
