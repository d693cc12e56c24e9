/*
 * Hands the ProfileDrawer from ContentActivityModule to the injection graph; each get calls
 * provideProfileDrawer again and rejects a null value.
 */
package com.lantania.injection.activity;

import com.lantania.ui.profile.ProfileDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentActivityModule_ProvideProfileDrawerFactory
    implements Factory<ProfileDrawer> {
  private final ContentActivityModule module;

  public ContentActivityModule_ProvideProfileDrawerFactory(ContentActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ProfileDrawer> create(ContentActivityModule module) {
    return new ContentActivityModule_ProvideProfileDrawerFactory(module);
  }

  @Override
  public ProfileDrawer get() {
    // Throws NullPointerException with this text when the module returns null.
    return Preconditions.checkNotNull(
        module.provideProfileDrawer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
