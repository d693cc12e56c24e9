/*
 * Produces BrowseFilterDataRepository objects wired to an OldPreferenceHelper and a
 * BrowseFilterMapper. The providers are stored at construction and not queried until get(). That
 * call pulls one value from each provider and builds a new repository every time.
 */
package com.lantania.data.repository.browse;

import com.lantania.data.cache.OldPreferenceHelper;
import com.lantania.data.model.app.BrowseFilterMapper;

import javax.inject.Provider;

public final class BrowseFilterDataRepository_Factory implements Provider {
    private final Provider<OldPreferenceHelper> preferenceProvider;
    private final Provider<BrowseFilterMapper> mapperProvider;

    public BrowseFilterDataRepository_Factory(Provider<OldPreferenceHelper> preferenceProvider, Provider<BrowseFilterMapper> mapperProvider) {
        this.preferenceProvider = preferenceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static BrowseFilterDataRepository_Factory create(Provider<OldPreferenceHelper> preferenceProvider, Provider<BrowseFilterMapper> mapperProvider) {
        return new BrowseFilterDataRepository_Factory(preferenceProvider, mapperProvider);
    }

    /**
     * When this is called through get(), the helper argument comes from preferenceProvider.
     */
    public static BrowseFilterDataRepository newInstance(OldPreferenceHelper helper, BrowseFilterMapper mapper) {
        return new BrowseFilterDataRepository(helper, mapper);
    }

    @Override
    public BrowseFilterDataRepository get() {
        // The provider calls follow the order of the repository constructor: the preference helper
        // first, then the mapper.
        return newInstance(this.preferenceProvider.get(), this.mapperProvider.get());
    }
}
