/*
 * Carries the suspended state of a call to the owner's loadByKey. On resume, invokeSuspend stores
 * the incoming value in result, marks label, and calls loadByKey again with null as the key and
 * this object.
 */
package purchase;

import com.kakaoent.exception.KException;
import coroutines.ContinuationBase;

public final class LoadByKeyContinuation extends ContinuationBase {
    public String key;
    public Object result;
    public int label;
    public final CollectionViewModelContract owner;

    public LoadByKeyContinuation(CollectionViewModelContract collectionViewModelContract, ContinuationBase continuation) {
        super(continuation);
        this.owner = collectionViewModelContract;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws KException {
        this.result = obj;
        // Sets only the sign bit and keeps the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadByKey(null, this);
    }
}
