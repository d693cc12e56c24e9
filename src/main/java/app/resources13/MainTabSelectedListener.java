package app.resources13;

import com.lantania.model.layout.Menu;
import com.lantania.ui.home.HomeFragment;

import ui.layout.CollectionToolbarBinding;

import java.util.List;
import java.util.Locale;

public final class MainTabSelectedListener implements wh.g_2 {
    public final HomeFragment fragment;
    public final List menus;
    public final CollectionToolbarBinding viewPagerHolder;

    public MainTabSelectedListener(HomeFragment fragment, List menus, CollectionToolbarBinding vh) {
        this.fragment = fragment;
        this.menus = menus;
        this.viewPagerHolder = vh;
    }

    @Override
    public final void a(wh.j_2 tabPosMapper) {
        // A null tab is ignored entirely and changes nothing.
        if (tabPosMapper != null) {
            int nextSelPos = tabPosMapper.b;
            HomeFragment temp = this.fragment;
            // This is read before mainTabPosition is overwritten below, so it names the tab being
            // left.
            String loadedTab = temp.getMenuLabel(temp.getViewModel().mainTabPosition);
            String viewedTab = temp.getScreenLabel();
            Menu menu = (Menu) fy.n_2.t0(nextSelPos, this.menus);
            // An out-of-range position yields no menu and skips tracking, but the position is
            // still saved and applied.
            if (menu != null) {
                if (temp.tabListenerEnabled) {
                    String name = menu.getTitle();
                    Locale it = Locale.US;
                    String clickName = name + "_click";
                    // Locale.US keeps the lowercased click name the same regardless of the device
                    // locale.
                    String lowerClickName = clickName.toLowerCase(it);
                    temp.trackMenuClick(loadedTab, viewedTab, lowerClickName, nextSelPos);
                }
            }
            MainViewModel vm = temp.getViewModel();

            vm.savedStateHandle.d(nextSelPos, "saved_state_main_tab_position");
            vm.mainTabPosition = nextSelPos;

            this.viewPagerHolder.navigationLayout.setCurrentItem(nextSelPos);
            // Tracking resumes only after this first pass completes while the flag is false.
            temp.tabListenerEnabled = true;
        }
    }
}
