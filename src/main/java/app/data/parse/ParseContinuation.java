/*
 * Saved suspension state for DownloadManager.parse, keeping two strings and a flow collector
 * between suspensions.
 */
package app.data.parse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParseContinuation extends ContinuationImpl {

    public Object result;
    public int continuationState;

    public String firstText;
    public String secondText;
    public FlowCollector collector;

    public ParseContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the state, and parse is re-entered with nulls for both text
        // arguments, so it relies on firstText and secondText here.
        this.continuationState |= Integer.MIN_VALUE;
        DownloadManager downloadManager = DownloadManager.INSTANCE;
        return DownloadManager.parse(null, null, this);
    }
}
