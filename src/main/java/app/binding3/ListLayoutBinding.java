/*
 * Shows either an empty-state LinearLayout or the RecyclerView on the search home list, depending
 * on whether the view model's homeData list is empty. The constructor maps three views, clears
 * their tags and calls invalidateAll(), which sets bit 4 and requests the first bind. Each
 * executeBindings() pass copies and clears dirtyFlags under the lock, registers homeData as
 * observed slot 0 again, and sets the visibility of the two views. When homeData changes,
 * onFieldChange() sets bit 1, so the next pass evaluates the list again.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.resources9.SearchViewModel;
import app.util.AppUtils;

public final class ListLayoutBinding extends DataBindingBase {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;
    public SearchViewModel viewModel;

    public long dirtyFlags;

    /** The fragment_search_home layout (the search home's list). */
    public static ListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so the parent only supplies
        // layout parameters unless the caller asks for attachment.
        View view = inflater.inflate(com.lantania.R.layout.fragment_search_home, parent, false);
        // Attachment needs both the flag and a non-null parent; a null parent with the flag set
        // returns a detached view.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ListLayoutBinding(view);
    }

    public ListLayoutBinding(View root) {
        // The 1 matches the single LiveData slot, 0, that executeBindings() registers.
        super(null, root, 1);
        // Three slots are mapped: index 0 is the frame, 1 the empty-state layout and 2 the list.
        Object[] bindings = mapBindings(null, root, 3, null, null);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.recyclerView = recyclerView;
        // invalidateAll() below replaces this with 4 before any bind runs.
        dirtyFlags = -1L;

        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);

        linearContainer = (LinearLayout) bindings[1];
        linearContainer.setTag(null);

        recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // binding sets a new bit for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SearchViewModel vm = this.viewModel;
        // Mask 7 takes bit 1 (homeData changed) and bit 4 (set by invalidateAll()).
        long bindableBit = flags & 7;

        boolean showLinearContainer = false;
        boolean showRecyclerView = false;

        if (bindableBit != 0) {
            LiveData homeData = (vm != null) ? vm.homeData : null;
            // Observes homeData as slot 0, so later changes return through onFieldChange().
            updateLiveDataRegistration(0, homeData);

            // The value is null while homeData has no value yet, and also when the view model or
            // homeData is null.
            ArrayList value = (homeData != null) ? (ArrayList) homeData.getValue() : null;
            // A null list counts as not empty. A null value gives showLinearContainer false and
            // showRecyclerView true, while an empty list gives the reverse.
            boolean isEmpty = (value != null) ? value.isEmpty() : false;
            showLinearContainer = isEmpty;
            showRecyclerView = !isEmpty;
        }

        // Both views are updated together, so exactly one of them is visible after any pass that
        // had bit 1, 2 or 4 set.
        if (bindableBit != 0) {
            AppUtils.setVisibleOrGone(this.linearContainer, showLinearContainer);
            AppUtils.setVisibleOrGone(this.recyclerView, showRecyclerView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, dropping any pending bits, but bit 4
            // alone already covers every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 marks bit 1 and returns true; any other slot or field returns
        // false and leaves the flags unchanged.
        if (localFieldId == 0) {
            LiveData homeData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
