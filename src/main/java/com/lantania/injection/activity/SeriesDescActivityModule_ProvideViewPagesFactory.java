package com.lantania.injection.activity;

import com.lantania.data.model.ViewPage;

import dagger.internal.b_2;
import dagger.internal.c_2;

import java.util.List;

public final class SeriesDescActivityModule_ProvideViewPagesFactory implements b_2<List<ViewPage>> {
  private final SeriesDescActivityModule module;

  public SeriesDescActivityModule_ProvideViewPagesFactory(SeriesDescActivityModule module) {
    this.module = module;
  }

  @Override
  public List<ViewPage> get() {  
    // Each call re-runs provideViewPages, which creates new fragments every time; nothing here
    // reuses an earlier list.
    return c_2.a(
        module.provideViewPages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<List<ViewPage>> create(SeriesDescActivityModule module) {
    return new SeriesDescActivityModule_ProvideViewPagesFactory(module);
  }

  /** Proxies {@link SeriesDescActivityModule#provideViewPages()}. */
  public static List<ViewPage> proxyProvideViewPages(SeriesDescActivityModule instance) {
    // Returns the page list without c_2.a.
    return instance.provideViewPages();
  }
}
