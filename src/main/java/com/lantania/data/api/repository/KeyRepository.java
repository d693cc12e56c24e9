/*
 * Package-private contract for series key data, key tiers, episode unlocks and key timers. Each
 * result is returned as an rx Observable alongside a lifecycle transformer, and
 * KeyRemoteRepository fulfils it over TapasApi.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.post.UnlockBody;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.Timer;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

interface KeyRepository {
    /**
     * A memberId of -1 makes the implementation omit the member from the request.
     */
    Observable<KeyResponse> getSeriesKeyData(long seriesId, long memberId,
                                             LifecycleTransformer<?> lifecycle);

    Observable<KeyTier> getKeyTier(long seriesId, long memberId, LifecycleTransformer<?> lifecycle);

    /**
     * The implementation names this parameter episodeId and sends it with the body.
     */
    Observable<KeyResponse> requestUnlock(long contentId, UnlockBody body,
                                          LifecycleTransformer<?> lifecycle);

    Observable<Timer> startKeyTimer(long seriesId, LifecycleTransformer<?> lifecycle);

}
