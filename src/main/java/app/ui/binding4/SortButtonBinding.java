package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingBase;

import com.google.android.material.button.MaterialButton;
import com.lantania.data.Sort;
import com.lantania.util.Event;

import app.callback4.PageChangeListener;
import listeners2.ClickListener;
import app.ui2.PagedListViewModel;
import app.util.AppUtils;

public final class SortButtonBinding extends DataBindingBase implements PageChangeListener {

    public static final int ZERO;
    public PagedListViewModel mViewModel;
    public final MaterialButton sortButton;
    public long mDirtyFlags;
    public final ClickListener mCallback2;

    static {
        ZERO = 0;
    }

    public SortButtonBinding(View root) {
        // mapBindings(null, ) is given 2; index 0 is cast to the root LinearLayout and index 1 to the sort
        // button.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private SortButtonBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.sortButton = (MaterialButton) bindings[1];
        // This value does not last: invalidateAll() below replaces it with bit 1 alone.
        mDirtyFlags = -1L;
        this.sortButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so that any pass reading mCallback2 finds it already set.
        mCallback2 = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public final void onPageChanged(int position) {
        // The position is unused; with a null view model or a null sort, no event is posted.
        PagedListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Sort sort = viewModel.getPagination().getSort();
            if (sort != null) {
                viewModel.getPageEvents().setValue(new Event<>(sort));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1, set by invalidateAll(), attaches the click listener.
        if ((dirtyFlags & 2L) != 0L) {
            AppUtils.setOnClick(this.sortButton, mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
