package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.library.downloaded.DownloadedEpisodeViewModel;
import app.timestamps.ImageBinder;
import app.util.AppUtils;

import com.lantania.extensions.NumberExtensionsKtKt;
import com.lantania.model.download.DownloadedEpisode;
import com.lantania.ui.widget.EpisodeDownloadButton;

import text.TextBinder;

/**
 * A downloaded episode row (item_library_episode_downloaded): thumbnail, title, size and the
 * download button; a click opens the episode through clickListener.onDownloadClick. episode and
 * position are plain fields the adapter sets before executePendingBindings, so every pass binds
 * them.
 */
public final class DownloadedEpisodeItemBindingImpl extends DownloadedEpisodeItemBinding {
    public static final SparseIntArray viewIdMap = null;

    public final View rootLayout;
    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView sizeView;

    public DownloadedEpisodeItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private DownloadedEpisodeItemBindingImpl(View root, Object[] bindings) {
        // Slots: 0 root, 1 thumbnail, 2 title, 3 size, 4 download button.
        super(null, root, (EpisodeDownloadButton) bindings[4]);
        rootLayout = (View) bindings[0];
        thumbnailView = (AppCompatImageView) bindings[1];
        titleView = (AppCompatTextView) bindings[2];
        sizeView = (AppCompatTextView) bindings[3];
        rootLayout.setTag(null);
        thumbnailView.setTag(null);
        titleView.setTag(null);
        sizeView.setTag(null);
        downloadButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final DownloadedEpisode episode = this.episode;
        ImageBinder.loadImage(thumbnailView, episode != null ? episode.getThumb().getFileUrl() : null);
        TextBinder.setText(titleView, episode != null ? episode.getTitle() : null);
        TextBinder.setText(sizeView, episode != null ? NumberExtensionsKtKt.toFileSizeString(episode.getSize()) : null);
        if (episode != null) {
            downloadButton.setDownloadProgress(episode.getDownloadProgress());
        }
        AppUtils.setOnClickListenerSafe(rootLayout, view -> {
            // Read at click time: the row's current episode and position.
            final DownloadedEpisodeViewModel listener = this.clickListener;
            final DownloadedEpisode current = this.episode;
            if (listener != null && current != null) {
                listener.onDownloadClick(current, this.position != null ? this.position : 0);
            }
        });
    }

    @Override
    public final boolean hasPendingBindings() {
        return true;
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
