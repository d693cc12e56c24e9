package com.lantania.data.model.library;

import com.lantania.data.model.series.SeriesSnippetMapper;

import ko.a_2;

/**
 * The field is named seriesMapperProvider but holds a SeriesSnippetMapper source, which
 * newInstance passes on to CommentHistoryMapper.
 */
public final class CommentHistoryMapper_Factory implements a_2 {

    public CommentHistoryMapper_Factory(a_2<SeriesSnippetMapper> seriesMapperProvider) {
        this.seriesMapperProvider = seriesMapperProvider;
    }

    /**
     * Resolves the snippet mapper on every call, then builds a new CommentHistoryMapper.
     */
    @Override
    public CommentHistoryMapper get() {
        return newInstance(seriesMapperProvider.get());
    }

    public static CommentHistoryMapper_Factory create(
            a_2<SeriesSnippetMapper> seriesMapperProvider) {
        return new CommentHistoryMapper_Factory(seriesMapperProvider);
    }

    public static CommentHistoryMapper newInstance(SeriesSnippetMapper seriesMapper) {
        return new CommentHistoryMapper(seriesMapper);
    }

    private final a_2<SeriesSnippetMapper> seriesMapperProvider;
}
