/*
 * Supplies DiffUtil comparisons for either downloaded series lists or downloaded episode lists,
 * picked by variant. Rows match by id, contents match by equals, and a changed row yields a
 * DataChange payload holding the old and new item.
 */
package app.library.downloaded;

import androidx.recyclerview.widget.DiffUtil;

import app.resources6.DataChange;

import com.lantania.model.download.DownloadedEpisode;
import com.lantania.model.download.DownloadedSeries;

public final class DownloadDiffCallback extends DiffUtil.ItemCallback {

    public static final DownloadDiffCallback SERIES_CALLBACK = new DownloadDiffCallback(0);
    public static final DownloadDiffCallback EPISODE_CALLBACK = new DownloadDiffCallback(1);
    /**
     * 0 treats items as DownloadedSeries; any other value treats them as DownloadedEpisode, so
     * each list must use the matching constant or the casts fail.
     */
    public final int variant;

    public DownloadDiffCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.variant) {
            case 0:
                return oldItem.equals(newItem);
            default:
                return oldItem.equals(newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.variant) {
            case 0:
                // Identity rests on the id alone; changes to other fields are left to
                // areContentsTheSame.
                return ((DownloadedSeries) oldItem).getId() == ((DownloadedSeries) newItem).getId();
            default:
                return ((DownloadedEpisode) oldItem).getId() == ((DownloadedEpisode) newItem).getId();
        }
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        switch (this.variant) {
            case 0:
                return new DataChange(
                        (DownloadedSeries) oldItem, (DownloadedSeries) newItem);
            default:
                return new DataChange(
                        (DownloadedEpisode) oldItem, (DownloadedEpisode) newItem);
        }
    }
}
