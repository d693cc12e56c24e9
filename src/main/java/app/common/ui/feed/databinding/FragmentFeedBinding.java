package app.common.ui.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantania.ui.feed.FeedWelcomeViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;

/**
 * The comics feed (fragment_feed): the toolbar (its menu opens the feed settings) and the feed list; viewModel is a plain field.
 * The layout binds no expressions, so there is nothing to execute.
 */
public class FragmentFeedBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView feedList;
    public FeedWelcomeViewModel viewModel;
    protected FragmentFeedBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.feedList = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static FragmentFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_feed, root, false);
        if (attachToRoot) root.addView(view);
        return new FragmentFeedBinding(view);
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
