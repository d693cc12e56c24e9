package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.timestamps.ImageBinder;

import com.lantania.extensions.NumberExtensionsKtKt;
import com.lantania.model.download.DownloadedSeries;

import text.TextBinder;

/**
 * A downloaded series row (item_library_series_downloaded): thumbnail, title, the downloaded
 * episode count and the size on disk. series and position are plain fields the adapter sets
 * before executePendingBindings, so every pass binds them.
 */
public final class DownloadedSeriesBindingImpl extends DownloadedSeriesBinding {
    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView titleView;

    public DownloadedSeriesBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, null));
    }

    private DownloadedSeriesBindingImpl(View root, Object[] bindings) {
        // Slots: 0 root, 1 thumbnail, 2 title, 3 episode count, 4 size.
        super(null, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        thumbnailView = (AppCompatImageView) bindings[1];
        titleView = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        thumbnailView.setTag(null);
        titleView.setTag(null);
        episodeCountView.setTag(null);
        sizeView.setTag(null);
        root.setOnClickListener(v -> { if (viewModel != null && series != null) viewModel.onSeriesClick(series); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final DownloadedSeries series = this.series;
        ImageBinder.loadImage(thumbnailView, series != null ? series.getThumb().getFileUrl() : null);
        TextBinder.setText(titleView, series != null ? series.getTitle() : null);
        TextBinder.setText(episodeCountView, series != null ? String.valueOf(series.getDownloadEpisodeCnt()) : null);
        TextBinder.setText(sizeView, series != null ? NumberExtensionsKtKt.toFileSizeString(series.getSize()) : null);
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
