/*
 * Resumption object for ModelRepository.getModelList. It has the same slots as the getModel one:
 * two callbacks, a name, a cache data source, a flag, a key and an index. When resumed it calls
 * getModelList again with nulls and false for the other parameters.
 */
package app.model;

import kotlin.coroutines.Continuation;
import app.cache.CacheDataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ModelSyncContinuation extends ContinuationImpl {
   public final ModelRepository repository;
   public Function1 first;
   public Function1 second;
   public String name;
   public CacheDataSource model;
   public boolean flag;
   public String key;
   public int index;
   public Object result;
   public int state;

   public ModelSyncContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // state gains the sign bit while keeping its other bits, and result keeps the delivered
      // value.
      this.state |= Integer.MIN_VALUE;
      return repository.getModelList(null, false, null, null, null, this);
   }
}
