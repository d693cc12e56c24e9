package listing;

import app.resources6.SectionContentAdapter;

import com.lantania.ui.event.EventListFragment;

/**
 * kind selects the test. With 0 it asks whether a position is a section header. With any other
 * value it asks whether the position is not a section title.
 */
public final class EventItemPredicate implements kotlin.jvm.functions.Function1<Integer, Boolean> {
    public final int kind;
    public final EventListFragment fragment;

    public EventItemPredicate(EventListFragment eventListFragment, int i) {
        this.kind = i;
        this.fragment = eventListFragment;
    }

    @Override
    public final Boolean invoke(Integer obj) {
        int i = this.kind;
        int intValue = obj.intValue();
        switch (i) {
            case 0:
                SectionContentAdapter sectionContentAdapter = this.fragment.adapter;
                // Until the fragment has an adapter, every position answers false.
                return Boolean.valueOf(sectionContentAdapter != null ? sectionContentAdapter.isSectionHeader(intValue) : false);
            default:
                SectionContentAdapter sectionContentAdapter2 = this.fragment.adapter;
                return Boolean.valueOf(sectionContentAdapter2 != null ? sectionContentAdapter2.isNotSectionTitle(intValue) : false);
        }
    }
}
