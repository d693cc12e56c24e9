/*
 * One callback class whose behaviour is chosen by kind. Kind 0 shows a toast for a ToastMessage
 * argument. Any other kind treats the argument as a Sort and opens the sort bottom sheet from the
 * parent fragment. Both paths return the unit value c0_2.a.
 */
package app.ui2;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.m1_2;

import app.sort.TemporalAdapter;

import com.lantania.data.Sort;

import app.serialization.marker.c0_2;

import listeners.ToastMessage;

public final class SortMenuAction implements sy.c_2 {
    public final int kind;
    public final PagedListFragment owner;

    public SortMenuAction(PagedListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        c0_2 unit = c0_2.a;
        // Example: kind 0 needs a ToastMessage and kind 1 needs a Sort; any other argument type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ToastMessage instruction = (ToastMessage) obj;
                this.owner.showToast(instruction);
                return unit;
            default:
                Sort sort = (Sort) obj;
                PagedListFragment fragment = this.owner;
                j0_2 parentFragment = fragment.getParentFragment();
                // If there is no parent fragment or no child fragment manager, nothing is shown
                // and unit is still returned.
                if (parentFragment != null) {
                    m1_2 childFragmentManager = parentFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        // The sheet is built from the chosen sort, the shared SortMenus items and
                        // the fragment's view model. It is shown under the tag "SHEET-SORT-MENU".
                        TemporalAdapter processor = TemporalAdapter.newInstance(sort, SortMenus.items, fragment.getViewModel());
                        processor.show(childFragmentManager, "SHEET-SORT-MENU");
                    }
                }
                return unit;
        }
    }
}
