/*
 * Table that turns each AnalyticsProvider constant's ordinal into a fixed case number from 1 to 6,
 * in declaration order, so a switch elsewhere can branch on those numbers. It is filled once, when
 * the class is first initialized.
 */
package app.analytics2;

public abstract class AnalyticsProviderMapping {
   public static final int[] $SwitchMap$app$analytics2$AnalyticsProvider;

   static {
      int[] ordinals = new int[AnalyticsProvider.values().length];
      // Each slot is set in its own try block, so a constant missing at run time raises a
      // NoSuchFieldError that is swallowed; that slot stays 0 while the others still fill.
      try {
         ordinals[AnalyticsProvider.GA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AnalyticsProvider.FACEBOOK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AnalyticsProvider.AIRBRIDGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AnalyticsProvider.BRAZE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AnalyticsProvider.FIREBASE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AnalyticsProvider.AMPLITUDE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$analytics2$AnalyticsProvider = ordinals;
   }
}
