/*
 * Boolean test on an adapter position for SectionFragment, chosen by kind: 0 asks isSectionHeader,
 * 1 isNotSectionTitle, and any other kind isNotHeaderTitle. While fragment.adapter is null every
 * test answers false, including the two negative ones.
 */
package app.resources13;

import app.resources6.SectionContentAdapter;

public final class SectionItemPredicate implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final SectionFragment fragment;

    public SectionItemPredicate(SectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // A null argument throws NullPointerException on unboxing.
                int pos = (Integer) o;
                SectionContentAdapter adapter = fragment.adapter;
                return adapter != null && adapter.isSectionHeader(pos);
            }
            case 1: {
                int pos = (Integer) o;
                SectionContentAdapter adapter = fragment.adapter;
                return adapter != null && adapter.isNotSectionTitle(pos);
            }
            default: {
                int pos = (Integer) o;
                SectionContentAdapter adapter = fragment.adapter;
                return adapter != null && adapter.isNotHeaderTitle(pos);
            }
        }
    }
}
