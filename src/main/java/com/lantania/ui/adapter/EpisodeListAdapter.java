/*
 * Shows a series' episodes as rows and keeps each Episode in the shared item list in step with
 * reading, unlock and download events. Every row is an EpisodeRowVH bound with its Episode and the
 * current last-read scene, so a change of that scene only needs the old and new rows redrawn.
 * Lookups go either by item id or by scene number, and each scan stops at the first match or gives
 * -1. Ordering is toggled in place by changeAlignMode, which reads the present direction from the
 * first two rows.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodeState;
import com.lantania.data.model.Item;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.EpisodeRowVH;
import com.lantania.ui.viewholder.ViewHolder;
import com.lantania.util.TapasUtils;

import java.util.Collections;
import java.util.List;

public class EpisodeListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Scene number of the last-read episode, handed to every row's bind; it stays -1 until
     * setLastReadEpisodeScene is called.
     */
    private int lastReadEpisodeScene;

    public EpisodeListAdapter(Context context) {
        super(context);
        lastReadEpisodeScene = -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used directly as the layout resource to inflate, and whatever layout it
        // names, the row is wrapped in an EpisodeRowVH.
        View view = LayoutInflater.from(
                parent.getContext()).inflate(viewType, parent, false);
        view.setOnClickListener(this);

        return new EpisodeRowVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every item is cast to Episode, so the list is expected to hold only episodes.
        holder.setOnItemClickListener(getItemClickListener());
        ((EpisodeRowVH) holder).bind((Episode) getItems().get(position), lastReadEpisodeScene);
    }

    public void setLastReadEpisodeScene(int lastReadEpisodeScene) {

        // The old scene's row is looked up before the field is overwritten. Both the previously
        // marked row and the newly marked row are redrawn here.
        int lastPosition = getItemPosition(this.lastReadEpisodeScene);
        this.lastReadEpisodeScene = lastReadEpisodeScene;

        if (lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }

        int newPosition = getItemPosition(lastReadEpisodeScene);
        // Skipping newPosition when it equals lastPosition avoids a second notify for the same
        // row, as when the scene is set to its current value.
        if (newPosition != -1 && newPosition != lastPosition) {
            notifyItemChanged(newPosition);
        }
    }

    /**
     * For each incoming state, finds the row whose item id matches, copies the read and unlocked
     * flags, calls setNu(false) and redraws that row; states with no matching row are ignored.
     */
    public void updateEpisodeState(List<EpisodeState> episodeStateList) {
        for (EpisodeState episodeState : episodeStateList) {
            int idx = getItemPosition(episodeState.getId());
            if (idx != -1) {
                ((Episode) getItems().get(idx)).setRead(episodeState.isRead());
                ((Episode) getItems().get(idx)).setNu(false);
                ((Episode) getItems().get(idx)).setUnlocked(episodeState.isUnlocked());
                // Reading percent is copied only for the state whose scene equals the last-read
                // scene; other rows keep their stored percent.
                if (episodeState.getScene() == lastReadEpisodeScene) {
                    ((Episode) getItems().get(idx)).setReadingPercent(episodeState.getReadingPercent());
                }

                notifyItemChanged(idx);
            }
        }
    }

    /**
     * Linear scan returning the first Episode with the given scene, or null when none matches.
     */
    public Episode getEpisode(int scene) {
        for (Item i : getItems()) {
            Episode episode = (Episode) i;
            if (episode.getScene() == scene) {
                return episode;
            }
        }
        return null;
    }

    public void changeAlignMode(boolean desc) {

        // Sorting runs only when the current order differs from the requested one; the refresh
        // below runs either way.
        if (isItemsInDesc() != desc) {

            // d sets the comparator's sign. With desc true (d = 1), an item whose scene is greater
            // or equal sorts first, so scenes [1, 3, 2] become [3, 2, 1]; with desc false the
            // signs flip and they become [1, 2, 3].
            int d = desc ? 1 : -1;
            Collections.sort(getItems(), (item, t1) -> {
                if (((Episode) item).getScene() >= ((Episode) t1).getScene()) {
                    return (d * -1);
                } else
                    return d;
            });
        }
        notifyDataSetChanged();
    }

    public boolean isItemsInDesc() {
        // Direction is judged from the first two rows alone; with fewer than two items it reports
        // ascending (false), so changeAlignMode(false) on such a list never sorts.
        if (getItems().size() > 1) {
            return ((Episode) getItem(0)).getScene() > ((Episode) getItem(1)).getScene();
        }
        return false;
    }

    /**
     * Two overloads: the long version matches item ids and the int version matches episode scenes;
     * which one runs depends on the argument's static type.
     */
    public int getItemPosition(long id) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public int getItemPosition(int scene) {
        for (int i = 0; i < getItemCount(); i++) {
            if (((Episode) getItem(i)).getScene() == scene) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlocks the first episode whose id matches and returns its position, or -1; no notify is
     * issued here, so the returned index is the row to refresh.
     */
    public int setUnlockEpisode(long episodeId) {
        for (int i = 0; i < getItemCount(); i++) {
            Episode episode = (Episode) getItem(i);
            if (episode.getId() == episodeId) {
                episode.setUnlocked(true);
                return i;
            }
        }
        return -1;
    }

    public void unlockAllEpisode() {

        for (int i = 0; i < getItemCount(); i++) {
            Episode episode = (Episode) getItem(i);
            // Only episodes that TapasUtils.isLockedEpisode reports as locked are changed, and one
            // full refresh follows the loop.
            if (TapasUtils.isLockedEpisode(episode)) {
                episode.setUnlocked(true);
            }
        }

        notifyDataSetChanged();
    }

    public void downloadCompleted(int scene) {
        // Does nothing when getItem returns null for the given index.
        if (getItem(scene) != null) {
            ((Episode) getItem(scene)).setDownloading(false);
            ((Episode) getItem(scene)).setDownloaded(true);

            notifyItemChanged(scene);
        }
    }

    /**
     * Clears only the downloading flag; the downloaded flag is left as it was.
     */
    public void downloadFailed(int scene) {
        if (getItem(scene) != null) {
            ((Episode) getItem(scene)).setDownloading(false);

            notifyItemChanged(scene);
        }
    }
}
