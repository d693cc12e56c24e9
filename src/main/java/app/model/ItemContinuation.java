/*
 * Resumption object for ModelRepository.getItem. It keeps the repository and public slots for a
 * source, a class and state, and when resumed it re-enters getItem with itself as the
 * continuation.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public Class type;
   public Object result;
   public int state;

   public ItemContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of state is set while its other bits stay as they were; result keeps the
      // value delivered on resume.
      this.state |= Integer.MIN_VALUE;
      return repository.getItem(null, false, null, null, null, this);
   }
}
