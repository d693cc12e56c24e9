/*
 * Drives the recommendations status layout from one LiveData of the view model. executeBindings
 * observes it in slot 0, maps its current value to the loading StatusInfo or to none, and passes
 * the result to the status layout. onFieldChange sets bit 0x1 when that LiveData changes, and
 * invalidateAll assigns 0x4; either falls inside the 0x7 mask, so each rebind recomputes the
 * single status.
 */
package app.browse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import app.recommendation.FavoriteRecommendationsViewModel;
import app.di.UiLoading;
import app.recommendation.ViewIds;

/**
 * Binding implementation for the list screen with a status layout.
 */
public final class StatusListBindingImpl extends StatusListBinding {

    /**
     * Slots 2 to 4 for views located by id; the constructor shown receives its views directly
     * instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll or a registered LiveData change sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.layout_toolbar, 2);
        viewIds.put(ViewIds.toolbar, 3);
        viewIds.put(ViewIds.recycler_view, 4);
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final FavoriteRecommendationsViewModel viewModel = this.viewModel;
        // Any of the low three bits counts. For example, 0x1 after a change or 0x4 after
        // invalidateAll both give a nonzero result.
        final long contentStateDirty = dirtyFlagsLocal & 0x7L;
        StatusInfo viewModelContentState = null;

        if (contentStateDirty != 0L) {
            // The view model's content state (a UiState; getLifecycleOwner is its accessor).
            final LiveData<Object> viewModelContentStateLiveData = viewModel != null ? viewModel.getLifecycleOwner() : null;
            // Slot 0 is the localFieldId that onFieldChange turns into bit 0x1.
            updateLiveDataRegistration(0, viewModelContentStateLiveData);
            // With a null view model, the slot is registered with null and the status stays null,
            // and that null is then handed to setStatus.
            if (viewModelContentStateLiveData != null) {
                // A first page loading shows the loading status; any other state none.
                viewModelContentState = viewModelContentStateLiveData.getValue() instanceof UiLoading ? StatusInfo.Companion.getLOADING() : StatusInfo.Companion.getNONE();
            }
        }

        if (contentStateDirty != 0L) {
            this.statusLayout.setStatus(viewModelContentState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 with fieldId 0 marks the binding dirty; anything else returns false and
        // schedules no rebind.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    public StatusListBindingImpl(final DataBindingComponent dataBindingComponent,
                                 final View root,
                                 final StatusLayout statusLayout,
                                 final RecyclerView recyclerView,
                                 final MaterialToolbar toolbar) {
        super(dataBindingComponent, root, statusLayout, recyclerView, toolbar);
    }
}
