package supportbindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.widget.TapasRoundedImageView;

import support.ViewIds;

/**
 * Binding of layout view_my_support_bottom_bar (the user's own row under the supporter list): root
 * at slot 0, then the thumbnail, the amount (secondary text), the name (primary text), the divider
 * and the indicator icon, found by id. The support mapper builds it from those slots. No
 * expressions: MySupportBottomBar sets the texts.
 */
public final class ViewMySupportBottomBarBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.my_thumb, 1);
        viewsWithIds.put(ViewIds.my_amount, 2);
        viewsWithIds.put(ViewIds.my_name, 3);
        viewsWithIds.put(ViewIds.divider, 4);
        viewsWithIds.put(ViewIds.indicator, 5);
    }

    public final View divider;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final TapasRoundedImageView roundedImage;
    public long dirtyFlags;

    public ViewMySupportBottomBarBinding(DataBindingComponent bindingComponent, View root, View divider,
            ConstraintLayout rootLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText,
            TapasRoundedImageView roundedImage) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.roundedImage = roundedImage;
    }

    /** invalidateAll. */
    public void r() {
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
