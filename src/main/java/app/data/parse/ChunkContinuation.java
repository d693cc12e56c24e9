/*
 * Saved suspension state for DownloadManager.processChunk, holding the episode image and flow
 * collector across a suspension.
 */
package app.data.parse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChunkContinuation extends ContinuationImpl {

    public Object result;

    public int continuationState;

    public EpisodeImage episodeImage;

    public FlowCollector collector;

    public ChunkContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the state before processChunk is re-entered with null in place of
        // its first argument, so the resumed call relies on the fields kept here.
        this.continuationState |= Integer.MIN_VALUE;
        DownloadManager downloadManager = DownloadManager.INSTANCE;
        return DownloadManager.processChunk(null, this);
    }
}
