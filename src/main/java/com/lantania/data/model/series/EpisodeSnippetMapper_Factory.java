/*
 * Creates a fresh EpisodeSnippetMapper with no arguments on each get call, while create hands back
 * one shared factory held in a nested class.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class EpisodeSnippetMapper_Factory implements Provider<EpisodeSnippetMapper> {
  @Override
  public EpisodeSnippetMapper get() {
    return newInstance();
  }

  public static EpisodeSnippetMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EpisodeSnippetMapper newInstance() {
    return new EpisodeSnippetMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first initialized, so the shared factory is built once and
     * then reused.
     */
    private static final EpisodeSnippetMapper_Factory INSTANCE = new EpisodeSnippetMapper_Factory();

    private InstanceHolder() {}

    public static EpisodeSnippetMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
