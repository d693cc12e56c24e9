package seriesbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantania.R;

/**
 * Data binding of sheet_free_ticket_info_show, as the series mapper builds it: the free ticket
 * sheet's views (found by id); it binds no variables, the sheet fills the texts itself.
 */
public class SheetFreeTicketInfoShowBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView contentTitleText;
    public final TextView expireDateText;
    public final Button okButton;

    public SheetFreeTicketInfoShowBinding(View root) {
        super(null, root, 0);
        countText = root.findViewById(R.id.count_text);
        contentTitleText = root.findViewById(R.id.content_title_text);
        expireDateText = root.findViewById(R.id.expire_date_text);
        okButton = root.findViewById(R.id.ok_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
