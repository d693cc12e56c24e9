/*
 * Binds a SeriesAnnouncement into an inflated announcement layout. The constructor maps the
 * layout's six views, hands three of them to the superclass, keeps the two text views itself and
 * calls invalidateAll. invalidateAll sets the dirty bit and asks for a rebind. executeBindings
 * then takes and clears the flags under the lock and writes the start date, title and body.
 * Assigning the announcement field marks nothing dirty, so a new value reaches the views only
 * after invalidateAll.
 */
package app.series2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.model.series.SeriesAnnouncement;
import com.lantania.ui.widget.DateTextView;

import app.series.ResourceIds;

import text.TextBinder;

public final class AnnouncementBindingImpl extends AnnouncementBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    static {
        sViewsWithIds.put(ResourceIds.toolbar, 4);
        sViewsWithIds.put(ResourceIds.content_container, 5);
    }

    public AnnouncementBindingImpl(View root) {
        // Six slots are filled. Tagged views land at indices 0 to 3, and the two ids listed in
        // sViewsWithIds land at 4 and 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass
    private AnnouncementBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[5], (DateTextView) bindings[2], (MaterialToolbar) bindings[4]);
        // The tags only served to locate views during mapBindings, so they are cleared; setRootTag
        // then ties this binding to the root view.
        dateText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        bodyText = (AppCompatTextView) bindings[3];
        bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeriesAnnouncement announcement = this.announcement;
        // Mask 3 covers the values 1 and 2, and invalidateAll sets 2, so after it the changed
        // value is non-zero.
        long changed = dirtyFlags & 3L;
        org.threeten.bp.OffsetDateTime startDate;
        String title;
        String body;
        if (changed != 0L && announcement != null) {
            startDate = announcement.getStartDate();
            title = announcement.getTitle();
            body = announcement.getBody();
        } else {
            startDate = null;
            title = null;
            body = null;
        }
        if (changed != 0L) {
            dateText.setDate(startDate);
            TextBinder.setText(titleText, title);
            TextBinder.setText(bodyText, body);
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** announcement is set as a field; no variable is taken by id. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
