/*
 * Exposes ContentActivityModule.provideViewPage as a Factory of the page list; get throws
 * NullPointerException on a null list, and the proxy calls the module without that check.
 */
package com.lantania.injection.activity;

import com.lantania.data.model.ViewPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ContentActivityModule_ProvideViewPageFactory implements Factory<List<ViewPage>> {
  private final ContentActivityModule module;

  public ContentActivityModule_ProvideViewPageFactory(ContentActivityModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new list with new fragment instances, so callers that need one shared list
   * must keep it themselves.
   */
  @Override
  public List<ViewPage> get() {
    return Preconditions.checkNotNull(
        module.provideViewPage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewPage>> create(ContentActivityModule module) {
    return new ContentActivityModule_ProvideViewPageFactory(module);
  }

  /** Proxies {@link ContentActivityModule#provideViewPage()}. */
  public static List<ViewPage> proxyProvideViewPage(ContentActivityModule instance) {
    return instance.provideViewPage();
  }

}
