/*
 * Runs a KeyTierLoadBlock on CoroutineConfig.ioDispatcher through withContext, so the caller
 * suspends until the block finishes. The mode fixed at construction decides how the single param
 * is read: as a series id or as an EpisodeIdParams.
 */
package app.coroutines;

import com.lantania.data.repository.series.SeriesKeyTierModelRepository;
import kotlin.coroutines.Continuation;
import app.scope.CoroutineConfig;
import app.resources5.SuspendingAction;
import kotlinx.coroutines.BuildersKt;

public final class KeyTierSuspendAction extends SuspendingAction {
    public final int mode;
    public final SeriesKeyTierModelRepository repository;

    public KeyTierSuspendAction(SeriesKeyTierModelRepository repository, int mode) {
        super();
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object execute(Object param, Continuation continuation) {
        // Mode 0 needs param to be a Number such as a boxed Long. Any other mode, not just 1,
        // takes the episode branch, and the cast throws ClassCastException if param is not an
        // EpisodeIdParams.
        switch (this.mode) {
            case 0:
                long seriesId = ((Number) param).longValue();
                // The last argument, 0 here and 1 below, matches the branch taken.
                return BuildersKt.withContext(CoroutineConfig.ioDispatcher, new KeyTierLoadBlock(this, seriesId, null, 0), continuation);
            default:
                EpisodeIdParams episodeParams = (EpisodeIdParams) param;
                return BuildersKt.withContext(CoroutineConfig.ioDispatcher, new KeyTierLoadBlock(this, episodeParams, null, 1), continuation);
        }
    }
}
