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
    int i = this.lambdaId;
    MainActivity this_viewModels = this.activity;
    // Ids 0 and 3, and 1 and 4, return the same value, so two viewModels delegates can share this
    // class. Any other id yields the creation extras.
    switch (i) {
      case 0:
      case 3:
        return this_viewModels.getDefaultViewModelProviderFactory();
      case 1:
      case 4:
        return this_viewModels.getViewModelStore();
      default:
        return this_viewModels.getDefaultViewModelCreationExtras();
    }
  }
}
