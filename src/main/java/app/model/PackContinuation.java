/*
 * Resumption object for ModelRepository.findMeta. It holds the repository, a source slot and
 * state, and when resumed it calls findMeta again with a null first argument and itself as the
 * continuation.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public Object result;
   public int state;

   public PackContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // state gets its sign bit added with the rest unchanged; result keeps the value just
      // delivered.
      this.state |= Integer.MIN_VALUE;
      return repository.findMeta(null, this);
   }
}
