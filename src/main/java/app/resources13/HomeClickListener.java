/*
 * Click listener whose kind picks the effect: 0 sends MainTabRoute.INSTANCE to the fragment's view
 * model as an action, and any other kind calls removeTooltip(true) on the fragment.
 */
package app.resources13;

import android.view.View;

import home.MainTabRoute;

import com.lantania.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                fragment.getViewModel().sendAction(MainTabRoute.INSTANCE);
                return;
            }
            default: {
                fragment.removeTooltip(true);
                return;
            }
        }
    }
}
