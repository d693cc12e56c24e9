package app.series2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;
import com.lantania.model.collection.Collection;

/**
 * CollectionBinding of sheet_best_collection: the title shows the collection's title; the list is
 * filled by the sheet's adapter. collection and viewModel are plain fields, so a change needs
 * invalidateAll.
 */
public class CollectionBindingImpl extends CollectionBinding {
    private boolean dirty = true;

    public CollectionBindingImpl(View root) {
        super(null, root, (MaterialButton) root.findViewById(R.id.action_button),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (AppCompatTextView) root.findViewById(R.id.title_text));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        Collection current = collection;
        titleText.setText(current != null ? current.getTitle() : null);
    }
}
