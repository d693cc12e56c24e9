/*
 * Resumption object for ModelRepository.getModel. It keeps the repository plus slots for two
 * callbacks, a name, a cache data source, a flag, a key and an index. When resumed it re-enters
 * getModel with nulls and false for the other parameters.
 */
package app.model;

import kotlin.coroutines.Continuation;
import app.cache.CacheDataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ModelMergeContinuation extends ContinuationImpl {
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

   public ModelMergeContinuation(ModelRepository repository, Continuation continuationx) {
      super(continuationx);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // state keeps its lower bits and gains the sign bit; result holds the resume value.
      this.state |= Integer.MIN_VALUE;
      return repository.getModel(null, false, null, null, null, this);
   }
}
