/*
 * Adds text processing entries to a context menu. It does nothing when the selection is collapsed
 * or the text is empty. Otherwise it asks queryProcessTextActivities for matching activities and
 * appends one labelled item per activity, placed between two separators. Each item runs a
 * ProcessTextInvoker, which launches through the shared kind 0 dispatcher kept here.
 */
package app.texttools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.contextmenu.MenuItemKey;
import app.contextmenu.MenuSeparator;
import app.contextmenu.TextMenuItem;
import app.menu.MenuBuilder;
import app.textrange.GroupAnchor;
import app.ui.MultiLambda;

import java.util.List;

public abstract class ProcessTextMenu {

    public static final MultiLambda queryProcessTextActivities = new MultiLambda(22);
    public static final ProcessTextLambdaDispatcher processTextLauncher = new ProcessTextLambdaDispatcher(0);

    public static void addProcessTextItems(MenuBuilder menu, Context context, boolean readonly, String str, long packedSelection) {
        if (GroupAnchor.isCollapsed(packedSelection) || str.length() == 0) return;
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = (List<ResolveInfo>) queryProcessTextActivities.invoke(context);
        // With no matches the method returns before any separator is added, so the menu is left
        // unchanged.
        if (resolveInfoList.isEmpty()) return;
        MenuSeparator separator = MenuSeparator.INSTANCE;
        menu.items.add(separator);
        for (int idx = 0, n = resolveInfoList.size(); idx < n; ++idx) {
            ResolveInfo info = resolveInfoList.get(idx);

            // The key is the list index, so keys run from 0 to n-1 in query order; the label comes
            // from the activity's loadLabel.
            menu.items.add(new TextMenuItem(new MenuItemKey(idx), info.loadLabel(packageManager).toString(), 0, new ProcessTextInvoker(context, info, readonly, str, packedSelection)));
        }
        menu.items.add(separator);
    }

}
