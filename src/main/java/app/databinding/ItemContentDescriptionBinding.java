/*
 * Binds a CreatorItem into the EpisodeDescriptionLayout root of the description item layout,
 * pushing its creator and its label into that layout. setDescriptionState sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then updates
 * the layout if either bit was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;

import androidx.databinding.ViewDataBinding;

import com.lantania.model.user.User;
import com.lantania.ui.widget.EpisodeDescriptionLayout;

import app.comic.pages.CreatorItem;

public final class ItemContentDescriptionBinding  extends ViewDataBinding  {

    public static final int UNSET;
    public CreatorItem mDescriptionState;
    // dirty flag
    public long mDirtyFlags = -1L;
    public final EpisodeDescriptionLayout descriptionLayout;

    static {
        UNSET = 0;
    }

    public ItemContentDescriptionBinding(View root) {
        super(null, root, 0);
        // One view is mapped, the root at index 0. Its tag is cleared before setRootTag records
        // this binding on the root.
        final Object[] bindings = mapBindings(null, root, 1, null, null);
        this.descriptionLayout = (EpisodeDescriptionLayout) bindings[0];
        this.descriptionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreatorItem descriptionState = mDescriptionState;
        long descriptionStateDirty = dirtyFlags & 0x3L;
        User descriptionStateCreator;
        String descriptionStateLabel;
        // A null state leaves both creator and label null, and both are still pushed. For example,
        // setDescriptionState(null) gives flags 0x1, so setCreator(null) and setDescription(null)
        // both run.
        if (descriptionStateDirty != 0L && descriptionState != null) {
            descriptionStateCreator = descriptionState.getCreator();
            descriptionStateLabel = descriptionState.getLabel();
        } else {
            descriptionStateCreator = null;
            descriptionStateLabel = null;
        }
        if (descriptionStateDirty != 0L) {
            this.descriptionLayout.setCreator(descriptionStateCreator);
            this.descriptionLayout.setDescription(descriptionStateLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1; the 0x3 mask in executeBindings includes 0x2, so
                // the state is pushed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemContentDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemContentDescriptionBinding(root);
    }

    public CreatorItem getDescriptionState() {
        return mDescriptionState;
    }

    public void setDescriptionState(CreatorItem descriptionState) {
        mDescriptionState = descriptionState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
