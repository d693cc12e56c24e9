/*
 * Supplies CommentHistoryMapper objects; the single dependency is a SeriesSnippetMapper, held as a
 * provider and resolved inside get() before newInstance() constructs the mapper.
 */
package com.lantania.data.model.library;

import com.lantania.data.model.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class CommentHistoryMapper_Factory implements Provider {

    /**
     * Although the parameter is named seriesMapperProvider, its type is Provider of SeriesMapper
     * snippets, not the SeriesMapper the layout factories use.
     */
    public CommentHistoryMapper_Factory(Provider<SeriesSnippetMapper> seriesMapperProvider) {
        this.seriesMapperProvider = seriesMapperProvider;
    }

    @Override
    public CommentHistoryMapper get() {
        // A new CommentHistoryMapper is built on each call.
        return newInstance(seriesMapperProvider.get());
    }

    public static CommentHistoryMapper_Factory create(
            Provider<SeriesSnippetMapper> seriesMapperProvider) {
        return new CommentHistoryMapper_Factory(seriesMapperProvider);
    }

    public static CommentHistoryMapper newInstance(SeriesSnippetMapper seriesMapper) {
        return new CommentHistoryMapper(seriesMapper);
    }

    private final Provider<SeriesSnippetMapper> seriesMapperProvider;
}
