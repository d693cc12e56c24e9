/*
 * Adapts MainActivityModule.provideProfileDrawer() to a Factory. Each get() calls the module
 * method again; this class caches nothing and only rejects null.
 */
package com.lantania.injection.activity;

import com.lantania.ui.profile.ProfileDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideProfileDrawerFactory implements Factory<ProfileDrawer> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideProfileDrawerFactory(MainActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileDrawer get() {  
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideProfileDrawer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileDrawer> create(MainActivityModule module) {  
    return new MainActivityModule_ProvideProfileDrawerFactory(module);
  }
}
