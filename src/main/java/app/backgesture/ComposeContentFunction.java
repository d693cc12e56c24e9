/*
 * Packages a render call as a two-argument function: invoke treats its first argument as the
 * composer, ignores the second, and forwards the stored flag and content to
 * AppServiceLocator.render.
 */
package app.backgesture;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import screens.AppServiceLocator;

public final class ComposeContentFunction implements Function2 {
   public final boolean showBackground;

   public final Function2 content;
   
   public final int changed;

   public ComposeContentFunction(final boolean showBackground, Function2 content, int changed) {
      this.showBackground = showBackground;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      p_2 composer = (p_2) o;
      // Bit 0 of changed is forced on before the value is passed along; e.g. 4 becomes 5.
      int updatedChanged = k_2.I(this.changed | 1);
      AppServiceLocator.render(this.showBackground, this.content, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
