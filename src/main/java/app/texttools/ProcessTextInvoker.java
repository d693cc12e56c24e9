/*
 * Menu item action used by ProcessTextMenu. When invoked with a context menu session, it starts
 * the chosen text processing activity for the selected text and then closes that session. The
 * context, resolve info, read-only flag, text and packed selection are captured at creation and
 * never change.
 */
package app.texttools;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.contextmenu.ContextMenuSession;
import app.functions.Function1;
import app.serialization.marker.Unit;
import app.textrange.GroupAnchor;

public final class ProcessTextInvoker implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final String text;
    public final long selection;

    public ProcessTextInvoker(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object object) {
        ContextMenuSession it = (ContextMenuSession) object;
        Boolean bool = this.readOnly;
        // Wraps the packed selection long in a GroupAnchor, because the launcher reads start and
        // end from that type.
        GroupAnchor groupAnchor = new GroupAnchor(this.selection);
        ProcessTextMenu.processTextLauncher.invoke(this.context, this.resolveInfo, bool, this.text, groupAnchor);
        // The session is closed only after the launcher has returned.
        it.close();
        return Unit.INSTANCE;
    }
}
