/*
 * Saved suspension state for read on a specific DownloadManager, keeping the flow collector
 * between suspensions.
 */
package app.data.parse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadContinuation extends ContinuationImpl {

    public Object result;

    public int continuationState;

    public FlowCollector collector;

    public final DownloadManager manager;

    public ReadContinuation(DownloadManager downloadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before calling read again with this object as its only argument.
        this.continuationState |= Integer.MIN_VALUE;
        return this.manager.read(this);
    }
}
