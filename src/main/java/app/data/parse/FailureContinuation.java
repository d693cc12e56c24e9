/*
 * Saved suspension state for handleFailure on a specific DownloadManager, keeping the episode
 * image, the throwable and the flow collector between suspensions.
 */
package app.data.parse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FailureContinuation extends ContinuationImpl {

    public Object result;

    public int continuationState;

    public EpisodeImage episodeImage;

    public Throwable throwable;

    public FlowCollector collector;

    public final DownloadManager downloadManager;

    public FailureContinuation(DownloadManager downloadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, then re-enters handleFailure with nulls for both leading arguments,
        // so the resumed call depends on the saved fields.
        this.continuationState |= Integer.MIN_VALUE;
        return this.downloadManager.handleFailure(null, null, this);
    }
}
