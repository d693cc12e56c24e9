package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.auth.ViewIds;

/**
 * View binding of the layout view_single_sign_on, as SingleSignOnView uses it: its views looked up
 * by id.
 */
public final class SingleSignOnBinding {
    public final View container;
    public final ImageView thumb;
    public final ImageView imgSsoMethod;
    public final TextView textLogin;
    public final TextView textEmail;
    public final View btnRemove;

    private SingleSignOnBinding(View root) {
        this.container = root.findViewById(ViewIds.container);
        this.thumb = root.findViewById(ViewIds.thumb);
        this.imgSsoMethod = root.findViewById(ViewIds.img_sso_method);
        this.textLogin = root.findViewById(ViewIds.text_login);
        this.textEmail = root.findViewById(ViewIds.text_email);
        this.btnRemove = root.findViewById(ViewIds.btn_remove);
    }

    public static SingleSignOnBinding bind(View root) {
        return new SingleSignOnBinding(root);
    }
}
