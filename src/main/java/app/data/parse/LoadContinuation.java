/*
 * Saved suspension state for execute on the owning FileDownloader, keeping the episode image,
 * cache job, file and a Function2 between suspensions.
 */
package app.data.parse;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;

    public int continuationState;

    public EpisodeImage episodeImage;

    public CacheJob cacheJob;

    public File file;

    public Function2 function;

    public final FileDownloader owner;

    public LoadContinuation(FileDownloader fileDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fileDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, then re-enters execute with nulls for its three leading arguments, so
        // the earlier values travel in these fields.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
