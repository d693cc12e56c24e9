/*
 * Runs one HomeFragment callback chosen by kind: 0 reloads content passing true, 1 shows a
 * ToastMessage built from the error_general string, and any other kind takes the argument as a
 * parent id and passes the view model's androidx.lifecycle.z0.i value and a new
 * SupportCreatorLambda to hz.h0_2.B. Each branch returns ey.c0_2.a.
 */
package app.resources13;

import app.viewmodel.SupportCreatorLambda;

import com.lantania.ui.home.HomeFragment;

import listeners.ToastMessage;

public final class HomeActionHandler implements sy.c_2 {

    public final HomeFragment fragment;
    public final int kind;

    public HomeActionHandler(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                fragment.reloadContent(true);
                break;
            }
            case 1: {
                ToastMessage toast = new ToastMessage(StringResources.error_general, null, null, null, 30);
                fragment.showToast(toast);
                break;
            }
            default: {
                // The unboxing cast throws if the argument is null or not a Long.
                long parentId = (Long) param;

                MainViewModel viewModel = fragment.getViewModel();
                MainViewModel temp = viewModel;

                hz.h0_2.B(androidx.lifecycle.z0.i(temp), null, null, new SupportCreatorLambda(temp, parentId, null), 3);
                break;
            }
        }
        return ey.c0_2.a;
    }
}
