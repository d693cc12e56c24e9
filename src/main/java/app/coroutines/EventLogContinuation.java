/*
 * Resumable continuation for EpisodeUnlockUseCase.unlockWithFetchedTier, chained at construction
 * to the caller's continuation. When resumed, invokeSuspend records the incoming value, flags the
 * label and calls unlockWithFetchedTier again with this object as its continuation.
 */
package app.coroutines;

import com.lantania.model.EventParams;
import com.lantania.model.series.Episode;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.serialization.marker.Result;

public final class EventLogContinuation extends ContinuationImpl {
    public Series L$0;
    public Episode L$1;
    public SeriesKey L$2;
    public Boolean L$3;
    public EventParams L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * The value from the most recent resume, stored before the use case is called again.
     */
    public Object result;
    public int label;
    public final EpisodeUnlockUseCase this$0;

    public EventLogContinuation(EpisodeUnlockUseCase episodeUnlockUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = episodeUnlockUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.this$0.unlockWithFetchedTier(null, null, null, null, null, this);
        // A COROUTINE_SUSPENDED marker goes up unchanged so the caller suspends as well; any
        // finished value is wrapped in Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result(objInvoke);
    }
}
