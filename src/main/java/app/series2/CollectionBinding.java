/*
 * Exposes the views of the best-collection bottom sheet, namely an action button, a list and a
 * title. It also holds the Collection and the sheet view model to bind. inflate builds a concrete
 * binding from a freshly inflated sheet layout.
 */
package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.parcel.BestCollectionSheetViewModel;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.collection.Collection;

public abstract class CollectionBinding extends ViewDataBinding {
    public static final int layoutId;
    public Collection collection;
    public BestCollectionSheetViewModel viewModel;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        layoutId = 0;
    }

    /** The best-collection sheet's layout (sheet_best_collection) with its binding. */
    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added afterwards. So parent must be
        // non-null whenever attachToParent is true; otherwise parent only supplies layout params.
        View root = inflater.inflate(com.lantania.R.layout.sheet_best_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CollectionBindingImpl(root);
    }

    public CollectionBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
            RecyclerView recyclerView, AppCompatTextView titleText) {
        // No observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
