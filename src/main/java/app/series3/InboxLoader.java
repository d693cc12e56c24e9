/*
 * Runs one of three inbox loads inside a coroutine context switch, picking the block variant and
 * the dispatcher from the mode fixed at construction.
 */
package app.series3;

import com.lantania.data.repository.inbox.InboxMessageRepository;

import kotlin.coroutines.Continuation;

import app.scope.CoroutineConfig;

import kotlinx.coroutines.BuildersKt;

public final class InboxLoader {

   public final int mode;
   public final InboxMessageRepository repository;

   public InboxLoader(InboxMessageRepository repository, int mode) {
      super();
      this.mode = mode;
      this.repository = repository;
   }

   /**
    * data must be a Number, or the cast throws ClassCastException; its long value goes to the
    * block, and the result of withContext is returned as is, which may be the suspension marker.
    */
   public final Object load(Object data, Continuation continuation) {
      switch(this.mode){
         case 0:
            long userId = ((Number) data).longValue();
            return BuildersKt.withContext(
                  CoroutineConfig.defaultDispatcher,
                  new InboxLoadBlock(this, userId, null, 0),
                  continuation
            );
         case 1:
            long seriesId = ((Number) data).longValue();
            return BuildersKt.withContext(
                  CoroutineConfig.defaultDispatcher,
                  new InboxLoadBlock(this, seriesId, null, 1),
                  continuation
            );
         // Any mode other than 0 or 1 ends up here and is passed to the block as 2, running on the
         // IO dispatcher instead of the default one.
         default:
            long fileId = ((Number) data).longValue();
            return BuildersKt.withContext(
                  CoroutineConfig.ioDispatcher,
                  new InboxLoadBlock(this, fileId, null, 2),
                  continuation
            );
      }
   }
}
