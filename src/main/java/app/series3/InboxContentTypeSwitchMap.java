/*
 * Lookup table from InboxContentType ordinals to the case numbers 1, 2 and 3 that switch
 * statements on that enum use; unlisted constants keep 0.
 */
package app.series3;

import com.lantania.model.inbox.InboxContentType;

public abstract class InboxContentTypeSwitchMap {

   public static final int[] $SwitchMap$com$lantania$model$inbox$InboxContentType;

   static {
      int[] ordinals = new int[InboxContentType.values().length];
      // A constant missing from the enum at runtime raises NoSuchFieldError, which is swallowed so
      // the other entries still get filled.
      try {
         ordinals[InboxContentType.MESSAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[InboxContentType.ACTIVITY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[InboxContentType.GIFT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lantania$model$inbox$InboxContentType = ordinals;
   }
}
