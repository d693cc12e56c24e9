package app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the first row when it is a 24-hour check-in offer (item_ink_pack_check_in_header):
 * the pack views of {@link ItemInkPackBinding}, selected when the offer is the checked one.
 */
public class ItemInkPackCheckInHeaderBinding extends ItemInkPackBinding {

    private boolean checked;

    protected ItemInkPackCheckInHeaderBinding(View root) {
        super(root);
    }

    public static ItemInkPackCheckInHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemInkPackCheckInHeaderBinding(inflateRoot(inflater, com.lantania.R.layout.item_ink_pack_check_in_header, parent, attachToParent));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        getRoot().setSelected(checked);
    }
}
