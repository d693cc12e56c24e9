/*
 * Lazily hands MainActivity's view-model plumbing to callers through one Function0. Ids 0 and 3
 * return the default factory, ids 1 and 4 the ViewModelStore, and any other id the default
 * creation extras.
 */
package app.main;

import com.lantania.ui.main.MainActivity;

public final class MainActivityViewModelProvider implements kotlin.jvm.functions.Function0 {

  public final int lambdaId;

  public final MainActivity activity;

  public MainActivityViewModelProvider(MainActivity mainActivity, int lambdaId) {
    this.lambdaId = lambdaId;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke() {
    MainActivity activity = this.activity;
    switch (this.lambdaId) {
      case 0:
      case 3:
        return activity.getDefaultViewModelProviderFactory();
      case 1:
      case 4:
        return activity.getViewModelStore();
      default:
        return activity.getDefaultViewModelCreationExtras();
    }
  }
}
