/*
 * Keeps the view model, saved state and home pager in step with the selected main tab. It may
 * first report a click named after the menu title, then stores the position and moves the pager to
 * it.
 */
package app.resources13;

import com.lantania.model.layout.Menu;
import com.lantania.ui.home.HomeFragment;

import com.google.android.material.tabs.TabLayout;
import databinding.FragmentHomeBinding;

import java.util.List;
import java.util.Locale;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;
    public final List menus;
    public final FragmentHomeBinding viewPagerHolder;

    public MainTabSelectedListener(HomeFragment fragment, List menus, FragmentHomeBinding vh) {
        this.fragment = fragment;
        this.menus = menus;
        this.viewPagerHolder = vh;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab changes nothing, not even tabListenerEnabled.
        if (tab != null) {
            int nextSelPos = tab.getPosition();
            HomeFragment temp = this.fragment;
            String loadedTab = temp.getTabName(temp.getViewModel().getMainTabPosition());
            String viewedTab = temp.getCurrentTabName();
            // getOrNull gives null for a position outside menus; that skips only the event, and
            // the position is still saved and applied.
            Menu menu = (Menu) kotlin.collections.CollectionsKt.getOrNull(this.menus, nextSelPos);
            if (menu != null) {
                // This listener sets tabListenerEnabled to true after each selection, so only a
                // selection made while it is false goes unreported.
                if (temp.tabListenerEnabled) {
                    String name = menu.getTitle();
                    Locale it = Locale.US;
                    String clickName = name + "_click";
                    // Example: title "Best" becomes "Best_click" and then "best_click"; Locale.US
                    // keeps the lowercasing the same whatever the device locale.
                    String lowerClickName = clickName.toLowerCase(it);
                    temp.sendMenuEvent(loadedTab, viewedTab, lowerClickName, nextSelPos);
                }
            }
            MainViewModel vm = temp.getViewModel();

            vm.getSavedStateHandle().set("saved_state_main_tab_position", nextSelPos);
            vm.setMainTabPosition(nextSelPos);

            this.viewPagerHolder.homePager.setCurrentItem(nextSelPos);
            temp.tabListenerEnabled = true;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
