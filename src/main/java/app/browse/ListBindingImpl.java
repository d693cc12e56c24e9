/*
 * Binds the favorite genre screen to its view model. executeBindings reads the state LiveData
 * (loading and selected flags) and the status LiveData, then updates button enablement, the
 * visibility of the loading layout and reload button, and the click listeners. onFieldChange turns
 * a LiveData change into a dirty bit, so the next rebind refreshes only the views behind that bit.
 * onClick routes the two index listeners either to reloading the genres or to a navigation event.
 */
package app.browse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.LayoutStatus;
import com.lantania.ui.widget.button.ReloadFloatingButton;
import com.lantania.util.Event;

import app.binding.DispatchingClickListener;
import app.binding2.ClickHandler;
import app.ui.callbacks.IndexClickListener;
import app.navigation2.ActionOnlyNavDirections;
import app.ui.base2.TrackingViewModel;
import app.recommendation.FavoriteGenreViewModel;
import app.recommendation.FavoriteGenreViewState;
import app.recommendation.ViewIds;
import app.util.AppUtils;

/**
 * Binding implementation for the genre list screen.
 *
 * <p>Dirty bits: 0x1 state, 0x2 status, 0x8 listeners.</p>
 */
public final class ListBindingImpl extends ListBinding implements ClickHandler {

    /**
     * Slot numbers in the bindings array for views located by id: toolbar container 5, toolbar 6,
     * list 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits are set at first. The constructor's invalidateAll then assigns 0x8, which alone
     * passes both the 0xd and 0xe masks, so the first rebind reads both LiveData and attaches
     * every listener.
     */
    public long dirtyFlags = -1L;

    public final MaterialButton secondaryButton;
    public final IndexClickListener retryListener;
    public final IndexClickListener actionListener;

    static {
        viewIds.put(ViewIds.layout_toolbar, 5);
        viewIds.put(ViewIds.toolbar, 6);
        viewIds.put(ViewIds.recycler_view, 7);
    }

    public ListBindingImpl(final View root) {
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    /**
     * Slot 0 is the coordinator root, 1 the action button, 2 the secondary button, 3 the reload
     * button and 4 the loading layout.
     */
    private ListBindingImpl(final View root, final Object[] bindings) {
        super(null, root,
                (ReloadFloatingButton) bindings[3],
                (MaterialButton) bindings[1],
                (LoadingLayout) bindings[4],
                (RecyclerView) bindings[7],
                (MaterialToolbar) bindings[6]);
        this.reloadButton.setTag(null);
        this.actionButton.setTag(null);
        this.loadingLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.secondaryButton = (MaterialButton) bindings[2];
        this.secondaryButton.setTag(null);
        this.setRootTag(root);

        // The indexes 1 and 2 come back to onClick as sourceId; both listeners call into this
        // binding.
        this.retryListener = new IndexClickListener(this, 1);
        this.actionListener = new IndexClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId) {
        // sourceId 1, from the action button, reloads the favorite genres. sourceId 2, from the
        // secondary button, wraps directions for the recommendations action in an Event and sets
        // it on the dialog event LiveData. Any other id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final TrackingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getDialogEvent().setValue(new Event<>(new ActionOnlyNavDirections(com.lantania.R.id.action_to_recommendations)));
                    return;
                }
            }
        } else {
            final FavoriteGenreViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.loadFavoriteGenres();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-rebind
        // sets a fresh bit for another pass instead of being lost.
        final long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final FavoriteGenreViewModel viewModel = this.viewModel;
        boolean viewModelStateSelected = false;
        boolean viewModelStateLoading = false;
        LayoutStatus viewModelStatusValue = null;

        if ((dirtyFlagsLocal & 0xfL) != 0L) {
            if ((dirtyFlagsLocal & 0xdL) != 0L) {
                final LiveData<Object> viewModelState = viewModel != null ? viewModel.getState() : null;
                // Slot 0 is the localFieldId that onFieldChange turns into bit 0x1.
                updateLiveDataRegistration(0, viewModelState);

                // A state value of any type but FavoriteGenreViewState throws ClassCastException.
                final FavoriteGenreViewState viewModelStateValue = viewModelState != null ? (FavoriteGenreViewState) viewModelState.getValue() : null;
                if (viewModelStateValue != null) {
                    viewModelStateLoading = viewModelStateValue.getLoading();
                    viewModelStateSelected = viewModelStateValue.getSelected();
                }
            }

            if ((dirtyFlagsLocal & 0xeL) != 0L) {
                final LiveData<LayoutStatus> viewModelStatus = viewModel != null ? viewModel.status : null;
                // Slot 1 is the localFieldId that onFieldChange turns into bit 0x2.
                updateLiveDataRegistration(1, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusValue = viewModelStatus.getValue();
                }
            }
        }

        // Example: a status change sets 0x2. Since 0x2 & 0xe is nonzero, the reload button is
        // updated; since 0x2 & 0xd is zero, the enabled and loading views keep their values.
        if ((dirtyFlagsLocal & 0xeL) != 0L) {
            // The reload button shows on an error status (EMPTY, BLANK); its click reloads the view model.
            AppUtils.setVisibleOrGone(this.reloadButton, viewModelStatusValue == LayoutStatus.EMPTY || viewModelStatusValue == LayoutStatus.BLANK);
            AppUtils.setOnClickListenerSafe(this.reloadButton, viewModel != null ? new DispatchingClickListener(viewModel, 0) : null);
        }

        // With no state value or a null view model, both flags stay false, which disables both
        // buttons and hides the loading layout.
        if ((dirtyFlagsLocal & 0xdL) != 0L) {
            this.actionButton.setEnabled(viewModelStateSelected);
            AppUtils.setVisibleOrGone(this.loadingLayout, viewModelStateLoading);
            this.secondaryButton.setEnabled(viewModelStateSelected);
        }
        // Only a full invalidation sets 0x8, so the two index listeners are attached once rather
        // than on every LiveData change.
        if ((dirtyFlagsLocal & 0x8L) != 0L) {
            AppUtils.setOnClickListenerSafe(this.actionButton, this.retryListener);
            AppUtils.setOnClickListenerSafe(this.secondaryButton, this.actionListener);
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is rejected, so the view model must be assigned to the public field.
        // That assignment sets no dirty bit by itself, so the views pick it up only on a later
        // rebind that has a bit set.
        return false;
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 1 sets 0x2 and slot 0 sets 0x1, each only when fieldId is 0. Returning true asks
        // the base to schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
