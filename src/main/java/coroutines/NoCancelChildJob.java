/*
 * Job whose onChildCancelled returns false for every cause.
 */
package coroutines;

public final class NoCancelChildJob extends JobImpl {

    @Override
    public final boolean onChildCancelled(Throwable t) {
        return false;
    }

    public NoCancelChildJob(Job parent) {
        super(parent);
    }
}
