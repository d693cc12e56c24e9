/*
 * Wraps AccountDetailActivityModule.provideContentResolver as a Factory: get calls the module each
 * time and rejects a null result, while the static proxy calls the module directly without that
 * check.
 */
package com.lantania.injection.activity;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDetailActivityModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final AccountDetailActivityModule module;

  public AccountDetailActivityModule_ProvideContentResolverFactory(AccountDetailActivityModule module) {
    this.module = module;
  }

  /**
   * Asks the module anew on every call; a null resolver raises NullPointerException with the
   * message below instead of being handed on.
   */
  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNull(
        module.provideContentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(AccountDetailActivityModule module) {
    return new AccountDetailActivityModule_ProvideContentResolverFactory(module);
  }

  /** Proxies {@link AccountDetailActivityModule#provideContentResolver()}. */
  public static ContentResolver proxyProvideContentResolver(AccountDetailActivityModule instance) {
    return instance.provideContentResolver();
  }
}
