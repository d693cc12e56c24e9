/*
 * Resumable continuation for the static EpisodeUnlockUseCase.unlockEpisode, chained at
 * construction to the caller's continuation. On resume, invokeSuspend stores the value, flags the
 * label and calls unlockEpisode again, passing the owning use case first and this object last.
 */
package app.coroutines;

import com.lantania.model.EventParams;
import com.lantania.model.series.Episode;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.serialization.marker.Result;

public final class EventLogFlagContinuation extends ContinuationImpl {
    public Series L$0;
    public Episode L$1;
    public SeriesKey L$2;
    public EventParams L$3;
    public boolean Z$0;
    public int I$0;
    /**
     * The value from the most recent resume, stored before unlockEpisode is called again.
     */
    public Object result;
    public int label;
    public final EpisodeUnlockUseCase this$0;

    public EventLogFlagContinuation(EpisodeUnlockUseCase episodeUnlockUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = episodeUnlockUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object objUnlockEpisode = EpisodeUnlockUseCase.unlockEpisode(this.this$0, null, null, null, false, null, this);
        // The suspension marker is passed through as it is; any other return value is wrapped in
        // Result.
        return objUnlockEpisode == CoroutineSingletons.COROUTINE_SUSPENDED ? objUnlockEpisode : new Result(objUnlockEpisode);
    }
}
