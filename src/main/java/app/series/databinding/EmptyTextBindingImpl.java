/*
 * Implements EmptyTextBinding, turning a button click into a navigation event on the view model.
 * The constructor clears view tags, builds one SelectionClickListener pointing back at this
 * binding and calls invalidateAll(). The following executeBindings() pass attaches that listener
 * to the button. A click reaches onItemSelected(), which reads the viewModel field at click time,
 * so a model assigned after binding is still used.
 */
package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import library.ViewIds;
import listeners.SelectionClickListener;
import navgraph.NavIds;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.base2.TrackingViewModel;
import app.callback2.SelectionListener;
import app.util.AppUtils;

import com.lantania.ui.widget.StatusLayout;
import com.lantania.util.Event;

public final class EmptyTextBindingImpl extends EmptyTextBinding implements SelectionListener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.menu_updated, 2);
        viewIdMap.put(ViewIds.recycler_view, 3);
        viewIdMap.put(ViewIds.text_empty_state, 4);
        viewIdMap.put(ViewIds.status_layout, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x2.
     */
    public long dirtyFlags = -1L;
    public final SelectionClickListener callback;

    public EmptyTextBindingImpl(View rootView) {
        // 6 is the slot count: res[0] is the root ConstraintLayout, res[1] the button, and the
        // others come from viewIdMap.
        this(rootView, mapBindings(null, rootView, 6, null, viewIdMap));
    }

    private EmptyTextBindingImpl(View rootView, Object[] res) {
        super(null, rootView, (AppCompatButton) res[1], (RecyclerView) res[3], (StatusLayout) res[5], (AppCompatTextView) res[4]);
        button.setTag(null);
        ((ConstraintLayout) res[0]).setTag(null);
        setRootTag(rootView);
        // Created before invalidateAll() so it exists when executeBindings() attaches it under the 0x2 bit.
        callback = new SelectionClickListener(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int position) {
        // Copies the field once, so the null check and the call use the same object even if the
        // field is reassigned meanwhile.
        TrackingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Wraps the directions in an Event before setting them on the dialog LiveData; with no
            // view model the click does nothing.
            viewModel.getDialogEvent().setValue(new Event<>(new ActionOnlyNavDirections(NavIds.action_to_library_updated)));
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // In this class only invalidateAll() sets 0x2, so the listener is attached on a full rebind and at no
        // other time.
        if ((flags & 0x0000000000000002L) != 0) {
            AppUtils.setOnClickListenerSafe(this.button, callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x0000000000000002L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered, so there is never a field change to handle.
        return false;
    }
}
