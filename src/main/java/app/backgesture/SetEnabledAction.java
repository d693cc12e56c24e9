/*
 * Applied with an effect scope, sets the controller's enabled state to the stored flag. It returns
 * a DisableBackAction for the same controller, and calling its disable later switches handling off
 * whatever the flag was.
 */
package app.backgesture;

import effects.EffectScope;

import kotlin.jvm.functions.Function1;

public final class SetEnabledAction implements Function1 {

   public final BackCallbackController controller;
   public final boolean isEnabled;

   public SetEnabledAction(BackCallbackController controller, boolean isEnabled) {
      super();
      this.controller = controller;
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object o) {
      EffectScope scope = (EffectScope) o;
      BackCallbackController controller = this.controller;
      controller.setEnabled(this.isEnabled);
      return new DisableBackAction(scope, controller);
   }
}
