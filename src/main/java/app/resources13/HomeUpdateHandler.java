/*
 * Applies a navigation request to HomeFragment. Each branch stores a non-zero menu id and its
 * subtab id as the fragment's pending selection. It then selects them at once only when the view
 * model's state is already Success; otherwise they are only stored.
 */
package app.resources13;

import app.navigation.HomeNavigation;

import com.lantania.ui.home.HomeFragment;

import app.ui.base2.Success;

public final class HomeUpdateHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final HomeFragment fragment;
    public final int kind;

    public HomeUpdateHandler(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(Object entity) {
        // kind 0 expects a HomeNavigation and may navigate first. Any other kind expects the
        // community menu's navigation.EventNavigation.
        switch (kind) {
            case 0: {
                HomeNavigation homeNavigation = (HomeNavigation) entity;
                androidx.navigation.NavDirections navDirection = homeNavigation.getNavDirection();
                HomeFragment temp = this.fragment;
                // A null direction skips navigation, but the menu handling below still runs.
                if (navDirection != null) {
                    androidx.navigation.fragment.FragmentKt.findNavController(temp).navigate(navDirection);
                }

                long menuId = homeNavigation.getMenuId();
                // With a menu id of 0 the pending ids are left untouched, so an earlier pending
                // request survives.
                if (menuId != 0L) {
                    temp.pendingMenuId = menuId;
                    temp.pendingSubtabId = homeNavigation.getSubtabId();

                    MainViewModel viewModel = fragment.getViewModel();
                    boolean isReady = viewModel.getStateFlow().getValue() instanceof Success;
                    // The menu tab is selected before the subtab. If the state is not yet Success,
                    // nothing is selected here and only the pending ids change.
                    if (isReady) {
                        fragment.selectPendingMenuTab();
                        fragment.selectPendingSubtab();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // MainActivity's community menu link (lantania://menu/4/{subtab}): the menu and its sub-tab.
                navigation.EventNavigation menuNavigation = (navigation.EventNavigation) entity;
                HomeFragment temp = this.fragment;

                // In this branch the content id serves as the menu id and the episode id as the
                // subtab id.
                long menuId = menuNavigation.getContentId();
                if (menuId != 0L) {
                    temp.pendingMenuId = menuId;
                    temp.pendingSubtabId = menuNavigation.getEpisodeId();

                    MainViewModel viewModel = fragment.getViewModel();
                    boolean isReady = viewModel.getStateFlow().getValue() instanceof Success;
                    if (isReady) {
                        fragment.selectPendingMenuTab();
                        fragment.selectPendingSubtab();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
