/*
 * Concrete single sign-on binding that copies its user and eventActions fields into the
 * SingleSignOnView when their dirty bits are set. It observes nothing itself, so a parent must set
 * the fields, mark the bits and run it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lantania.model.user.User;
import com.lantania.ui.widget.SingleSignOnEvents;
import com.lantania.ui.widget.SingleSignOnView;

import app.auth.ViewIds;

public final class SingleSignOnBindingImpl extends SingleSignOnBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // dirty bits: 1 user, 2 event actions, 4 everything
    public long dirtyFlags;

    static {
        // These ids map to slots 2 to 4, and executeBindings does not touch them.
        viewIdMap.put(ViewIds.line_left, 2);
        viewIdMap.put(ViewIds.or, 3);
        viewIdMap.put(ViewIds.line_right, 4);
    }

    public SingleSignOnBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            View leftLine,
            View rightLine,
            SingleSignOnView singleSignOnView
    ) {
        super(bindingComponent, view, leftLine, rightLine, singleSignOnView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks in executeBindings, so the next pass pushes both the user and
            // the actions.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int field) {
        // No observed slots exist, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Each field is read once, so its setter gets the value seen at the start of the pass.
        User user = this.user;

        SingleSignOnEvents eventActions = this.eventActions;

        if ((flags & 5) != 0) {
            singleSignOnView.setSingleSignOnUser(user);
        }
        if ((flags & 6) != 0) {
            singleSignOnView.setEventActions(eventActions);
        }
    }
}
