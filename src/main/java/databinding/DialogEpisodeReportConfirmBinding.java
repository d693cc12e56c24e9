package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;

/**
 * Binding of layout dialog_episode_report_confirm (the report mapper's): its message and button.
 * They are found by id, so the binding tags another mapper puts on them don't matter here. No
 * variable is set through this mapper (app.databinding.DialogEpisodeReportConfirmBinding binds the
 * report's text for the screens).
 */
public final class DialogEpisodeReportConfirmBinding extends DataBindingBase {
    public final TextView message;
    public final MaterialButton button;
    private long dirtyFlags = -1L;

    public DialogEpisodeReportConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.message = root.findViewById(R.id.message);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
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
