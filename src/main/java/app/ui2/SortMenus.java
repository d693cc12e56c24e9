/*
 * Shared list of three sort options, each pairing a Sort with a label string and an icon. It is
 * filled once when the class loads.
 */
package app.ui2;

import app.res2.DrawableRes;
import app.res2.StringResources;

import com.lantania.data.Sort;
import com.lantania.ui.bottomsheet.SortMenu;

import java.util.ArrayList;

public abstract class SortMenus {
    public static final ArrayList items;

    static {
        items = new ArrayList();
        // The order RECENT, AMOUNT, NAME is the order of the list that SortMenuAction passes to
        // the sort sheet.
        items.add(new SortMenu(Sort.RECENT, StringResources.most_recent, Integer.valueOf(DrawableRes.ico_timer)));
        items.add(new SortMenu(Sort.AMOUNT, StringResources.total_amount, Integer.valueOf(DrawableRes.ico_ink_drop)));
        items.add(new SortMenu(Sort.NAME, StringResources.name, Integer.valueOf(DrawableRes.ico_sort_title)));
    }
}
