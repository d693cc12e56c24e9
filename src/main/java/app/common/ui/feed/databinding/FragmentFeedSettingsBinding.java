package app.common.ui.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import app.common.ui.feed.settings.FeedSettingsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;

/**
 * The feed settings (fragment_feed_settings): the toolbar; viewModel is a plain field.
 * The layout binds no expressions, so there is nothing to execute.
 */
public class FragmentFeedSettingsBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public FeedSettingsViewModel viewModel;
    protected FragmentFeedSettingsBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);

        setRootTag(root);
    }

    public static FragmentFeedSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_feed_settings, root, false);
        if (attachToRoot) root.addView(view);
        return new FragmentFeedSettingsBinding(view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
