package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.collection.ui.TitleBinding;
import app.collection.ui.TitleBindingImpl;

/**
 * Binding of layout item_report (a report type's row): icon at slot 1, title at slot 2, as the
 * recyclerview mapper builds TitleBindingImpl for the same layout. No expressions.
 */
public final class ItemReportBinding extends TitleBinding {
    /** All bits set until the first executeBindings, as the generated bindings start. */
    private long dirtyFlags = -1L;

    public ItemReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 3, null, TitleBindingImpl.VIEW_IDS));
    }

    private ItemReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
