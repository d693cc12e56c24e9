/*
 * Applies SeriesByTagViewModel state to the screen: the filter state LiveData drives the status
 * layout, and the tag LiveData drives the toolbar title. The dirty bits in dirtyFlags3 connect the
 * triggers to the work. setViewModel sets 0x4, invalidateAll sets 8, and onFieldChange sets 0x1 or
 * 0x2 when an observed LiveData changes. executeBindings then takes the bits and updates only the
 * views whose mask (0xd for status, 0xe for title) they hit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.ui.widget.StatusLayout;

import java.util.Locale;

import app.resources14.ResourceIds;
import app.resources14.StringIds;
import app.series.tag.SeriesByTagViewModel;

public final class SheetBindingImpl extends SheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.layout_toolbar, 3);
        sViewsWithIds.put(ResourceIds.recycler_view, 4);
        sViewsWithIds.put(ResourceIds.sheet_background, 5);
        sViewsWithIds.put(ResourceIds.bottom_filter_sheet, 6);
    }

    /**
     * Bits are 0x1 status LiveData changed, 0x2 tag LiveData changed, 0x4 view model replaced, 0x8
     * everything invalid; all access to it happens under synchronized(this).
     */
    public long dirtyFlags3;

    public SheetBindingImpl(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, View dividerView, StatusLayout statusLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, fragmentContainerView, recyclerView, dividerView, statusLayout, toolbar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags3;
            this.dirtyFlags3 = 0;
        }
        SeriesByTagViewModel viewModel = this.mViewModel;
        StatusInfo status = null;
        String title = null;
        Object formatParam = null;
        // 0xf is the union of all four bits; without any of them no values are read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model yields a null LiveData, which is still passed to slot 0 so the
                // registration matches the current model.
                LiveData statusLiveData = viewModel != null ? viewModel.getFilterState() : null;
                updateLiveDataRegistration(0, statusLiveData);
                if (statusLiveData != null) {
                    status = (StatusInfo) statusLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData tagLiveData = viewModel != null ? viewModel.getTag() : null;
                updateLiveDataRegistration(1, tagLiveData);
                if (tagLiveData != null) {
                    // The value is cast to String, so the tag LiveData must hold a String or be
                    // empty; an empty LiveData leaves formatParam null.
                    formatParam = (String) tagLiveData.getValue();
                }
                // Formatting uses Locale.US and the format_hash_tag resource, so the result does
                // not follow the device locale for number or case formatting.
                title = String.format(Locale.US, this.toolbar.getResources()
                        .getString(StringIds.format_hash_tag), new Object[]{formatParam});
            }
        }
        // Example: setViewModel alone gives 0x4, and 0x4 & 0xd = 4, so status and title both
        // update; a tag change alone gives 0x2, and 0x2 & 0xd = 0, so the status is left
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.statusLayout.setStatus(status);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public void setViewModel(SeriesByTagViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes both views on the next
            // pass.
            this.dirtyFlags3 |= 0x4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags3 != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because 8 lies in both masks and forces every
            // branch.
            this.dirtyFlags3 = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter state LiveData and slot 1 is the tag LiveData. Case 0 falls through
        // only when fieldId is non-zero, and case 1 then fails the same test, so the method
        // returns false.
        switch(localFieldId) {
            case 0:
                LiveData tmp = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags3 |= 0x1;
                    }
                    return true;
                }
                // fall through
            case 1:
                LiveData tmp2 = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags3 |= 0x2;
                    }
                    return true;
                }
                // fall through
            default:
        }

        return false;
    }
}
