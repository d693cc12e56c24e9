/*
 * Binds a status layout and a swipe refresh layout, and observes two LiveData local fields. Field
 * 0 sets dirty bit 0x1 and field 1 sets 0x2; invalidateAll sets 0x8. executeBindings re-registers
 * the affected fields. It then sets the status to null, stops refreshing, and on a full rebind
 * clears the refresh listener. The constructor does not call invalidateAll and dirtyFlags starts
 * at 0, so hasPendingBindings is false until invalidateAll runs.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import app.resources10.ResourceIds;

public final class StatusBinding extends DateStatusBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 sets 0x1 and local field 1 sets 0x2. Only fieldId 0 is accepted; anything
        // else returns false without marking.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final LiveData observable = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        } else {
            final LiveData observable2 = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0xD is 0x8 | 0x4 | 0x1, 0xE is 0x8 | 0x4 | 0x2, and 0xC is 0x8 | 0x4.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            if ((dirtyFlags & 0xDL) != 0x0L) {
                this.updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                this.updateLiveDataRegistration(1, null);
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ((StatusLayout) this.primaryView).setStatus(null);
        }
        // A change to field 1 alone gives 0x2 & 0xE = 0x2, so refreshing is set to false. Because
        // 0x2 & 0xC = 0, the refresh listener is left alone.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            ((SwipeRefreshLayout) this.secondaryView).setRefreshing(false);
        }
        // Only a full rebind (0x8) reaches this block, because neither field bit is inside 0xC.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            ((SwipeRefreshLayout) this.secondaryView).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) null);
        }
    }

    public StatusBinding(final DataBindingComponent dataBindingComponent, final View view, final StatusLayout statusLayout, final SwipeRefreshLayout swipeRefreshLayout) {
        // Uses the status and refresh constructor of the base, which passes 2 for the two observed
        // fields.
        super(dataBindingComponent, view, statusLayout, swipeRefreshLayout);
    }

    static {
        // Maps three untagged view ids to slots 3 to 5.
        StatusBinding.viewIdMap.put(ResourceIds.layout_toolbar, 3);
        StatusBinding.viewIdMap.put(ResourceIds.toolbar, 4);
        StatusBinding.viewIdMap.put(ResourceIds.recycler_view, 5);
    }
}
