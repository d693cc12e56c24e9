/*
 * Saved suspension state for DownloadManager.processAll, keeping an iterator and an int index
 * between suspensions.
 */
package app.data.parse;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

    public Iterator iterator;

    public int index;

    public Object result;

    public int continuationState;

    public IteratorContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the state before processAll is called again with this object.
        this.continuationState |= Integer.MIN_VALUE;
        DownloadManager downloadManager = DownloadManager.INSTANCE;
        return DownloadManager.processAll(this);
    }
}
