/*
 * Resumption object for ModelRepository.upsertModelList. It has slots for a source, a name, a
 * cache data source and a list of items, and when resumed it calls upsertModelList again, passing
 * itself as the continuation.
 */
package app.model;

import kotlin.coroutines.Continuation;
import java.util.List;
import app.cache.CacheDataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertModelListContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public String name;
   public CacheDataSource model;
   public List items;
   public Object result;
   public int state;

   public UpsertModelListContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of state is set with its other bits unchanged, and result records the resume
      // value.
      this.state |= Integer.MIN_VALUE;
      return repository.upsertModelList(null, null, null, this);
   }
}
