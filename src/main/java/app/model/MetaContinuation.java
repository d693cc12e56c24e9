/*
 * Resumption object for ModelRepository.getMeta. It holds the repository, a source slot and state,
 * and when resumed it calls getMeta again with nulls and false for the other parameters.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetaContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public Object result;
   public int state;

   public MetaContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // state gains its sign bit with the lower bits unchanged; result records the resume value.
      this.state |= Integer.MIN_VALUE;
      return repository.getMeta(null, false, null, null, null, this);
   }
}
