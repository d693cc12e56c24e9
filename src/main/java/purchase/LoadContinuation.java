/*
 * Holds resume state for the owner's three-argument load. invokeSuspend records the incoming value
 * in result and sets the top bit of label. It then calls load with two null arguments and this
 * object.
 */
package purchase;

import coroutines.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectionViewModelContract owner;

    public LoadContinuation(CollectionViewModelContract collectionViewModelContract, ContinuationBase continuation) {
        super(continuation);
        this.owner = collectionViewModelContract;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
