/*
 * Handles subtab page changes for HomeSubTabFragment. It saves the new page under
 * saved_state_sub_tab_position and in the view model. Once the fragment is ready, it sends a
 * sub_tab click event naming both the old and the new subtab.
 */
package app.resources13;

import com.lantania.analytics.tiara.CustomPropsKey;
import com.lantania.model.layout.Subtab;
import com.lantania.ui.widget.PageChangeTracker;

import analytics.TiaraClickData;

import app.util.AppUtils;

import app.ui.base2.BaseTrackingFragment;

import java.util.List;

public final class SubTabSelectedListener extends PageChangeTracker {
    public final HomeSubTabFragment fragment;
    /**
     * Typed as Object but cast to List on each change, so whatever is stored here must be a list
     * of Subtab.
     */
    public Object subtabs;

    public SubTabSelectedListener(HomeSubTabFragment fragment) {
        this.fragment = fragment;
        this.subtabs = java.util.Collections.emptyList();
    }

    @Override
    public void onPageSelectionChanged(int prevPage, int page, boolean isUserInteraction) {
        Object pos = this.subtabs;
        HomeSubTabFragment temp = fragment;

        // Subtab that was selected before this change
        Subtab subtab = (Subtab) kotlin.collections.CollectionsKt.getOrNull((List) pos, temp.getViewModel().getSelectedPosition());

        String tabTitle = null;
        if (subtab != null) {
            tabTitle = subtab.getTitle();
            // Without a titled subtab at the old position nothing happens: the page is not saved,
            // no event goes out and ready is unchanged. With the initial empty list, each change
            // stops here.
            if (tabTitle != null) {
                HomeSubTabViewModel vm1 = temp.getViewModel();
                String key = "saved_state_sub_tab_position";

                vm1.getSavedStateHandle().set(key, page);
                vm1.setSelectedPosition(page);

                // While getReady() is false this change only saves the position; setReady(true)
                // below lets the next change be reported.
                if (temp.getReady()) {
                    pos = this.subtabs;
                    // Looked up again after setSelectedPosition(page), so this is the new subtab,
                    // while tabTitle still holds the old one.
                    subtab = (Subtab) kotlin.collections.CollectionsKt.getOrNull((List) pos, temp.getViewModel().getSelectedPosition());
                    if (subtab != null) {
                        String title = subtab.getTitle();
                        if (title != null) {
                            // isUserInteraction true is reported as swipe and false as click.
                            String userAction = isUserInteraction ? "swipe" : "click";
                            String label = temp.getLabel();
                            String screenName = AppUtils.buildSlug(label, tabTitle);
                            String clickName = AppUtils.buildSlug(label, title).concat("_click");
                            String category = AppUtils.normalizeCategory(title);
                            TiaraClickData click = new TiaraClickData("sub_tab", category, null, null, null, null);
                            temp.trackClick(label, screenName, clickName, null, click, null,
                                    java.util.Collections.singletonMap(CustomPropsKey.USER_ACTION, userAction));
                        }
                    }
                }

                temp.setReady(true);
            }
        }
    }

}
