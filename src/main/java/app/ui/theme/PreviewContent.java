/*
 * Captures the arguments of one ThemedSurface call so that the call can be repeated, and
 * ThemedSurface stores an instance in the scope its composer returns. invoke casts the composer,
 * derives flags with k_2.I(3073) and calls ThemedSurface again with the saved dark flag, type
 * scale, styles, content and default mask.
 */
package app.ui.theme;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import compose.ContentLambda;
import core.VoidResult;
import functional.TwoArgFunction;
import layout.TypeScale;

public final class PreviewContent implements TwoArgFunction {
   public final boolean isDark;
   public final TypeScale typeScale;
   public final TypographyStyle styles;
   public final ContentLambda content;
   public final int defaultFlags;

   public PreviewContent(boolean isDark, TypeScale typeScale, TypographyStyle styles, ContentLambda content, int changedFlags, int defaultFlags) {
      this.isDark = isDark;
      this.typeScale = typeScale;
      this.styles = styles;
      this.content = content;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      p_2 composerRef = (p_2) composer;
      int flags = k_2.I(3073);
      ThemeDefaults.ThemedSurface(this.isDark, this.typeScale, this.styles, this.content, composerRef, flags, this.defaultFlags);
      return VoidResult.INSTANCE;
   }
}
