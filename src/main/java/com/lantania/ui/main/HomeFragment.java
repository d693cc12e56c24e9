/*
 * Home tab fragment: it builds its Dagger component from the activity's application component and
 * a HomeModule for the "MAIN" screen, injects itself, and asks its presenter to refresh once its
 * view exists.
 */
package com.lantania.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.R;
import com.lantania.injection.fragment.DaggerHomeComponent;
import com.lantania.injection.fragment.HomeComponent;
import com.lantania.injection.fragment.HomeModule;
import com.lantania.ui.common.BaseHomeFragment;

public class HomeFragment extends BaseHomeFragment<HomeComponent, HomePresenter> implements HomeContract.View {
  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  protected HomeComponent getInitializeComponent() {
    return DaggerHomeComponent.builder()
      .applicationComponent(getTapasActivity().getAppComponent())
      .homeModule(new HomeModule(this, "MAIN"))
      .build();
  }

  @Override
  protected void onInject(@NonNull HomeComponent component) {
    component.inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The presenter may be absent if injection did not set it; the refresh is then skipped.
    if(getPresenter() != null) {
      getPresenter().refreshData();
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_home;
  }

  @Override
  protected String getScreenName() {
    return "home_screen";
  }
}
