/*
 * Binds an Image into the ComicContentView at the root of the image item layout. setImage stores
 * the image, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under the lock, then passes the current image to the view if either
 * bit was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.R;
import com.lantania.model.Image;
import com.lantania.ui.widget.ComicContentView;

public final class ComicContentBinding  extends ViewDataBinding {

    public static final int UNSET;
    /**
     * Read by executeBindings; setImage writes it outside the lock, and only the flags are
     * guarded.
     */
    public Image mImage;
    // dirty flag
    public long mDirtyFlags;
    public final ComicContentView contentView;

    static {
        UNSET = 0;
    }

    public ComicContentBinding(DataBindingComponent bindingComponent, View root, ComicContentView contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }

    /**
     * Inflates item_content_image, whose root is the ComicContentView, and binds it.
     */
    public static ComicContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root must be a ComicContentView, or this cast throws ClassCastException.
        ComicContentBinding binding = new ComicContentBinding(null, root, (ComicContentView) root);
        binding.setRootTag(root);
        // Marks a full rebind (0x2), so the first executeBindings pushes mImage, still null here,
        // into the view.
        binding.invalidateAll();
        return binding;
    }

    public final Image getImage() {
        return mImage;
    }

    public final void setImage(Image image) {
        mImage = image;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: flags 0x2 become 0x3, and executeBindings still
            // sets the image once.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The image is set through setImage only.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setImage that arrives during the bind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Image image = mImage;

        // 0x3 covers both the image bit and the full-rebind bit; with flags 0, the view is left as
        // it is.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.contentView.setImage(image);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
