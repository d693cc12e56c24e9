package callbacks;

/**
 * Callback invoked with a LifecycleState.
 */
public interface ContinuationRunner {
    /**
     * Runs the continuation with the given lifecycle state.
     */
    void runWith(LifecycleState state);
}
