/*
 * Concrete binding for the ink shop screen. It maps the layout's views into the fields of
 * AbstractInkWalletBinding and observes the view model's loading and events LiveData in local
 * slots 0 and 1. On each rebind it shows or hides the loading overlay and writes balance counts
 * into four text views. Changes come in through onFieldChange, which sets one dirty bit.
 * executeBindings reads and clears the flags under the lock, then touches only the views whose
 * bits are set.
 */
package app.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.model.purchase.InkBalance;
import com.lantania.ui.widget.LoadingLayout;

import app.resources3.InkShopViewModel;
import app.resources3.ViewIds;
import app.util.AppUtils;
import text.TextBinder;

public final class InkWalletBinding extends AbstractInkWalletBinding {

    /**
     * Maps layout ids to slots 6 to 15 of the bindings array; the constructor picks its views from
     * that array by these indexes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_toolbar, 6);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 7);
        sViewsWithIds.put(ViewIds.layout_collapsing, 8);
        sViewsWithIds.put(ViewIds.holder_purchased, 9);
        sViewsWithIds.put(ViewIds.holder_bonus, 10);
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.img_ink, 12);
        sViewsWithIds.put(ViewIds.text_switcher, 13);
        sViewsWithIds.put(ViewIds.tab_content, 14);
        sViewsWithIds.put(ViewIds.pager, 15);
    }

    // bit 0: viewModel.loading, bit 1: viewModel.events, bit 2: viewModel, bit 3: invalidate all
    public long mDirtyFlags = -1L;
    public final TextView purchasedText;
    public final TextView bonusText;

    public InkWalletBinding(View root) {
        // Sixteen slots cover indexes 0 through 15.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private InkWalletBinding(View root, Object[] bindings) {
        // Slot order is fixed: 8 goes to rootLayout, 5 to the loading layout, 0 to the
        // coordinator, 1 and 2 to the balance and title texts, and 6, 11, 14 and 15 to the app
        // bar, toolbar, tabs and pager.
        super(null, root, (ConstraintLayout) bindings[8],
                (LoadingLayout) bindings[5], (AppBarLayout) bindings[6],
                (ViewPager2) bindings[15], (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[14], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (MaterialToolbar) bindings[11]);
        // The views that receive bound values have their tags cleared once they have been found.
        this.loadingLayout.setTag(null);
        this.purchasedText = (TextView) bindings[3];
        this.purchasedText.setTag(null);
        this.bonusText = (TextView) bindings[4];
        this.bonusText.setTag(null);
        this.coordinator.setTag(null);
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the loading LiveData and slot 1 the events LiveData, as registered in
                // executeBindings.
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelEvents((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets the dirty bit; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEvents(LiveData ViewModelEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEventsTotal = 0;
        boolean viewModelLoadingGetBoolean0 = false;
        int viewModelEventsBonus = 0;
        InkBalance viewModelEvents = null;
        int viewModelEventsPurchased = 0;
        LiveData viewModelEvents1 = null;
        LiveData viewModelLoading = null;
        InkShopViewModel viewModel = this.viewModel;

        // 0xf is any of the four bits, and the inner masks pick the work: 0xd is bits 0, 2 and 3
        // for loading, and 0xe is bits 1, 2 and 3 for events.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model returns, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing value into false, so the overlay stays hidden until
                // loading is known.
                viewModelLoadingGetBoolean0 = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelEvents1 = viewModel.getEvents();
                }
                updateLiveDataRegistration(1, viewModelEvents1);
                if (viewModelEvents1 != null) {
                    viewModelEvents = (InkBalance) viewModelEvents1.getValue();
                }

                // With no view model or no balance yet, each count falls back to 0, so the texts
                // show "0".
                viewModelEventsTotal = ((viewModelEvents != null) ? viewModelEvents.getTotal() : 0);
                viewModelEventsPurchased = ((viewModelEvents != null) ? viewModelEvents.getPurchased() : 0);
                viewModelEventsBonus = ((viewModelEvents != null) ? viewModelEvents.getBonus() : 0);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate sets bit 3, so the translucent style is applied once rather
            // than on every loading change.
            this.loadingLayout.setTranslucent(true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: loading turns true and flags become 0x1; 0x1 & 0xd is nonzero, so the
            // overlay is shown, while 0x1 & 0xe is 0, so the text block below is skipped.
            AppUtils.setVisibleOrGone(this.loadingLayout, viewModelLoadingGetBoolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Counts are turned into strings with String.valueOf before binding; e.g. 120 becomes
            // "120".
            TextBinder.bindText(this.purchasedText, String.valueOf(viewModelEventsTotal));
            TextBinder.bindText(this.bonusText, String.valueOf(viewModelEventsTotal));
            TextBinder.bindText(this.titleText, String.valueOf(viewModelEventsBonus));
            TextBinder.bindText(this.balanceText, String.valueOf(viewModelEventsPurchased));
        }
    }
}
