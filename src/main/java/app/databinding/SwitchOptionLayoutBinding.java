/*
 * Concrete binding for the option switch layout that binds no variables; its views come from
 * OptionSwitchBinding. mDirtyFlags only records that invalidateAll asked for a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import app.resources20.ViewIds;

public final class SwitchOptionLayoutBinding  extends OptionSwitchBinding  {

    /**
     * Pairs the left icon, switch and right icon ids with indexes 1 to 3, and is filled once when
     * the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.left, 1);
        sViewsWithIds.put(ViewIds.switch_option, 2);
        sViewsWithIds.put(ViewIds.right, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending only between invalidateAll and the next executeBindings; it starts false because
        // the flag starts at 0.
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
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public SwitchOptionLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, SwitchCompat optionSwitch) {
        super(bindingComponent, root, leftIcon, rightIcon, optionSwitch);
    }

    /** No variables are bound, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
