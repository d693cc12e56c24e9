package app.di;

import android.os.CountDownTimer;

/**
 * Forwards both CountDownTimer callbacks. Neither listener is null-checked, so a null one throws
 * on its first callback.
 */
public final class TickingCountDownTimer extends CountDownTimer {
   public final sy.c_2 onTickListener;
   public final sy.a_2 onFinishListener;

   // Ticks once per second.
   public TickingCountDownTimer(long millisInFuture, sy.c_2 onTickListener, sy.a_2 onFinishListener) {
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
