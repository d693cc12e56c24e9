/*
 * Five-argument function whose behaviour depends on kind. Kind 0 launches an ACTION_PROCESS_TEXT
 * activity; kind 1 and every other value render menu content through Compose. ProcessTextMenu
 * keeps a kind 0 instance as its launcher, and ProcessTextInvoker calls it with the context,
 * resolve info, read-only flag, text and selection anchor. In the render branches, the last two
 * arguments are a composer and a changed-bit mask. Together they decide whether MenuContent.render
 * runs or the composer's U is called instead.
 */
package app.texttools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import app.contextmenu.ContextMenuSession;
import app.dispatch3.EnterTransition;
import app.functions.Function0;
import app.functions.Function5;
import app.menucontent.MenuContent;
import app.serialization.marker.Unit;
import app.textrange.GroupAnchor;

public final class ProcessTextLambdaDispatcher implements Function5 {
    /**
     * Fixed at construction; any value other than 0 or 1 runs the default branch, which matches
     * case 1 step for step.
     */
    public final int kind;

    public ProcessTextLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        Unit unit;
        switch (this.kind) {
            default: {
                ContextMenuSession scope = (ContextMenuSession) object;
                EnterTransition enterTransition = (EnterTransition) object2;
                Function0 transition1 = (Function0) object3;
                p_2 composer = (p_2) object4;
                int changed = (Integer) object5;
                // Compose changed-flags: mark each argument as same or different
                int dirty;
                // Mask 6 holds the caller's state for scope. When it is zero, the composer is
                // queried, bit 8 chooses between its f and h calls, and the answer is ORed in as 4
                // or 2.
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? ((u_2) composer).f(scope) : ((u_2) composer).h(scope)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The same scheme for enterTransition, one group higher: mask 48, with bit 64
                // choosing the call, setting 32 or 16.
                if ((changed & 48) == 0) {
                    dirty |= ((changed & 64) == 0 ? ((u_2) composer).f(enterTransition) : ((u_2) composer).h(enterTransition)) ? 32 : 16;
                }
                // transition1 is always checked with h, which sets 256 or 128.
                if ((changed & 384) == 0) {
                    dirty |= ((u_2) composer).h(transition1) ? 256 : 128;
                }
                // For example, changed = 0 with every check false gives dirty = 2 | 16 | 128 =
                // 146; 146 & 1171 is 146, which is not 1170, so argumentsChanged is true.
                boolean argumentsChanged = (dirty & 1171) != 1170;
                u_2 composerImpl = (u_2) composer;
                // R decides from bit 1 of dirty and argumentsChanged. When it returns true, render
                // gets dirty & 1022, which keeps bits 2 through 512 and drops bit 1 and bit 1024.
                if (composerImpl.R(dirty & 1, argumentsChanged)) {
                    MenuContent.render(scope, enterTransition, transition1, composerImpl, dirty & 1022);
                } else {
                    composerImpl.U();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Performs the same steps as the default branch; only the local name of the third
            // argument differs.
            case 1: {
                ContextMenuSession scope = (ContextMenuSession) object;
                EnterTransition enterTransition = (EnterTransition) object2;
                Function0 transition2 = (Function0) object3;
                p_2 composer = (p_2) object4;
                int changed = (Integer) object5;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? ((u_2) composer).f(scope) : ((u_2) composer).h(scope)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((changed & 64) == 0 ? ((u_2) composer).f(enterTransition) : ((u_2) composer).h(enterTransition)) ? 32 : 16;
                }
                if ((changed & 384) == 0) {
                    dirty |= ((u_2) composer).h(transition2) ? 256 : 128;
                }
                boolean argumentsChanged = (dirty & 1171) != 1170;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(dirty & 1, argumentsChanged)) {
                    MenuContent.render(scope, enterTransition, transition2, composerImpl, dirty & 1022);
                } else {
                    composerImpl.U();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // The arguments arrive in the order ProcessTextInvoker passes them: context, resolve
            // info, read-only flag, text and selection anchor.
            case 0: {
                final Context context = (Context) object;
                final ResolveInfo resolveInfo = (ResolveInfo) object2;
                final boolean readOnly = (Boolean) object3;
                final CharSequence text = (CharSequence) object4;
                final long selection = ((GroupAnchor) object5).packedValue;
                // Only the selected range is sent, cut out using the anchor's start and end;
                // subSequence throws if that range falls outside the text.
                final String selectionText = text.subSequence(GroupAnchor.start(selection), GroupAnchor.end(selection)).toString();

                // The read-only extra tells the target activity whether it may return replacement
                // text.
                final Intent intent = new Intent()
                        .setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);

                final ActivityInfo activityInfo = resolveInfo.activityInfo;

                // Setting the class name targets exactly the activity from the resolve info,
                // instead of letting the system choose any handler.
                intent.setClassName(activityInfo.packageName, activityInfo.name);

                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, selectionText);
                context.startActivity(intent);

                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
