/*
 * Resumable continuation for the static EpisodeUnlockUseCase.purchaseKeyTier. It holds one KeyTier
 * field. On resume, invokeSuspend stores the value, flags the label and calls purchaseKeyTier with
 * the owning use case and itself.
 */
package app.coroutines;

import com.lantania.model.purchase.KeyTier;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.serialization.marker.Result;

public final class KeyTierContinuation extends ContinuationImpl {
    public KeyTier L$0;
    public Object result;
    public int label;
    public final EpisodeUnlockUseCase this$0;

    public KeyTierContinuation(EpisodeUnlockUseCase episodeUnlockUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = episodeUnlockUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object objPurchaseKeyTier = EpisodeUnlockUseCase.purchaseKeyTier(this.this$0, null, null, null, null, null, this);
        // The suspension marker passes through unchanged; a finished value is wrapped in Result.
        return objPurchaseKeyTier == CoroutineSingletons.COROUTINE_SUSPENDED ? objPurchaseKeyTier : new Result(objPurchaseKeyTier);
    }
}
