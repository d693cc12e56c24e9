/*
 * Supplies EpisodeSnippetMapper objects that take no inputs, through one stateless factory shared
 * via create.
 */
package com.lantania.data.remote.mapper.series;

import javax.inject.Provider;

public final class EpisodeSnippetMapper_Factory implements Provider {
  @Override
  public EpisodeSnippetMapper get() {
    // Unlike create, which returns the shared factory, every get call builds a new mapper.
    return new EpisodeSnippetMapper();
  }

  public static EpisodeSnippetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodeSnippetMapper newInstance() {
    return new EpisodeSnippetMapper();
  }

  public static final class InstanceHolder {
    static final EpisodeSnippetMapper_Factory INSTANCE = new EpisodeSnippetMapper_Factory();

    private InstanceHolder() {}
  }
}
