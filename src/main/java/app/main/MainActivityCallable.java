/*
 * Lazily produces two values for MainActivity through one Function0 whose constructor id picks the
 * branch in invoke. Id 0 sets the activity_main layout as the content view and returns its
 * NavigationBinding; any other id reads the NavHostFragment held by the binding's navHostContainer
 * and returns what its n() call yields.
 */
package app.main;

import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.NavigationBinding;
import app.di.LayoutIds;

import com.lantania.ui.main.MainActivity;

public final class MainActivityCallable implements kotlin.jvm.functions.Function0 {

  /**
   * Branch selector for invoke: 0 builds the layout binding, and every other value reads the nav
   * host.
   */
  public final int lambdaId;

  public final MainActivity activity;

  public MainActivityCallable(MainActivity mainActivity, int i) {
    this.lambdaId = i;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke() {
    int i = this.lambdaId;
    MainActivity this_binding = this.activity;
    switch (i) {
      case 0:
        int i2 = MainActivity.$stable;
        int activity_main = LayoutIds.activity_main;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // setContentView has to run first, because the bind call below looks up
        // android.R.id.content and expects the inflated layout to be inside it already.
        this_binding.setContentView(activity_main);
        // Bind the layout that was just added to the window's content view
        return (NavigationBinding)
            DataBindingUtil.a(
                (ViewGroup)
                    this_binding.getWindow().getDecorView().findViewById(android.R.id.content),
                0,
                activity_main);
      default:
        int i3 = MainActivity.$stable;
        NavHostFragment fragment = this_binding.getBinding().navHostContainer.getFragment();
        return ((NavHostFragment) fragment).n();
    }
  }
}
