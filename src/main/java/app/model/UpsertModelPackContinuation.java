/*
 * Resumption object for ModelRepository.upsertModelPack. It has slots for a source, a name, a
 * cache data source and a ModelPack, and when resumed it calls upsertModelPack again, passing
 * itself as the continuation.
 */
package app.model;

import kotlin.coroutines.Continuation;
import app.cache.CacheDataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import paging.ModelPack;

public final class UpsertModelPackContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public ModelRepository source;
   public String name;
   public CacheDataSource model;
   public ModelPack pack;
   public Object result;
   public int state;

   public UpsertModelPackContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // state gets the sign bit added with its lower bits kept; result keeps the delivered value.
      this.state |= Integer.MIN_VALUE;
      return repository.upsertModelPack(null, null, null, this);
   }
}
