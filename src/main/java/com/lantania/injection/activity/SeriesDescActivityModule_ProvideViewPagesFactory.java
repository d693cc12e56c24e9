/*
 * Hands Dagger the tab page list from SeriesDescActivityModule.provideViewPages(). get() calls the
 * module and checkNotNull turns a null list into a NullPointerException; create() builds the
 * factory around a module.
 */
package com.lantania.injection.activity;

import com.lantania.data.model.ViewPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SeriesDescActivityModule_ProvideViewPagesFactory implements Factory<List<ViewPage>> {
  private final SeriesDescActivityModule module;

  public SeriesDescActivityModule_ProvideViewPagesFactory(SeriesDescActivityModule module) {
    this.module = module;
  }

  /**
   * Because the module method builds new fragments on each call, every get() here returns a new
   * list of new pages.
   */
  @Override
  public List<ViewPage> get() {  
    return Preconditions.checkNotNull(
        module.provideViewPages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewPage>> create(SeriesDescActivityModule module) {
    return new SeriesDescActivityModule_ProvideViewPagesFactory(module);
  }

  /** Proxies {@link SeriesDescActivityModule#provideViewPages()}. */
  public static List<ViewPage> proxyProvideViewPages(SeriesDescActivityModule instance) {
    // Returns the page list without Preconditions.a.
    return instance.provideViewPages();
  }
}
