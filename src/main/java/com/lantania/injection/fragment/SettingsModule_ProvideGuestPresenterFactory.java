/*
 * Supplies a GuestSettingsPresenter by calling SettingsModule.provideGuestPresenter, which takes
 * no dependencies, on every get().
 */
package com.lantania.injection.fragment;

import com.lantania.ui.setting.guest.GuestSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideGuestPresenterFactory
    implements Factory<GuestSettingsPresenter> {
  private final SettingsModule module;

  public SettingsModule_ProvideGuestPresenterFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public GuestSettingsPresenter get() {
    // A null from the module method becomes a NullPointerException carrying this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        module.provideGuestPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuestSettingsPresenter> create(SettingsModule module) {
    return new SettingsModule_ProvideGuestPresenterFactory(module);
  }

  /** Proxies {@link SettingsModule#provideGuestPresenter()}. */
  public static GuestSettingsPresenter proxyProvideGuestPresenter(SettingsModule instance) {
    // Static path that skips the null check get() applies.
    return instance.provideGuestPresenter();
  }
}
