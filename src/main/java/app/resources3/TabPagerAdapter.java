package app.resources3;

import androidx.fragment.app.j0_2;
import androidx.room.r0_2;

import ads.InkEarnFragment;
import app.adapter.BaseFragmentAdapter;
import app.base.InkPurchaseFragment;
import app.resources9.SearchPageFragment;
import app.serialization.marker.KeyValuePair;
import app.series.EpisodeListFragment;
import app.series.SeriesDetailsFragment;
import app.inbox.InboxGiftFragment;
import inbox.InboxListFragment;
import inbox.activity.InboxActivityFragment;
import inbox.message.InboxMessageFragment;
import pagedlist.PagedListFragment;
import app.ui.base2.ViewBindingFragment;
import transaction.TransactionFragment;

public final class TabPagerAdapter extends BaseFragmentAdapter {
    public final int tabKind;

    public TabPagerAdapter(j0_2 fragment, int i) {
        super(fragment);
        this.tabKind = i;
    }

    /**
     * The counts must match the positions createFragment handles for the same kind. Kind 2 accepts
     * any position.
     */
    @Override
    public final int getItemCount() {
        switch (this.tabKind) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 5;
            case 3:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final j0_2 createFragment(int position) {
        // Out-of-range positions throw a kind-specific exception. The catch rethrows it unchanged,
        // checked ones included.
        try {
            switch (this.tabKind) {
                case 0: {
                    ViewBindingFragment fragment;
                    if (position == 0) {
                        fragment = new InkPurchaseFragment();
                    } else if (position == 1) {
                        fragment = new InkEarnFragment();
                    } else {
                        throw new IllegalArgumentException();
                    }
                    return fragment;
                }
                case 1: {
                    ViewBindingFragment fragment;
                    if (position == 0) {
                        fragment = new TransactionFragment();
                    } else if (position == 1) {
                        fragment = new InboxGiftFragment();
                    } else if (position == 2) {
                        fragment = new PagedListFragment();
                    } else {
                        throw new RuntimeException();
                    }
                    return fragment;
                }
                // One SearchPageFragment class serves all five pages. It is told its page through
                // the "position" argument.
                case 2: {
                    j0_2 fragment = new SearchPageFragment();
                    KeyValuePair[] pairs = new KeyValuePair[1];
                    pairs[0] = new KeyValuePair("position", Integer.valueOf(position));
                    fragment.setArguments(r0_2.h(pairs));
                    return fragment;
                }
                case 3: {
                    ViewBindingFragment fragment;
                    if (position == 0) {
                        fragment = new EpisodeListFragment();
                    } else if (position == 1) {
                        fragment = new SeriesDetailsFragment();
                    } else {
                        // A checked exception, passed out through sneakyThrow without a throws
                        // clause.
                        throw new IllegalAccessException();
                    }
                    return fragment;
                }
                default: {
                    ViewBindingFragment fragment;
                    if (position == 0) {
                        fragment = new InboxListFragment();
                    } else if (position == 1) {
                        fragment = new InboxMessageFragment();
                    } else if (position == 2) {
                        fragment = new InboxActivityFragment();
                    } else {
                        throw new IllegalStateException();
                    }
                    return fragment;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw statement only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
