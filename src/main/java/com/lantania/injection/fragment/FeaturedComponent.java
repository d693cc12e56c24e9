/*
 * Declares the single injection entry point for FeaturedFragment under fragment scope.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.content.FeaturedFragment;

@FragmentScope
public interface FeaturedComponent extends FragmentComponent {
  void inject(FeaturedFragment featuredFragment);
}
