/*
 * Assembles FeedDataRepository objects from six collaborators: a preference helper, the
 * FeedService, DAOs for series and episodes, and mappers for pagination and feed data. Each
 * collaborator sits behind its own provider, held in a final field from construction. get() pulls
 * a value from all six providers in a fixed order and passes them to newInstance, which calls the
 * repository constructor, so every get() yields a fresh repository. Whether the collaborators
 * themselves are shared between repositories depends on the providers.
 */
package com.lantania.data.repository.feed;

import com.lantania.data.api.service.FeedService;
import com.lantania.data.cache.OldPreferenceHelper;
import com.lantania.data.cache.dao.EpisodeDao;
import com.lantania.data.cache.dao.SeriesDao;
import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.feed.FeedMapper;

import javax.inject.Provider;

public final class FeedDataRepository_Factory implements Provider {
    private final Provider<OldPreferenceHelper> preferenceProvider;
    private final Provider<FeedService> serviceProvider;
    private final Provider<SeriesDao> seriesDaoProvider;
    private final Provider<EpisodeDao> episodeDaoProvider;
    private final Provider<PaginationMapper> paginationMapperProvider;
    private final Provider<FeedMapper> feedMapperProvider;

    /**
     * The arguments are only stored here; no provider is queried, so building the factory does not
     * create any collaborator.
     */
    public FeedDataRepository_Factory(Provider<OldPreferenceHelper> preferenceProvider, Provider<FeedService> serviceProvider, Provider<SeriesDao> seriesDaoProvider, Provider<EpisodeDao> episodeDaoProvider, Provider<PaginationMapper> paginationMapperProvider, Provider<FeedMapper> feedMapperProvider) {
        this.preferenceProvider = preferenceProvider;
        this.serviceProvider = serviceProvider;
        this.seriesDaoProvider = seriesDaoProvider;
        this.episodeDaoProvider = episodeDaoProvider;
        this.paginationMapperProvider = paginationMapperProvider;
        this.feedMapperProvider = feedMapperProvider;
    }

    public static FeedDataRepository_Factory create(Provider<OldPreferenceHelper> preferenceProvider, Provider<FeedService> serviceProvider, Provider<SeriesDao> seriesDaoProvider, Provider<EpisodeDao> episodeDaoProvider, Provider<PaginationMapper> paginationMapperProvider, Provider<FeedMapper> feedMapperProvider) {
        return new FeedDataRepository_Factory(preferenceProvider, serviceProvider, seriesDaoProvider, episodeDaoProvider, paginationMapperProvider, feedMapperProvider);
    }

    /**
     * Parameter order must stay aligned with FeedDataRepository's constructor, because both are
     * positional and several arguments could be mixed up silently only if their types matched.
     */
    public static FeedDataRepository newInstance(OldPreferenceHelper helper, FeedService service, SeriesDao seriesDao, EpisodeDao episodeDao, PaginationMapper paginationMapper, FeedMapper feedMapper) {
        return new FeedDataRepository(helper, service, seriesDao, episodeDao, paginationMapper, feedMapper);
    }

    @Override
    public FeedDataRepository get() {
        return newInstance(this.preferenceProvider.get(), this.serviceProvider.get(), this.seriesDaoProvider.get(), this.episodeDaoProvider.get(), this.paginationMapperProvider.get(), this.feedMapperProvider.get());
    }
}
