/*
 * Holds the resumption state for a suspended processGift call on InboxGiftAnalyticsHandler.
 */
package app.series3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {

   public Object value;
   public int state;
   public final InboxGiftAnalyticsHandler owner;


   public SearchContinuation(InboxGiftAnalyticsHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Setting the sign bit marks the state as resumed before processGift is re-entered with this
      // object and a null first argument.
      this.state |= (int)Integer.MIN_VALUE;
      return this.owner.processGift(null, this);
   }
}
