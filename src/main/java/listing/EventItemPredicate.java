/*
 * Adapts a position test on an event list fragment's adapter into a Kotlin Function1. Kind 0 asks
 * whether the position is a section header; any other kind asks whether it is not a section title.
 * Both answer false while the fragment's adapter is null.
 */
package listing;

import app.resources6.SectionContentAdapter;

import com.lantania.ui.event.EventListFragment;

public final class EventItemPredicate implements kotlin.jvm.functions.Function1<Integer, Boolean> {
    public final int kind;
    public final EventListFragment fragment;

    public EventItemPredicate(EventListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke(Integer position) {
        // Unboxing throws NullPointerException on a null position.
        int index = position.intValue();
        switch (this.kind) {
            case 0:
                SectionContentAdapter sectionContentAdapter = this.fragment.adapter;
                return Boolean.valueOf(sectionContentAdapter != null ? sectionContentAdapter.isSectionHeader(index) : false);
            default:
                SectionContentAdapter sectionContentAdapter2 = this.fragment.adapter;
                return Boolean.valueOf(sectionContentAdapter2 != null ? sectionContentAdapter2.isNotSectionTitle(index) : false);
        }
    }
}
