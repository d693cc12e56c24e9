/*
 * Fills the popup with Edit and Delete entries according to the caller's flags, with Edit first
 * when both are allowed.
 */
package com.lantania.ui.adapter;

import com.lantania.R;
import com.lantania.data.model.Menu;
import com.lantania.ui.common.BaseActivity;

public class CommentPopupAdapter extends BasePopupAdapter {

    public CommentPopupAdapter(BaseActivity context) {
        super(context);
    }

    public CommentPopupAdapter(BaseActivity context, boolean canEdit, boolean canDelete) {
        super(context);

        // Each entry's id is a resource id, so a selection can be matched through the item id;
        // with both flags false the popup stays empty.
        if (canEdit) {
            Menu edit = new Menu();
            edit.setId(R.id.popup_item_edit);
            edit.setTitle(getContext().getString(R.string.title_edit));
            getMenuList().add(edit);
        }
        if (canDelete) {
            Menu delete = new Menu();
            delete.setId(R.id.popup_item_delete);
            delete.setTitle(getContext().getString(R.string.title_delete));
            getMenuList().add(delete);
        }
    }
}
