/*
 * Wires the tutorial pager's next button to the view model. The constructor maps the layout's
 * views and builds one click listener, and the only rebind step attaches that listener. No
 * LiveData is observed, so onFieldChange always returns false and the view model is read only when
 * the button is clicked.
 */
package app.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import com.lantania.util.Event;

import resources.ViewIds;
import app.util.AppUtils;

/**
 * Binding implementation for the tutorial pager layout.
 */
public final class OnboardingBindingImpl extends OnboardingBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits are set at first; the constructor's invalidateAll then assigns 0x2, the one bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener dismissListener;

    static {
        viewIds.put(ViewIds.btn_dismiss, 2);
        viewIds.put(ViewIds.pager, 3);
        viewIds.put(ViewIds.indicator, 4);
    }

    public OnboardingBindingImpl(final View root) {
        // Five slots: 0 the root ConstraintLayout, 1 the next button, 2 the dismiss button, 3 the
        // pager and 4 the indicator.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private OnboardingBindingImpl(final View root, final Object[] bindings) {
        super(null, root,
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[1],
                (PageIndicatorView) bindings[4],
                (ViewPager2) bindings[3]);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);

        // The next button hands the session state to the view model's unlock events: the host
        // dismisses the tutorial or asks to sign up from it.
        this.dismissListener = view -> {
            // The field is read at click time, so a view model assigned after binding is still
            // used; with none set, the click is ignored.
            if (viewModel != null) {
                viewModel.getUnlockEvents().setValue(new Event<Object>(viewModel.getSessionStateFlow().getValue()));
            }
        };

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only invalidateAll sets 0x2, so the listener is attached on the first rebind and again
        // after each full invalidation.
        if ((dirtyFlagsLocal & 0x2L) != 0L) {
            AppUtils.setOnClickListenerSafe(nextButton, dismissListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
