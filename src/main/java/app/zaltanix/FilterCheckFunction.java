/*
 * Predicate over list positions for the fragment. Kind 0 answers whether the position is a section
 * header, and any other kind answers whether it is not a section title. Both read the fragment's
 * adapter at call time and return false while the adapter is null.
 */
package app.zaltanix;

import kotlin.jvm.functions.Function1;
import app.resources6.SectionContentAdapter;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;

public final class FilterCheckFunction implements Function1<Integer, Boolean> {

    public final int kind;
    public final SeriesZaltaNixFragment fragment;

    public FilterCheckFunction(SeriesZaltaNixFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke(Integer position) {
        switch (kind) {
            case 0: {
                // A null position fails on unboxing with NullPointerException.
                int it = position;
                // The adapter is read on each call, not captured, so an adapter set later is seen.
                SectionContentAdapter adapter = this.fragment.adapter;
                boolean isHeader = false;
                if (adapter != null && adapter.isSectionHeader(it)) {
                    isHeader = true;
                }
                return isHeader;
            }
            default: {
                // This branch fails on a null position in the same way as case 0.
                int it = position;
                SectionContentAdapter adapter = this.fragment.adapter;
                boolean notTitle = false;
                if (adapter != null && adapter.isNotSectionTitle(it)) {
                    notTitle = true;
                }
                return notTitle;
            }
        }
    }
}
