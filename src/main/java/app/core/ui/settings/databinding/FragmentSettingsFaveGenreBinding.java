package app.core.ui.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;

import app.core.ui.settings.favegenre.SettingsFaveGenreViewModel;

/**
 * The settings favourite-genre page (fragment_settings_fave_genre): the toolbar and the genre list.
 * viewModel is a plain field; the layout binds no expressions, so there is nothing to execute.
 */
public class FragmentSettingsFaveGenreBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public SettingsFaveGenreViewModel viewModel;

    protected FragmentSettingsFaveGenreBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static FragmentSettingsFaveGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_settings_fave_genre, root, false);
        if (attachToRoot) root.addView(view);
        return new FragmentSettingsFaveGenreBinding(view);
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
