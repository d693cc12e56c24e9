/*
 * Turns the held controller's back handling off when disable is called; the scope argument is not
 * stored.
 */
package app.backgesture;

import effects.EffectScope;

public final class DisableBackAction {

   public final BackCallbackController controller;

   public DisableBackAction(EffectScope effectObserver, BackCallbackController controller) {
      super();
      this.controller = controller;
   }

   public final void disable() {
      this.controller.setEnabled(false);
   }
}
