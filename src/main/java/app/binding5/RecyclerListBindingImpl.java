/*
 * Keeps the loading layout's visibility in step with the language view model's loading LiveData.
 * Bit 4 requests a full rebind and bit 1 marks a LiveData change. executeBindings() takes both
 * under the lock, re-registers the observer and applies visibility. The LiveData is observed only
 * after the first executeBindings(), so loading changes go unnoticed until invalidateAll() or
 * another dirty bit starts a bind.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;

import menu.ViewIds;
import app.util.AppUtils;

import app.settings.LanguageViewModel;

/**
 * Shows or hides the loading layout from the language view model's loading observable. The
 * constructor sets no flags and does not call invalidateAll().
 */
public final class RecyclerListBindingImpl extends RecyclerListBinding {
    /**
     * Pairs the toolbar include, the toolbar and the recycler view ids with slots 2 to 4.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed. A whole-value change sets bit 1
        // and returns true, so a rebind is scheduled.
        if (localFieldId == 0) {
            LiveData observable = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(ViewIds.layout_toolbar, 2);
        sparseIntArray.put(ViewIds.toolbar, 3);
        sparseIntArray.put(ViewIds.recycler_view, 4);
    }

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view, LoadingLayout loadingLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, view, loadingLayout, recyclerView, toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean viewModelIsLoading;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageViewModel languageViewModel = this.viewModel;
        // Example: invalidateAll() leaves flags at 4, and 4 & 7 = 4, so the observer is registered
        // and visibility is set. A later LiveData change leaves 1, and 1 & 7 = 1, so visibility is
        // rebound again.
        long loadingFlags = flags & 7;
        if (loadingFlags != 0) {
            LiveData isLoading = languageViewModel != null ? languageViewModel.loading : null;
            updateLiveDataRegistration(0, isLoading);
            Boolean data = isLoading != null ? (Boolean) isLoading.getValue() : null;
            // A null view model, a null LiveData or a null value each become false.
            viewModelIsLoading = safeUnbox(data);
        } else {
            viewModelIsLoading = false;
        }
        if (loadingFlags != 0) {
            AppUtils.setVisibleOrGone(this.loadingLayout, viewModelIsLoading);
        }
    }
}
