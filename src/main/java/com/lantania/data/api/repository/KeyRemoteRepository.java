/*
 * Implements KeyRepository by forwarding each call to the injected TapasApi. The resulting
 * Observable, together with the caller's lifecycle transformer, goes through the shared call
 * helper. Only getSeriesKeyData adds logic, choosing an api overload by member id.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.post.UnlockBody;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.Timer;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

import rx.Observable;

import static com.lantania.data.api.utils.ObservableHelper.call;

public class KeyRemoteRepository implements KeyRepository {
    private final TapasApi api;

    @Inject
    public KeyRemoteRepository(TapasApi api) {
        this.api = api;
    }

    @Override
    public Observable<KeyResponse> getSeriesKeyData(long seriesId, long memberId,
                                                    LifecycleTransformer<?> lifecycle) {
        // A memberId of -1 selects the overload without a member id; any other value, including 0,
        // is sent as given. Example: (42, -1) calls api.getSeriesKeyData(42).
        return call(memberId == -1 ? api.getSeriesKeyData(seriesId)
                : api.getSeriesKeyData(seriesId, memberId), lifecycle);
    }

    @Override
    public Observable<KeyTier> getKeyTier(long seriesId, long memberId, LifecycleTransformer<?> lifecycle) {
        return call(api.getKeyTier(seriesId, memberId), lifecycle);
    }

    @Override
    public Observable<KeyResponse> requestUnlock(long episodeId, UnlockBody body,
                                                 LifecycleTransformer<?> lifecycle) {
        return call(api.requestUnlock(episodeId, body), lifecycle);
    }

    @Override
    public Observable<Timer> startKeyTimer(long episodeId, LifecycleTransformer<?> lifecycle) {
        return call(api.startKeyTimer(episodeId), lifecycle);
    }
}
