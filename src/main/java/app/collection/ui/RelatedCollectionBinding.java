package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;
import com.lantania.model.collection.Collection;

import app.collection2.CollectionSelectionListener;

/**
 * Binding of the episode page's related collection row (item_content_related_collection): the
 * collection's title, its series list, and a see-all button shown when the collection holds more
 * series than the row shows in full (config); the button selects the collection.
 */
public final class RelatedCollectionBinding extends CollectionBinding {

    private boolean pendingBindings;

    public RelatedCollectionBinding(View root) {
        super(null, root, root.findViewById(R.id.btn_see_all), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.title));
        setRootTag(root);
        actionButton.setOnClickListener(view -> {
            if (listener != null && collection != null) {
                listener.onCollectionSelected(collection);
            }
        });
    }

    @Override
    public void setCollection(Collection collection) {
        this.collection = collection;
        pendingBindings = true;
        requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public void setListener(CollectionSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void executeBindings() {
        pendingBindings = false;
        Collection collection = this.collection;
        if (collection == null) {
            return;
        }
        Integer titleResId = collection.getTitleResId();
        titleView.setText(titleResId != null ? titleView.getContext().getString(titleResId) : collection.getTitle());
        actionButton.setVisibility(collection.getSeries().size() > config ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        return pendingBindings;
    }

    @Override
    public void invalidateAll() {
        pendingBindings = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
