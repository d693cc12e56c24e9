/*
 * Base data binding for a collection row. It exposes the action button, list and title views, and
 * holds public index, collection and listener fields next to an abstract setter for each. inflate
 * builds the related-collection layout and wraps it in RelatedCollectionBinding.
 */
package app.collection.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.collection2.CollectionSelectionListener;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;
import com.lantania.model.collection.Collection;

public abstract class CollectionBinding extends ViewDataBinding {

    public static final int NONE;

    public Integer index;
    public Collection collection;
    public CollectionSelectionListener listener;
    /** How many series cards show in full in the row (the episode page's related collection sets it). */
    public int config;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    public CollectionBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            MaterialButton actionButton,
            RecyclerView recyclerView,
            AppCompatTextView titleView) {
        super(dataBindingComponent, root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setCollection(Collection collection);

    public abstract void setIndex(Integer index);

    public abstract void setListener(CollectionSelectionListener listener);

    /** The episode page's related collection row. */
    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from the
        // parent without adding the view. The view is added next only when asked, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.item_content_related_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether it was attached or not, the same root is handed to RelatedCollectionBinding.
        return new RelatedCollectionBinding(root);
    }
}
