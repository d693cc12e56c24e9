/*
 * Binds a screen with a loading layout and a button. It shows or hides the loading layout from the
 * view model's loading LiveData, and a button click posts an OpenDeleteAccountConfirm dialog
 * event. Dirty bit 4 marks a full rebind requested by invalidateAll(), and bit 1 marks a change of
 * the observed LiveData reported through onFieldChange(). executeBindings() takes and clears the
 * bits, re-registers the observer and updates visibility. On a full rebind it also installs
 * clickListener, whose clicks come back through a().
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.util.Event;

import app.ui.base2.TrackingViewModel;

import account.settings.AccountLoadingViewModel;
import account.settings.OpenDeleteAccountConfirm;

import menu.ViewIds;
import app.ui.callback.BindingListener;
import app.util.AppUtils;
import index.IndexClickListener;

public final class CollapsingDescriptionBindingImpl extends TitleToolbarBinding implements BindingListener {
    /**
     * Maps the ids of views that have no binding expression to slots 3, 4 and 5 of the array that
     * mapBindings() fills. Slots 0 to 2 hold the tagged root, button and loading layout.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public final MaterialButton button;
    public final IndexClickListener clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(ViewIds.layout_toolbar, 3);
        sparseIntArray.put(ViewIds.toolbar, 4);
        sparseIntArray.put(ViewIds.description, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings(), and fieldId 0 is
        // a whole-value change. The method then sets bit 1 and returns true, which makes the base
        // class schedule a rebind.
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

    public CollapsingDescriptionBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, VIEW_INDEXES));
    }

    private CollapsingDescriptionBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[5], (LoadingLayout) bindings[2], (MaterialToolbar) bindings[4]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        // All bits set; invalidateAll() below narrows this to 4.
        this.dirtyFlags = -1L;
        this.loadingLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[1];
        this.button = materialButton;
        materialButton.setTag(null);
        setRootTag(view);
        // Must exist before executeBindings() first runs, because a full rebind installs it on the button.
        this.clickListener = new IndexClickListener(this, 1, 3);
        invalidateAll();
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
        boolean viewModelDataUser;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means that a change arriving mid-bind
            // sets fresh bits and gets its own pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        AccountLoadingViewModel accountLoadingViewModel = this.viewModel;
        // Example: after invalidateAll() flags is 4, and 4 & 7 = 4, so visibility is rebound and
        // the listener is installed. After a LiveData change flags is 1, and 1 & 7 = 1 but 1 & 4 =
        // 0, so only visibility changes.
        long loadingFlags = flags & 7;
        if (loadingFlags != 0) {
            LiveData user = accountLoadingViewModel != null ? accountLoadingViewModel.getLoadingState() : null;
            // Replaces any earlier registration, so the current view model's LiveData is the one
            // observed. With a null view model, nothing is observed.
            updateLiveDataRegistration(0, user);
            Boolean data = user != null ? (Boolean) user.getValue() : null;
            // A null view model or a null value unboxes to false.
            viewModelDataUser = safeUnbox(data);
        } else {
            viewModelDataUser = false;
        }
        if (loadingFlags != 0) {
            AppUtils.setVisibleOrGone(this.loadingLayout, viewModelDataUser);
        }
        if ((flags & 4) != 0) {
            AppUtils.setOnClickListenerSafe(this.button, this.clickListener);
        }
    }

    @Override // app.ui.callback.BindingListener
    public final void a(int sourceId) {
        TrackingViewModel trackingViewModel = this.viewModel;
        if (trackingViewModel != null) {
            trackingViewModel.getDialogEvent().setValue(new Event<>(new OpenDeleteAccountConfirm(false, null)));
        }
    }
}
