/*
 * Keeps an in-memory record of which episodes have been read, grouped by series id, and copies
 * that state onto EpisodeList objects. As an AndroidAnnotations singleton bean, one instance is
 * shared across the app.
 */
package com.lantania.custom.manager;

import android.support.v4.util.LongSparseArray;

import com.lantania.custom.model.EpisodeList;

import org.androidannotations.annotations.EBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@EBean(scope = EBean.Scope.Singleton)
public class EpisodeManager {

    /**
     * Maps a series id to the set of its read episode ids; a series appears only after its first
     * add.
     */
    private LongSparseArray<Set<Long>> readEpisodes = new LongSparseArray<>();

    public void add(long seriesId, long episodeId) {
        if (!isRead(seriesId, episodeId)) {
            // An unseen series yields a fresh empty set, which the put below stores; for seriesId
            // 7 and episode 3, the map then holds 7 -> {3}.
            Set<Long> readList = readEpisodes.get(seriesId, new HashSet<Long>());
            readList.add(episodeId);
            readEpisodes.put(seriesId, readList);
        }
    }

    public void addAll(long seriesId, long... episodeIds) {
        for (long id : episodeIds)  add(seriesId, id);
    }

    public void clear() {
        readEpisodes.clear();
    }

    public void delete(long seriesId) {
        readEpisodes.remove(seriesId);
    }

    public boolean isRead(long seriesId, long episodeId) {
        Set<Long> readList = readEpisodes.get(seriesId);
        return readList != null ? readList.contains(episodeId) : false;
    }

    public void update(long seriesId, EpisodeList episode) {
        // Only ever sets the flag to true: an episode already marked read stays read even if the
        // record lacks it.
        if (!episode.isRead() && isRead(seriesId, episode.getId())) {
            episode.setRead(true);
        }
    }

    public void update(long seriesId, List<EpisodeList> episodes) {
        for (EpisodeList episode : episodes) {
            update(seriesId, episode);
        }
    }

}
