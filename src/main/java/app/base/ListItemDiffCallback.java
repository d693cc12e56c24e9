package app.base;

import androidx.recyclerview.widget.DiffItemCallback;

import com.lantania.model.purchase.InAppPurchaseItem;

/**
 * Stateless comparer for purchase items; INSTANCE is created once in the static block and reused.
 */
public final class ListItemDiffCallback extends DiffItemCallback {
    public static final ListItemDiffCallback INSTANCE;

    static {
        ListItemDiffCallback diffCallback = new ListItemDiffCallback();
        INSTANCE = diffCallback;
    }

    public ListItemDiffCallback() {
    }

    // Same contents: the whole item is equal.
    @Override
    public final boolean sameContents(Object inAppPurchaseItem, Object inAppPurchaseItem2) {
        boolean same = ((InAppPurchaseItem) inAppPurchaseItem).equals((InAppPurchaseItem) inAppPurchaseItem2);
        return same;
    }

    // Same item: the ids match.
    @Override
    public final boolean sameItem(Object inAppPurchaseItem, Object inAppPurchaseItem2) {
        InAppPurchaseItem first = (InAppPurchaseItem) inAppPurchaseItem;
        InAppPurchaseItem second = (InAppPurchaseItem) inAppPurchaseItem2;
        // Identity rests on the id alone; all other fields are compared by equals in sameContents.
        boolean equal = first.getId() == second.getId() ? true : false;

        return equal;
    }
}
