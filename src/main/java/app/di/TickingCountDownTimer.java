/*
 * Adapts Android's CountDownTimer so Kotlin functions receive each tick's remaining milliseconds
 * and the end of the countdown.
 */
package app.di;

import android.os.CountDownTimer;

public final class TickingCountDownTimer extends CountDownTimer {
   public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onTickListener;
   public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinishListener;

   // Ticks once per second.
   public TickingCountDownTimer(long millisInFuture, kotlin.jvm.functions.Function1<Long, kotlin.Unit> onTickListener, kotlin.jvm.functions.Function0<kotlin.Unit> onFinishListener) {
      // Counting begins only when the inherited start() is called; cancel() stops it before
      // onFinish runs.
      super(millisInFuture, 1000L);
      this.onTickListener = onTickListener;
      this.onFinishListener = onFinishListener;
   }

   @Override
   public final void onFinish() {
      this.onFinishListener.invoke();
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      this.onTickListener.invoke(millisUntilFinished);
   }
}
