/*
 * Serves two roles, chosen by which constructor ran and recorded in kind. Kind 0 is the body that
 * ThemedCard wraps: it supplies the matching ColorScheme, ThemeStyles.styles and a null session
 * value around the content. Kind 1 is the object ThemedCard leaves in its scope, so that the whole
 * ThemedCard call can be repeated with the same dark flag and content.
 */
package app.ui.theme;

import androidx.appcompat.widget.t_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import compose.ContentLambda;
import core.VoidResult;
import functional.TwoArgFunction;
import session.SessionLiveData;

public final class ThemeContent implements TwoArgFunction {
   public final int kind;
   public final boolean isDark;
   public final ContentLambda content;

   public ThemeContent(boolean isDark, ContentLambda content) {
      this.kind = 0;
      this.isDark = isDark;
      this.content = content;
   }

   public ThemeContent(boolean isDark, ContentLambda content, int changedFlags) {
      this.kind = 1;
      this.isDark = isDark;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      p_2 composerRef = (p_2) composer;
      Integer changedFlags = (Integer) changed;
      switch (kind) {
         case 0: {
            int intValue = changedFlags;
            // The body runs only if composerImpl.R accepts these values. For example, changed = 2
            // gives shouldRun false and forceFlag 0, while changed = 3 gives true and 1.
            boolean shouldRun = (intValue & 3) != 2;
            int forceFlag = intValue & 1;
            u_2 composerImpl = (u_2) composerRef;
            if (composerImpl.R(forceFlag, shouldRun)) {
               ColorScheme colors = this.isDark ? AppColors.darkScheme : AppColors.lightScheme;
               k_2.b(new t_2[]{ThemeDefaults.colorsLocal.a(colors), ThemeDefaults.stylesLocal.a(ThemeStyles.styles), SessionLiveData.LOCAL.a(null)}, this.content, composerImpl, 8);
            } else {
               composerImpl.U();
            }

            return VoidResult.INSTANCE;
         }
         default: {
            int flags = k_2.I(49);
            ThemeDefaults.ThemedCard(this.isDark, this.content, composerRef, flags);
            return VoidResult.INSTANCE;
         }
      }
   }
}
