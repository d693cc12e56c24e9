/*
 * Holds the bottom navigation bar and fragment container of the main activity layout, plus the
 * MainViewModel bound to it. inflate builds the binding from that layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;

import app.main.MainViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavigationBinding extends DataBindingBase {
  public MainViewModel viewModel;

  public final BottomNavigationView bottomNavigation;

  public final FragmentContainerView fragmentContainer;

  public NavigationBinding(DataBindingComponent bindingComponent, View view, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView) {
    super(bindingComponent, view, 1);
    this.bottomNavigation = bottomNavigationView;
    this.fragmentContainer = fragmentContainerView;
  }

  /** The activity_main layout, bound by the app's DataBinderMapperImpl. */
  public static NavigationBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent with attachToParent false returns an unattached root, which the
    // caller must set as content itself.
    return DataBindingUtil.inflate(inflater, com.lantania.R.layout.activity_main, null, false);
  }

}
