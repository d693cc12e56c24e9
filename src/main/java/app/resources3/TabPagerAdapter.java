/*
 * Supplies the pages of a ViewPager2 tab screen. tabKind picks one of five page sets and stays
 * fixed for the adapter's life. getItemCount gives the size of the set, and createFragment builds
 * a new fragment for each position asked for, so the two must agree, since positions past a set's
 * pages throw. Any throwable from building a page goes through sneakyThrow, which rethrows it
 * unchanged.
 */
package app.resources3;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ads.InkEarnFragment;
import app.base.InkPurchaseFragment;
import app.resources9.SearchPageFragment;
import kotlin.Pair;
import app.series.EpisodeListFragment;
import app.series.SeriesDetailsFragment;
import app.inbox.InboxGiftFragment;
import pagedlist.PagedListFragment;
import com.lantania.ui.transaction.TransactionFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int tabKind;

    public TabPagerAdapter(Fragment fragment, int tabKind) {
        super(fragment);
        this.tabKind = tabKind;
    }

    @Override
    public final int getItemCount() {
        // Kind 0 has 2 pages, 1 has 3, 2 has 5, 3 has 2, and any other value has 3; each branch of
        // createFragment accepts at least these positions.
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
    public final Fragment createFragment(int position) {
        // The catch lets the checked IllegalAccessException from kind 3 leave this method, which
        // declares no checked exceptions, by sending every throwable through sneakyThrow
        // unchanged.
        try {
            switch (this.tabKind) {
                case 0: {
                    Fragment fragment;
                    if (position == 0) {
                        fragment = new InkPurchaseFragment();
                    } else if (position == 1) {
                        fragment = new InkEarnFragment();
                    } else {
                        // Each branch throws for positions outside its pages, so raising a count
                        // in getItemCount without adding a branch makes createFragment throw for
                        // the extra page.
                        throw new IllegalArgumentException();
                    }
                    return fragment;
                }
                case 1: {
                    Fragment fragment;
                    if (position == 0) {
                        fragment = new PagedListFragment();
                    } else if (position == 1) {
                        fragment = new app.hilt.SeriesTransactionFragment();
                    } else if (position == 2) {
                        fragment = new app.ui2.PagedListFragment();
                    } else {
                        throw new RuntimeException();
                    }
                    return fragment;
                }
                case 2: {
                    // Unlike the other kinds, every position gets the same fragment class and the
                    // pages are told apart by an argument: position 3 builds a SearchPageFragment
                    // whose Bundle maps "position" to 3.
                    Fragment fragment = new SearchPageFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("position", Integer.valueOf(position))));
                    return fragment;
                }
                case 3: {
                    Fragment fragment;
                    if (position == 0) {
                        fragment = new EpisodeListFragment();
                    } else if (position == 1) {
                        fragment = new SeriesDetailsFragment();
                    } else {
                        throw new IllegalAccessException();
                    }
                    return fragment;
                }
                default: {
                    Fragment fragment;
                    // The inbox's pages: gifts, messages, activity log.
                    if (position == 0) {
                        fragment = new InboxGiftFragment();
                    } else if (position == 1) {
                        fragment = new inbox.InboxMessagesFragment();
                    } else if (position == 2) {
                        fragment = new app.fragment.InboxActivityLogFragment();
                    } else {
                        throw new IllegalStateException();
                    }
                    return fragment;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked, and at run time
        // the original throwable is thrown as it is. The declared RuntimeException is therefore
        // never returned, and the throw at the call site only tells the compiler that the path
        // ends there.
        throw (T) throwable;
    }
}
