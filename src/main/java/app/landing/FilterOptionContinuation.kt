package app.landing

import logging.Logger

/**
 * Loads the landing filter option container from the repository and returns it as a Result,
 * logging any failure before it is returned.
 */
suspend fun ZaltaNixUseCase.getFilterOption(params: LandingFilterParams) =
    runCatching {
        // The cache key is the prefix plus the landing type, e.g. "daily" gives
        // "filterOptiondaily".
        val filterOption =
            repository.getLandingFilterOption("filterOption${params.landingType}", params.landingType, params.categoryType.name, params.sortOption, params.bmType)
        return@runCatching filterOption.filterOptionContainer
    }.onFailure {
        Logger.e(it)
    }
