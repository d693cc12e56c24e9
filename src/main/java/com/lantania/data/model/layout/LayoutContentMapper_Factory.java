/*
 * Assembles LayoutContentMapper, the mapper in this package with the widest set of collaborators:
 * featured and event banners, top series, home collections and series lists, weekly top items,
 * promotions, paired series and tiles. Construction is split in two stages: create() or the
 * constructor only stores nine providers, and nothing is resolved until get() runs. get() then
 * draws one object from every provider and feeds them positionally to newInstance(), which
 * forwards them to the LayoutContentMapper constructor in the same order. LayoutItemMapper_Factory
 * depends on this output through its own provider.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.browse.TopWeeklyItemMapper;
import com.lantania.data.model.marketing.PromotionMapper;
import com.lantania.data.model.series.PairedSeriesMapper;

import javax.inject.Provider;

public final class LayoutContentMapper_Factory implements Provider {

    /**
     * The parameter order here must match the order used in get() and newInstance(); several
     * providers share no common type, so a swap fails to compile, but the order still decides
     * which argument ends up in which constructor slot.
     */
    public LayoutContentMapper_Factory(
            Provider<FeaturedBannerMapper> featuredBannerMapperProvider,
            Provider<TopSeriesMapper> topSeriesMapperProvider, Provider<HomeCollectionMapper> collectionMapperProvider,
            Provider<HomeSeriesListMapper> seriesListMapperProvider,
            Provider<TopWeeklyItemMapper> topWeeklyItemMapperProvider,
            Provider<PromotionMapper> promotionMapperProvider,
            Provider<PairedSeriesMapper> pairedSeriesMapperProvider,
            Provider<TileMapper> tileMapperProvider,
            Provider<EventBannerMapper> eventBannerMapperProvider) {
        this.featuredBannerMapperProvider = featuredBannerMapperProvider;
        this.topSeriesMapperProvider = topSeriesMapperProvider;
        this.collectionMapperProvider = collectionMapperProvider;
        this.seriesListMapperProvider = seriesListMapperProvider;
        this.topWeeklyItemMapperProvider = topWeeklyItemMapperProvider;
        this.promotionMapperProvider = promotionMapperProvider;
        this.pairedSeriesMapperProvider = pairedSeriesMapperProvider;
        this.tileMapperProvider = tileMapperProvider;
        this.eventBannerMapperProvider = eventBannerMapperProvider;
    }

    @Override
    public LayoutContentMapper get() {
        // All nine providers are resolved on every call, left to right from the featured banner
        // mapper to the event banner mapper, so any provider that builds its object on demand
        // (such as EventBannerMapper_Factory or TileMapper_Factory here) yields a separate
        // dependency for each LayoutContentMapper.
        return newInstance(featuredBannerMapperProvider.get(), topSeriesMapperProvider.get(),
                collectionMapperProvider.get(), seriesListMapperProvider.get(),
                topWeeklyItemMapperProvider.get(), promotionMapperProvider.get(),
                pairedSeriesMapperProvider.get(), tileMapperProvider.get(),
                eventBannerMapperProvider.get());
    }

    public static LayoutContentMapper_Factory create(
            Provider<FeaturedBannerMapper> featuredBannerMapperProvider,
            Provider<TopSeriesMapper> topSeriesMapperProvider, Provider<HomeCollectionMapper> collectionMapperProvider,
            Provider<HomeSeriesListMapper> seriesListMapperProvider,
            Provider<TopWeeklyItemMapper> topWeeklyItemMapperProvider,
            Provider<PromotionMapper> promotionMapperProvider,
            Provider<PairedSeriesMapper> pairedSeriesMapperProvider,
            Provider<TileMapper> tileMapperProvider,
            Provider<EventBannerMapper> eventBannerMapperProvider) {
        // Returns a new factory each time; the providers are stored as given, without copying or
        // resolving them.
        return new LayoutContentMapper_Factory(featuredBannerMapperProvider, topSeriesMapperProvider,
                collectionMapperProvider, seriesListMapperProvider, topWeeklyItemMapperProvider,
                promotionMapperProvider, pairedSeriesMapperProvider, tileMapperProvider,
                eventBannerMapperProvider);
    }

    /**
     * Usable without providers when all nine mappers already exist; it adds no checks and passes
     * each argument through unchanged.
     */
    public static LayoutContentMapper newInstance(FeaturedBannerMapper featuredBannerMapper,
            TopSeriesMapper topSeriesMapper, HomeCollectionMapper homeCollectionMapper,
            HomeSeriesListMapper seriesListMapper, TopWeeklyItemMapper topWeeklyItemMapper,
            PromotionMapper promotionMapper, PairedSeriesMapper pairedSeriesMapper,
            TileMapper tileMapper,
            EventBannerMapper eventBannerMapper) {
        return new LayoutContentMapper(featuredBannerMapper, topSeriesMapper, homeCollectionMapper,
                seriesListMapper, topWeeklyItemMapper, promotionMapper, pairedSeriesMapper,
                tileMapper, eventBannerMapper);
    }

    /**
     * Each provider field is final and set once in the constructor, so the factory cannot be
     * rewired after creation.
     */
    private final Provider<FeaturedBannerMapper> featuredBannerMapperProvider;

    private final Provider<TopSeriesMapper> topSeriesMapperProvider;

    private final Provider<HomeCollectionMapper> collectionMapperProvider;

    private final Provider<HomeSeriesListMapper> seriesListMapperProvider;

    private final Provider<TopWeeklyItemMapper> topWeeklyItemMapperProvider;

    private final Provider<PromotionMapper> promotionMapperProvider;

    private final Provider<PairedSeriesMapper> pairedSeriesMapperProvider;

    private final Provider<TileMapper> tileMapperProvider;

    private final Provider<EventBannerMapper> eventBannerMapperProvider;
}
