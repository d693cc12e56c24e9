package auth;

import com.lantania.R;

/** View ids, copied from R.id. */
public abstract class ViewIds {
    public static int agreement = R.id.agreement;
    public static int btn_edit_photo = R.id.btn_edit_photo;
    public static int description = R.id.description;
    public static int footer = R.id.footer;
    public static int input_email_layout = R.id.input_email_layout;
    public static int input_invite_code_layout = R.id.input_invite_code_layout;
    public static int input_password_layout = R.id.input_password_layout;
    public static int input_user_name_layout = R.id.input_user_name_layout;
    public static int layout_toolbar = R.id.layout_toolbar;
    public static int scroll_container = R.id.scroll_container;
    public static int title = R.id.title;
    public static int toolbar = R.id.toolbar;
}
