/*
 * Coroutine body that adds a series name to, or removes it from, the "subscribed_series" custom
 * attribute array of the current Braze user held by a BrazeTracker. A caller builds it with a
 * tracker, a series and a mode, and the coroutine machinery calls invoke with a scope and a
 * continuation. invoke makes a fresh copy through create and runs invokeSuspend on it at once.
 * invokeSuspend never suspends: it rethrows a failed result, then updates the user and returns
 * Unit.
 */
package app.analytics2;

import com.braze.BrazeUser;
import app.serialization.marker.Unit;
import fj.RuntimeSupport;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeriesSubscriptionSync extends SuspendLambda implements Function2 {
   // 0 adds the series to the Braze attribute array, any other value removes it
   public final int mode;
   public final BrazeTracker tracker;
   public final String series;

   /**
    * The arity of 2 passed to super matches invoke, which takes a scope and a continuation.
    */
   public SeriesSubscriptionSync(BrazeTracker tracker, String series, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.tracker = tracker;
      this.series = series;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies keep tracker and series and bind the new continuation; any non-zero mode is copied
      // as 1, so a mode of 5 or of 1 both yield a removing copy.
      switch (mode) {
         case 0:
            {
               String series = this.series;
               return new SeriesSubscriptionSync(tracker, series, continuation, 0);
            }
         default:
            {
               String series = this.series;
               return new SeriesSubscriptionSync(tracker, series, continuation, 1);
            }
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int mode = this.mode;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      switch (mode) {
         case 0:
            {
               // The scope goes to create but is not stored, since a copy carries only tracker,
               // series and mode; invoke returns Unit whatever invokeSuspend returns.
               SeriesSubscriptionSync sync = (SeriesSubscriptionSync) create(coroutineScope, completion);
               Unit unit = Unit.INSTANCE;
               sync.invokeSuspend(unit);
               return unit;
            }
         default:
            {
               SeriesSubscriptionSync sync = (SeriesSubscriptionSync) create(coroutineScope, completion);
               Unit unit = Unit.INSTANCE;
               sync.invokeSuspend(unit);
               return unit;
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      String series = this.series;
      BrazeTracker tracker = this.tracker;
      switch (mode) {
         case 0:
            {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // A result that carries a failure is rethrown here, before Braze is touched.
               RuntimeSupport.throwOnFailure(result);
               BrazeUser currentUser = tracker.braze.getCurrentUser();
               // With no current Braze user the update is skipped and Unit is still returned.
               if (currentUser != null) {
                  currentUser.addToCustomAttributeArray("subscribed_series", series);
               }
               return unit;
            }
         default:
            {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               RuntimeSupport.throwOnFailure(result);
               BrazeUser currentUser = tracker.braze.getCurrentUser();
               if (currentUser != null) {
                  currentUser.removeFromCustomAttributeArray("subscribed_series", series);
               }
               return unit;
            }
      }
   }
}
