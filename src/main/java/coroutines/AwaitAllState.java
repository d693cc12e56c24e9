/*
 * Waits for every deferred in an array and resumes one cancellable continuation, either with all
 * their results in array order or with the first failure. await starts each deferred and attaches
 * a ChildContinuation completion handler to it. It then gives every handler one shared disposer,
 * which is built from the whole array of nodes. The volatile notCompletedCount starts at the array
 * length. The handlers count it down through notCompletedCountUpdater, and the one that reaches
 * zero resumes the wait.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import interception.Interception;
import suspension.CoroutineSingletons;

public final class AwaitAllState {
    public final EpisodeBottomBarClickListener[] deferreds;
    private volatile int notCompletedCount$volatile;

    public final Object await(SuspendLambda completion) {
        CancellableContinuation continuation = new CancellableContinuation(1, Interception.intercepted(completion));
        continuation.initCancellability();
        EpisodeBottomBarClickListener[] deferreds = this.deferreds;
        int count = deferreds.length;
        ChildContinuation[] nodes = new ChildContinuation[count];

        for (int index = 0; index < count; ++index) {
            EpisodeBottomBarClickListener deferred = deferreds[index];
            deferred.start();
            ChildContinuation node = new ChildContinuation(this, continuation);
            // Each node keeps the handle returned for its own registration. The nodes are
            // collected so that the disposer built below can hold all of them.
            node.handle = CoroutineLauncher.invokeOnCompletion(deferred, true, node);
            nodes[index] = node;
        }

        CollectionViewModelContract disposer = new CollectionViewModelContract(nodes);
        // The disposer reaches the nodes only after every handler is registered. A node that fails
        // before this finds null in its disposer field and skips disposal.
        for (int index = 0; index < count; ++index) {
            ChildContinuation node = nodes[index];
            ChildContinuation.disposerUpdater.set(node, disposer);
        }

        // Already completed: release the child handlers right away.
        if (!(CancellableContinuation.stateUpdater.get(continuation) instanceof NotCompleted)) {
            disposer.disposeAll();
        } else {
            continuation.invokeOnCancellation(disposer);
        }

        Object result = continuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public AwaitAllState(EpisodeBottomBarClickListener[] deferreds) {
        this.deferreds = deferreds;
        // The counter starts at the number of deferreds, for example 3. Each successful child then
        // subtracts one.
        this.notCompletedCount$volatile = deferreds.length;
    }

    static {
        // The updater finds the field by its name as a string. Renaming notCompletedCount$volatile
        // would make class initialization fail.
        notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount$volatile");
    }

    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater;
}
