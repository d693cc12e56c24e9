package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.databinding.ViewEpisodeBottomBarBinding;

import com.lantania.R;
import com.lantania.ui.widget.EpisodeBottomBarButton;

/**
 * Binding of view_episode_bottom_bar as the episode module's DataBinderMapperImpl builds it: the
 * five buttons (like, comment, support, previous, next in slots 1 to 5) and the progress bar in
 * slot 6, found by id. The bar's own EpisodeBottomBar sets their state, so nothing is bound here.
 */
public final class ViewEpisodeBottomBarBindingImpl extends ViewEpisodeBottomBarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_like, 1);
        viewsWithIds.put(R.id.btn_comment, 2);
        viewsWithIds.put(R.id.btn_support, 3);
        viewsWithIds.put(R.id.btn_prev, 4);
        viewsWithIds.put(R.id.btn_next, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
    }

    public long dirtyFlags;

    public ViewEpisodeBottomBarBindingImpl(DataBindingComponent component, View view, EpisodeBottomBarButton buyButton, EpisodeBottomBarButton rentButton, EpisodeBottomBarButton readButton, EpisodeBottomBarButton nextButton, EpisodeBottomBarButton prevButton, ProgressBar progressBar) {
        super(component, view, buyButton, rentButton, readButton, nextButton, prevButton, progressBar);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
