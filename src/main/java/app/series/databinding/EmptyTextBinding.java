/*
 * Abstract binding for the fragment_library_updated_home layout, holding a button, a list, a
 * status layout and an empty-state text, plus a view-model field. inflate() goes through
 * DataBindingUtil, which returns the concrete binding for that layout id. The constructor declares
 * no observed LiveData slots.
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LibraryUpdatedViewModel;

import com.lantania.ui.widget.StatusLayout;

public abstract class EmptyTextBinding extends DataBindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public EmptyTextBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatButton menuUpdated, RecyclerView recyclerView, StatusLayout statusLayout,
        AppCompatTextView textEmptyState) {
        super(_bindingComponent, _root, 0);
        this.button = menuUpdated;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.emptyText = textEmptyState;
    }

    /**
     * Assigning this marks nothing dirty; EmptyTextBindingImpl reads it only when its button is
     * clicked.
     */
    public LibraryUpdatedViewModel viewModel;

    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final AppCompatTextView emptyText;

    /** The fragment_library_updated_home layout, bound by the library's DataBinderMapperImpl. */
    public static EmptyTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_library_updated_home, parent, attachToParent);
    }
}
