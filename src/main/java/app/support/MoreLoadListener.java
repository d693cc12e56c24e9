/*
 * Routes a load-more signal from a list to the screen that created the listener. The kind chosen
 * at construction selects a branch, which casts target to the matching fragment type and asks that
 * fragment or its view model for the next page. Kind and fragment must agree, or onMoreLoad fails
 * with ClassCastException when it runs. Kinds 0 through 6 each have their own branch, and every
 * other value, negative ones included, takes the series branch.
 */
package app.support;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.extensions.MoreLoadingListener;
import com.lantania.ui.event.EventListFragment;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;
import com.lantania.ui.support.SupportFragment;
import com.lantania.ui.support.supporter.SupporterListFragment;

import app.fragment.InboxActivityLogFragment;
import app.fragment.InboxViewModel;
import app.zaltanix.ZaltaNixFragment;
import app.zaltanix.SeriesZaltaNixFragmentArgs;
import app.zaltanix.SeriesLandingViewModel;
import app.nav.ScreenController;
import app.resources13.SubTabLandingFragment;
import app.supporter.ui.ShowSupporterList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import inbox.InboxMessageLoader;
import listing.EventListViewModel;
import app.ui.base2.BaseTrackingFragment;

public final class MoreLoadListener extends MoreLoadingListener {
    /**
     * Held for the listener's whole lifetime and cast in onMoreLoad according to kind.
     */
    public final BaseTrackingFragment target;
    /**
     * Fixed at construction and read on every onMoreLoad call to pick the branch.
     */
    public final int kind;

    public MoreLoadListener(BaseTrackingFragment fragment, int kind){
        this.kind = kind;
        this.target = fragment;

    }

    @Override
    public final void onMoreLoad() {
        switch(this.kind) {
            case 0:
                SupportFragment supportFragment = (SupportFragment) this.target;
                supportFragment.getViewModel().dispatch(new ShowSupportScreen(true));
                return;
            case 1:
                EventListFragment eventListFragment = (EventListFragment) this.target;
                EventListViewModel eventListViewModel = (EventListViewModel) eventListFragment.getViewModel();
                eventListViewModel.scrolledToBottom();
                return;
            case 2:
                SupporterListFragment supporterListFragment = (SupporterListFragment) this.target;
                supporterListFragment.getBaseViewModel().dispatch(new ShowSupporterList(true));
                return;
            case 3:
                SubTabLandingFragment subTabLandingFragment = (SubTabLandingFragment)this.target;
                subTabLandingFragment.loadContent(false, true);
                return;
            case 4:
                InboxActivityLogFragment inboxFragment = (InboxActivityLogFragment) this.target;
                // The fragment's own view model (the one its viewModels() delegate made).
                InboxViewModel inboxViewModel = new ViewModelProvider(inboxFragment).get(InboxViewModel.class);
                inboxViewModel.loadInbox(false);
                return;
            case 5:
                inbox.InboxMessagesFragment messageFragment = (inbox.InboxMessagesFragment) this.target;
                inbox.InboxViewModel messageViewModel = messageFragment.getViewModel();
                // The messages page is fetched again in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(messageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new InboxMessageLoader(messageViewModel, 0).load(continuation));
                return;
            case 6:
                ZaltaNixFragment zaltaNixFragment = (ZaltaNixFragment) this.target;
                zaltaNixFragment.loadItems(true);
                return;
            // Any kind above 6 or below 0 lands here, so the cast to SeriesZaltaNixFragment throws
            // unless target really is one.
            default:
                SeriesZaltaNixFragment seriesFragment = (SeriesZaltaNixFragment) this.target;
                // The series id is read from the fragment's navigation arguments, so this branch
                // depends on those arguments being present.
                seriesFragment.getSeriesViewModel().loadSeries(seriesFragment.getArgs().zaltaNixId, false, true);

        }

    }

}
