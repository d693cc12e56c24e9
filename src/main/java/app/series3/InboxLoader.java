package app.series3;

import com.lantania.data.repository.inbox.InboxMessageDataRepository;

import continuation.Continuation2;

import app.scope.CoroutineConfig;

import launch.CoroutineLauncher;

import loading.Loader;

import app.coroutines.StateMachineContinuation;

import app.library.downloaded.SuspendTask;

public final class InboxLoader extends Loader {

   public final int mode;
   public final InboxMessageDataRepository repository;

   public InboxLoader(InboxMessageDataRepository repository, int mode) {
      super();
      this.mode = mode;
      this.repository = repository;
   }

   /**
    * data must be a Number, and its long value is the id passed on. Modes 0 and 1 run on the
    * default dispatcher; any other mode runs on the IO dispatcher.
    */
   public final Object load(Continuation2 continuation, Object data) {
      switch(this.mode){
         case 0:
            // Non-Number data throws ClassCastException here, and null data throws
            // NullPointerException.
            long userId = ((Number) data).longValue();
            return CoroutineLauncher.withContext(
                  CoroutineConfig.defaultDispatcher,
                  new SuspendTask(this, userId, (Continuation2) null, 5),
                  continuation
            );
         case 1:
            long seriesId = ((Number) data).longValue();
            return CoroutineLauncher.withContext(
                  CoroutineConfig.defaultDispatcher,
                  new SuspendTask(this, seriesId, (Continuation2) null, 7),
                  continuation
            );
         // Every mode other than 0 and 1 ends up here.
         default:
            long fileId = ((Number) data).longValue();
            return CoroutineLauncher.withContext(
                  CoroutineConfig.ioDispatcher,
                  new StateMachineContinuation(this, fileId, (Continuation2) null, 16),
                  continuation
            );
      }
   }
}
