package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;
import com.lantania.model.app.Report;

/**
 * Binding of the report confirmation dialog (dialog_episode_report_confirm): the message names the
 * reported type; the button closes the dialog. Bits: 0x1 report, 0x2 full rebind.
 */
public final class DialogEpisodeReportConfirmBinding extends ViewDataBinding {
    public final TextView message;
    public final MaterialButton button;
    public Report report;
    public long dirtyFlags = -1L;

    public DialogEpisodeReportConfirmBinding(View root, TextView message, MaterialButton button) {
        super(null, root, 0);
        this.message = message;
        this.button = button;
    }

    public static DialogEpisodeReportConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_episode_report_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from this layout, e.g. by the module's DataBinderMapperImpl. */
    public static DialogEpisodeReportConfirmBinding bind(View root) {
        DialogEpisodeReportConfirmBinding binding = new DialogEpisodeReportConfirmBinding(
                root, root.findViewById(R.id.message), root.findViewById(R.id.button));
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Report report = this.report;
        if ((flags & 0x3L) != 0L && report != null) {
            message.setText(message.getResources().getString(R.string.dialog_episode_report_confirm_body, report.getType()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
