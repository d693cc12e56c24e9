/*
 * Table that turns each WelnoVelStatus.StatusCode constant's ordinal into a case number from 1 to
 * 4, in the order AVAILABLE, EXPIRED, CLAIMED, NOT_AVAILABLE, so a switch elsewhere can branch on
 * them.
 */
package app.welnovel;

import com.lantania.model.marketing.WelnoVelStatus;

public abstract class WelnoVelStatusMapping {
   public static final int[] $SwitchMap$com$lantania$model$marketing$WelnoVelStatus$StatusCode;

   static {
      int[] ordinals = new int[WelnoVelStatus.StatusCode.values().length];
      // Each slot has its own try block, so a NoSuchFieldError for a constant missing at run time
      // is swallowed and leaves only that slot at 0.
      try {
         ordinals[WelnoVelStatus.StatusCode.AVAILABLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[WelnoVelStatus.StatusCode.EXPIRED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[WelnoVelStatus.StatusCode.CLAIMED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[WelnoVelStatus.StatusCode.NOT_AVAILABLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$lantania$model$marketing$WelnoVelStatus$StatusCode = ordinals;
   }
}
