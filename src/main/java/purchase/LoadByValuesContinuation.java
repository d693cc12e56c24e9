/*
 * Uses the same resume pattern for the owner's loadByValues. invokeSuspend keeps the value it
 * receives in result, sets the top bit of label, and re-enters loadByValues with null first and
 * this object second.
 */
package purchase;

import com.kakaoent.exception.KException;
import coroutines.ContinuationBase;

public final class LoadByValuesContinuation extends ContinuationBase {
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public final CollectionViewModelContract owner;

    public LoadByValuesContinuation(CollectionViewModelContract collectionViewModelContract, ContinuationBase continuation) {
        super(continuation);
        this.owner = collectionViewModelContract;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws KException {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31; for example, a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadByValues(null, this);
    }
}
