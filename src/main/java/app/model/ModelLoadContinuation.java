/*
 * Resumption object for ModelRepository.getMoreModelList. Besides the repository it has public
 * slots for two callbacks, a paging state, two lists, a key and an index; only repository, result
 * and state are written in this class. When resumed it re-enters getMoreModelList, passing nulls
 * for its four other parameters.
 */
package app.model;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import paging.PagingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelLoadContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public Function1 first;
   public Function2 second;
   public PagingState pagingState;
   public List model;
   public List items;
   public String key;
   public int index;
   public Object result;
   public int state;

   public ModelLoadContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is added to state without clearing the other bits before re-entry.
      this.state |= Integer.MIN_VALUE;
      return repository.getMoreModelList(null, null, null, null, this);
   }
}
