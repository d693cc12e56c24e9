/*
 * Resumption object for ModelRepository.getMoreModelPack. It keeps the repository, a source slot
 * and state, and when resumed it calls getMoreModelPack again with nulls for its four other
 * parameters.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoreModelPackContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public Object result;
   public int state;

   public MoreModelPackContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set in state without touching the lower bits; result records the resume
      // value.
      this.state |= Integer.MIN_VALUE;
      return repository.getMoreModelPack(null, null, null, null, this);
   }
}
