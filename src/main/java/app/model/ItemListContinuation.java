/*
 * Resumption object for ModelRepository.getItemList. It keeps the repository, a source slot and
 * state, and when resumed it calls getItemList again, passing itself as the continuation.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemListContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public Object result;
   public int state;

   public ItemListContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of state is set and the other bits kept; result holds the value just
      // delivered.
      this.state |= Integer.MIN_VALUE;
      return repository.getItemList(null, false, null, null, null, this);
   }
}
