/*
 * Turns remote responses for a series listing into flat lists of CommonContent UI items, each
 * followed by paging and filter metadata. The public get methods call the service through
 * safeApiCall2. The three listing methods then concatenate three parts: a MoreLoad item when more
 * pages exist, the converted content, and a ZaltaNixMeta. Every card carries tiara properties.
 * ordNum is a 1-based position, shifted by page*size for paged items. areaOrdNum numbers the
 * layout area, and it moves up when banners come before the items. The class keeps no state of its
 * own between calls; its only field is the service.
 */
package com.lantania.data.datasource.zaltanix

import com.lantania.data.api.model.MetaApiData
import com.lantania.data.api.model.zaltanix.FilterOptionApiData
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.data.api.model.zaltanix.NewZaltaNixApiData
import com.lantania.data.api.model.layout.BannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.BadgeHelper
import com.lantania.data.remote.mapper.convertToLink
import com.lantania.data.remote.mapper.convertToSeriesLink
import com.lantania.data.repository.zaltanix.ZaltaNixRemoteDataSource
import com.lantania.model.zaltanix.FilterOption
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentTiaraProperties
import com.lantania.model.layout.LayoutType
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.OffsetDateTime
import com.lantania.model.DataLoadType
import paging.DataSourceKeyed

/**
 * Implements the repository-facing data source on top of NewHomeService. Every conversion method
 * reads only its arguments and the constants below.
 */
class ZaltaNixRemoteDataSourceImpl(
    private val service: NewHomeService
) : ZaltaNixRemoteDataSource {

    companion object {
        /**
         * Area ordinal used for banners and items when no promotion banner leads the list.
         */
        private const val LAYOUT_AREA_ORD_NUM = 1
        /**
         * Area ordinal for the banner area once a promotion banner has taken the first area.
         */
        private const val LAYOUT_AREA_ORD_NUM_WITH_BANNER = 2
        /**
         * Compared case-insensitively with the request type to switch on the ranking section
         * titles and the possible first big banner.
         */
        private const val RANKING = "ranking"
        /**
         * A card banner whose bannerConfigType starts with this prefix, ignoring case, becomes an
         * EventCard instead of a ComicCard or NovelCard.
         */
        private const val EVENT_PREFIX = "CUSTOM"
        /**
         * When an additionalInfoType equals this value, the badge helpers are asked to show the
         * view count.
         */
        private const val BADGE_VIEW_COUNT = "VIEW_COUNT"
    }

    /**
     * Builds the page in a fixed order: promotion banner, top banners, card banners, ranking
     * section title, an optional first big banner, then the series items. Each step reads the list
     * built so far to decide area and order numbers. For example, a promotion banner plus two top
     * banners puts the banners in area 2 and the items in area 3.
     */
    fun convertApiDataToModel(
        apiData: ZaltaNixApiData,
        dataLoadType: DataLoadType.Page,
        type: String? = null,
        responseTime: String? = null,
        isContainKeySubtab: Boolean = false
    ): List<CommonContent> = mutableListOf<CommonContent>().apply {

        // Starts at area 1. It is raised to 2 only when a promotion banner is present, and the top
        // banners and card banners then share that value.
        var layoutAreaOrdNum = LAYOUT_AREA_ORD_NUM
        apiData.promotionBanner?.let { promotionBannerApiData ->
            add(
                CommonContent.PromotionBanner(
                    id = promotionBannerApiData.id,
                    link = promotionBannerApiData.scheme.convertToLink(),
                    title = promotionBannerApiData.title,
                    iconImageUrl = promotionBannerApiData.assetProperty?.promotionBannerLeftIcon?.path,
                    width = promotionBannerApiData.assetProperty?.promotionBannerLeftIcon?.width ?: 0,
                    height = promotionBannerApiData.assetProperty?.promotionBannerLeftIcon?.height ?: 0
                )
            )
            // From here on the top and card banners report area 2, so their analytics positions
            // come after the promotion banner.
            layoutAreaOrdNum = LAYOUT_AREA_ORD_NUM_WITH_BANNER
        }

        apiData.topBannerList?.let { bannerList ->
            val bigBannerWrapperList = mutableListOf<CommonContent.BigBanner>()
            // Each top banner gets ordNum index + 1 within the banner area, so three banners
            // report 1, 2 and 3.
            bannerList.forEachIndexed { index, data ->
                val badge = BadgeHelper.convertAllBadge(
                    data.badgeList,
                    data.seriesProperty,
                    data.serviceProperty,
                    showViewCount = data.additionalInfoType == BADGE_VIEW_COUNT,
                )

                bigBannerWrapperList.add(
                    CommonContent.BigBanner(
                        id = data.id,
                        sectionId = null,
                        link = data.convertToLink(),
                        title = data.title,
                        titleImageUrl = data.assetProperty?.centerAlignedTitleImage?.path,
                        subInfo = data.subTitle,
                        bgImageUrl = data.assetProperty?.backgroundImageUrl,
                        bgColorString = data.assetProperty?.backgroundColor?.code,
                        characterImageUrl = data.assetProperty?.characterImage?.path,
                        bottomBadgeList = badge,
                        bannerType = data.bannerConfigType,
                        tiaraProps = CommonContentTiaraProperties(
                            ordNum = index + 1,
                            areaOrdNum = layoutAreaOrdNum,
                            layoutType = LayoutType.BIG_BANNER,
                            sectionTitle = data.title,
                            isTopSection = true,
                            seriesTitle = data.seriesProperty?.title,
                        )
                    )
                )
            }
            // Two or more banners are wrapped in one container with id -1. A single banner is
            // added directly. An empty or missing list adds nothing.
            if (bigBannerWrapperList.size > 1) {
                add(CommonContent.BigBannerContainer(id = -1L, bigBannerList = bigBannerWrapperList))
            } else if (bigBannerWrapperList.size == 1) {
                add(bigBannerWrapperList.single())
            }
        }

        // The offset counts the list elements already added, not counting the promotion banner. A
        // container of three top banners counts as one element, so the first card banner gets
        // ordNum 2.
        apiData.cardBannerList?.let { cardBannerList ->
            addAll(
                createCardOrBookCoverViewType(
                    apiData = cardBannerList,
                    layoutTitle = null,
                    layoutAreaOrdNum = layoutAreaOrdNum,
                    orderNumOffset = filterNot { it is CommonContent.PromotionBanner }.size
                )
            )
        }

        // True once any top or card banner was added. A list holding only a promotion banner, or
        // nothing at all, leaves it false.
        val isMainTabZaltaNix = filterNot { it is CommonContent.PromotionBanner }.isNotEmpty()

        // The items' area is one past the banner area when banners exist. Without banners, the
        // items share the area that layoutAreaOrdNum already holds.
        var nextLayoutAreaOrdNum = layoutAreaOrdNum
        if (isMainTabZaltaNix) {
            nextLayoutAreaOrdNum++
        }

        // A null type never matches here, because the nullable String equals extension returns
        // true only when both sides are null.
        if (type.equals(RANKING, ignoreCase = true)) {
            // The response time is parsed as an ISO offset date-time and shown in the device's
            // default zone. A null response time yields the fallback text, while a malformed
            // string makes OffsetDateTime.parse throw.
            val rankingDate = responseTime?.let {
                val localDateTime = OffsetDateTime.parse(responseTime)
                DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").withZone(ZoneId.systemDefault()).format(localDateTime)
            } ?: "No DateTime"

            // A missing category list becomes empty, so isSelectCategory is then false.
            val categoryList = apiData.categoryList?.map { convertFilterOption(it) } ?: emptyList<FilterOption>()
            val selectedCategory = apiData.selectedCategory?.let { convertFilterOption(it) }
            // A category selector is offered only when there are at least two categories to choose
            // between.
            val isSelectCategory = categoryList.size >= 2

            val sectionTitle = apiData.title ?: ""
            // With a subtab there are three outcomes: a ranking title with category choices, a
            // plain section title when the title is non-empty, or nothing if no banners were
            // added. Without a subtab, the landing variant showing the formatted ranking date is
            // always added.
            if (isContainKeySubtab) {
                if (isSelectCategory && isMainTabZaltaNix) {
                    add(
                        CommonContent.SectionTitleRankingMiddle(
                            id = 0L,
                            title = sectionTitle,
                            categories = categoryList,
                            selectedCategory = selectedCategory
                        )
                    )
                } else if (isMainTabZaltaNix && sectionTitle.isNotEmpty()) {
                    add(
                        CommonContent.SectionTitle(
                            id = 0L,
                            title = sectionTitle,
                            description = apiData.subTitle
                        )
                    )
                }
            } else {
                add(CommonContent.SectionTitleRankingForLanding(id = 0L, date = rankingDate))
            }
        }

        // The first item becomes a big banner only when all of these hold: no banners were added,
        // a subtab is present, the type is ranking, and this is page 0. On later pages or other
        // tabs, the first item stays a regular card.
        val isFirstBigBanner = if (!isMainTabZaltaNix && isContainKeySubtab && type.equals(RANKING, ignoreCase = true)
            && dataLoadType.page == 0
        ) {
            val asset = apiData.items?.firstOrNull()?.assetProperty
            val backgroundImage = asset?.backgroundImage?.path
            // The character image is forced to null when the background path is empty. The result
            // is therefore true only when both the background and character paths are non-empty.
            val characterImage = if (backgroundImage.isNullOrEmpty()) {
                null
            } else {
                asset?.characterImage?.path
            }
            asset != null && !backgroundImage.isNullOrEmpty() && !characterImage.isNullOrEmpty()
        } else {
            false
        }

        // Items are numbered after every earlier page. For page 2 with size 20 the offset is 40,
        // so the first card reports ordNum 41.
        addAll(
            convertApiDataToCardAndBookCover(
                apiData.items,
                isFirstBigBanner,
                nextLayoutAreaOrdNum,
                dataLoadType.page * dataLoadType.size,
                apiData.additionalInfoType
            )
        )
    }

    /**
     * Emits one MoreLoad item carrying the total count while pagination says more pages follow. It
     * returns an empty list when pagination is missing or on the last page.
     */
    fun convertApiDataToMoreLoad(apiMetaData: MetaApiData?): List<CommonContent> {
        return apiMetaData?.pagination?.let { pagination ->
            if (!pagination.last) {
                listOf(CommonContent.MoreLoad(totalCount = pagination.totalCount))
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Builds paging and filter metadata. noMoreData defaults to false and totalCount to 0 when
     * pagination is missing. Each filter list comes from zaltaNixApiData and falls back to
     * newZaltaNixApiData only when the first list is null, not when it is empty. hasOperation
     * looks only at zaltaNixApiData's top and card banners.
     */
    fun convertApiDataToMeta(
        apiMetaData: MetaApiData?,
        dataLoadType: DataLoadType.Page,
        zaltaNixApiData: ZaltaNixApiData? = null,
        newZaltaNixApiData: NewZaltaNixApiData? = null,
        title: String? = null,
    ): ZaltaNixMeta =
        ZaltaNixMeta(
            noMoreData = apiMetaData?.pagination?.let { pagination ->
                pagination.last
            } ?: false,
            dataLoadType = dataLoadType.copy(
                totalCount = apiMetaData?.pagination?.totalCount ?: 0
            ),
            filterOptionContainer = CommonContent.FilterOptionContainer(
                categoryTypeList = zaltaNixApiData?.categoryList?.map { convertFilterOption(it) }
                    ?: newZaltaNixApiData?.categoryList?.map { convertFilterOption(it) },
                dailyTypeList = zaltaNixApiData?.dailyTapList?.map { convertFilterOption(it) }
                    ?: newZaltaNixApiData?.dailyTapList?.map { convertFilterOption(it) },
                genreTypeList = zaltaNixApiData?.genreList?.map { convertFilterOption(it) }
                    ?: newZaltaNixApiData?.genreList?.map { convertFilterOption(it) },
                bmTypeList = zaltaNixApiData?.bmList?.map { convertFilterOption(it) }
                    ?: newZaltaNixApiData?.bmList?.map { convertFilterOption(it) },
                sortOptionList = zaltaNixApiData?.sortOptionList?.map { convertFilterOption(it) }
                    ?: newZaltaNixApiData?.sortOptionList?.map { convertFilterOption(it) },
                hasOperation = (!zaltaNixApiData?.topBannerList.isNullOrEmpty()) || (true == zaltaNixApiData?.cardBannerList?.isNotEmpty()),
                selectedSortOption = (zaltaNixApiData?.selectedSortOption
                    ?: newZaltaNixApiData?.selectedSortOption)?.let { convertFilterOption(it) },
                selectedGenre = (zaltaNixApiData?.selectedGenre
                    ?: newZaltaNixApiData?.selectedGenre)?.let { convertFilterOption(it) },
                selectedBm = (zaltaNixApiData?.selectedBm
                    ?: newZaltaNixApiData?.selectedBm)?.let { convertFilterOption(it) }
            ),
            title = title,
        )

    /**
     * Converts series items into cards, choosing NovelCard for book-cover items and ComicCard
     * otherwise. When isFirstBigBanner is set, the first item is rendered as a BigBanner with
     * ordNum 1 and is then skipped in the loop. The next item, at index 1, gets ordNum offset + 2,
     * so positions stay continuous after the banner.
     */
    fun convertApiDataToCardAndBookCover(
        items: List<SeriesItemApiData>?,
        isFirstBigBanner: Boolean,
        layoutAreaOrdNum: Int,
        orderNumOffset: Int,
        layoutAdditionalInfoType: String?
    ): List<CommonContent> =
        mutableListOf<CommonContent>().apply {
            // Callers set this flag only for page 0. That is why the fixed ordNum 1 does not clash
            // with paged offsets.
            if (isFirstBigBanner) {
                // A null or empty item list adds no banner even when the flag is set.
                items?.firstOrNull()?.also { data ->

                    val badge = BadgeHelper.convertAllBadge(
                        data.badgeList,
                        data.mainGenre,
                        data.category,
                        data.serviceProperty,
                        showViewCount = layoutAdditionalInfoType == BADGE_VIEW_COUNT,
                    )

                    add(
                        CommonContent.BigBanner(
                            id = data.seriesId,
                            sectionId = null,
                            link = data.convertToSeriesLink(),
                            title = data.title,
                            titleImageUrl = data.assetProperty?.centerAlignedTitleImage?.path,
                            bgImageUrl = data.assetProperty?.backgroundImageUrl,
                            bgColorString = data.assetProperty?.backgroundColor?.code,
                            characterImageUrl = data.assetProperty?.characterImage?.path,
                            bottomBadgeList = badge,
                            tiaraProps = CommonContentTiaraProperties(
                                ordNum = 1,
                                areaOrdNum = layoutAreaOrdNum,
                                layoutType = null,
                                sectionTitle = null,
                                isTopSection = true,
                                seriesTitle = data.title,
                                isRankingFirstBigBanner = true,
                            )
                        )
                    )
                }
            }

            items?.forEachIndexed { index, data ->
                if (isFirstBigBanner && index == 0) return@forEachIndexed

                // Book-cover items use the book cover background image. Comic items use the
                // character background image and a centered title image.
                if (data.isBookCoverType) {
                    add(
                        CommonContent.NovelCard(
                            id = data.seriesId,
                            sectionId = null,
                            titleImageUrl = null,
                            link = data.convertToSeriesLink(),
                            title = data.title,
                            bgImageUrl = data.assetProperty?.bookCoverBackgroundImageUrl,
                            bgColorString = data.assetProperty?.backgroundColor?.code,
                            topBadgeList = BadgeHelper.convertTopBadge(
                                badgeList = data.badgeList,
                                showMature = data.mature
                            ),
                            bottomBadgeList = BadgeHelper.convertBottomBadge(
                                data.serviceProperty,
                                data.mainGenre,
                                data.category,
                                showViewCount = layoutAdditionalInfoType == BADGE_VIEW_COUNT,
                            ),
                            category = data.category?.key,
                            tiaraProps = CommonContentTiaraProperties(
                                ordNum = orderNumOffset + index + 1,
                                areaOrdNum = layoutAreaOrdNum,
                                layoutType = null,
                                sectionTitle = null,
                                isTopSection = false
                            )
                        )
                    )
                } else {
                    add(
                        CommonContent.ComicCard(
                            id = data.seriesId,
                            sectionId = null,
                            link = data.convertToSeriesLink(),
                            title = data.title,
                            titleImageUrl = data.assetProperty?.centerAlignedTitleImage?.path,
                            bgImageUrl = data.assetProperty?.backgroundCharacterImageUrl,
                            bgColorString = data.assetProperty?.backgroundColor?.code,
                            topBadgeList = BadgeHelper.convertTopBadge(
                                badgeList = data.badgeList,
                                showMature = data.mature
                            ),
                            bottomBadgeList = BadgeHelper.convertBottomBadge(
                                data.serviceProperty,
                                data.mainGenre,
                                data.category,
                                showViewCount = layoutAdditionalInfoType == BADGE_VIEW_COUNT,
                            ),
                            category = data.category?.key,
                            tiaraProps = CommonContentTiaraProperties(
                                ordNum = orderNumOffset + index + 1,
                                areaOrdNum = layoutAreaOrdNum,
                                layoutType = null,
                                sectionTitle = null,
                                isTopSection = false
                            )
                        )
                    )
                }
            }
        }

    /**
     * Maps card banners to one of three card types. Book-cover banners become NovelCard, banners
     * whose config type has the event prefix become EventCard, and all others become ComicCard.
     * The first six cards, index 0 to 5, use ViewMode.BOTH and later ones use ViewMode.TABLET.
     * ordNum is orderNumOffset + index + 1, so an offset of 1 numbers the cards 2, 3, and so on.
     */
    private fun createCardOrBookCoverViewType(
        apiData: List<BannerApiData>,
        layoutType: LayoutType = LayoutType.CARD_BANNER,
        layoutTitle: String?,
        layoutAreaOrdNum: Int,
        orderNumOffset: Int,
        isTopSection: Boolean = true
    ) = apiData.mapIndexed<BannerApiData, CommonContent> { index, data ->
        if (data.isBookCoverType()) {
            CommonContent.NovelCard(
                id = data.id,
                sectionId = null,
                titleImageUrl = null,
                link = data.convertToLink(),
                title = data.seriesProperty?.title,
                topBadgeList = BadgeHelper.convertTopBadge(data.badgeList),
                bgImageUrl = data.assetProperty?.bookCoverBackgroundImageUrl,
                bgColorString = data.assetProperty?.backgroundColor?.code,
                bottomBadgeList = BadgeHelper.convertBottomBadge(
                    data.serviceProperty,
                    data.seriesProperty?.mainGenre,
                    data.seriesProperty?.category,
                    showViewCount = data.additionalInfoType == BADGE_VIEW_COUNT,
                ),
                viewMode = if (index < 6) CommonContent.ViewMode.BOTH else CommonContent.ViewMode.TABLET,
                category = data.seriesProperty?.category?.key,
                tiaraProps = CommonContentTiaraProperties(
                    ordNum = orderNumOffset + index + 1,
                    areaOrdNum = layoutAreaOrdNum,
                    layoutType = layoutType,
                    sectionTitle = layoutTitle,
                    isTopSection = isTopSection
                )
            )
        } else {
            // The prefix check ignores case, so a config type starting with lowercase custom also
            // yields an EventCard. Event cards take their bottom badge from the subtitle rather
            // than from genre or category.
            if (data.bannerConfigType.startsWith(EVENT_PREFIX, true)) {
                CommonContent.EventCard(
                    id = data.id,
                    sectionId = null,
                    link = data.convertToLink(),
                    title = data.title,
                    titleImageUrl = data.assetProperty?.centerAlignedTitleImage?.path,
                    bgImageUrl = data.assetProperty?.backgroundCharacterImage?.path,
                    bgColorString = data.assetProperty?.backgroundColor?.code,
                    topBadgeList = BadgeHelper.convertTopBadge(data.badgeList),
                    bottomBadgeList = BadgeHelper.getEventBottomBadge(data.subTitle),
                    viewMode = if (index < 6) CommonContent.ViewMode.BOTH else CommonContent.ViewMode.TABLET,
                    tiaraProps = CommonContentTiaraProperties(
                        ordNum = orderNumOffset + index + 1,
                        areaOrdNum = layoutAreaOrdNum,
                        layoutType = layoutType,
                        sectionTitle = layoutTitle,
                        isTopSection = isTopSection
                    )
                )
            } else {
                CommonContent.ComicCard(
                    id = data.id,
                    sectionId = null,
                    link = data.convertToLink(),
                    title = data.seriesProperty?.title,
                    titleImageUrl = data.assetProperty?.centerAlignedTitleImage?.path,
                    bgImageUrl = data.assetProperty?.backgroundCharacterImageUrl,
                    bgColorString = data.assetProperty?.backgroundColor?.code,
                    topBadgeList = BadgeHelper.convertTopBadge(data.badgeList),
                    bottomBadgeList = BadgeHelper.convertBottomBadge(
                        data.serviceProperty,
                        data.seriesProperty?.mainGenre,
                        data.seriesProperty?.category,
                        showViewCount = data.additionalInfoType == BADGE_VIEW_COUNT,
                    ),
                    viewMode = if (index < 6) CommonContent.ViewMode.BOTH else CommonContent.ViewMode.TABLET,
                    category = data.seriesProperty?.category?.key,
                    tiaraProps = CommonContentTiaraProperties(
                        ordNum = orderNumOffset + index + 1,
                        areaOrdNum = layoutAreaOrdNum,
                        layoutType = layoutType,
                        sectionTitle = layoutTitle,
                        isTopSection = isTopSection
                    )
                )
            }
        }
    }

    /**
     * Copies key and value one to one. Both the page builder and the metadata builder use it for
     * categories, filters and sort options.
     */
    private fun convertFilterOption(filterOptionApi: FilterOptionApiData) =
        FilterOption(
            key = filterOptionApi.key,
            value = filterOptionApi.value
        )

    override
    /**
     * Fetches filter options only and returns a single ZaltaNixMeta with no content items. The
     * meta is built with the fixed DataLoadType.Page(0, 25, 0), so its pagination fields do not
     * come from the caller.
     */
    suspend fun getLandingFilterOption(
        type: String,
        categoryType: String,
        sortOption: String,
        bmType: String
    ): List<ZaltaNixMeta> {
        return safeApiCall2({
            service.getLandingFilterOption(type, categoryType, sortOption, bmType)
        }) {
            listOf(convertApiDataToMeta(meta, DataLoadType.Page(0, 25, 0), zaltaNixApiData = data))
        }
    }

    override
    /**
     * A non-null subtabId turns on the subtab behaviour in the page builder. When the response has
     * no data the result is an empty list, so no MoreLoad or meta item is produced.
     */
    suspend fun getZaltaNix(
        type: String,
        queryMap: HashMap<String, String>,
        dataLoadType: DataLoadType.Page,
        subtabId: Long?,
    ): List<DataSourceKeyed> {
        return safeApiCall2({
            service.getZaltaNix(type, queryMap, dataLoadType.page, dataLoadType.size, subtabId)
        }) {
            data?.let { apiData ->
                val zaltaNix = convertApiDataToModel(
                    apiData = apiData,
                    dataLoadType = dataLoadType,
                    type = type,
                    responseTime = meta?.responseDateTime,
                    isContainKeySubtab = subtabId != null,
                )
                // The result order is fixed: the optional MoreLoad item first, then the content,
                // then the meta object as the last element.
                convertApiDataToMoreLoad(meta) +
                        zaltaNix +
                        convertApiDataToMeta(meta, dataLoadType, zaltaNixApiData = apiData)
            } ?: emptyList()
        }
    }

    /**
     * Uses the day-sectioned overload of convertApiDataToModel. Its meta falls back to the
     * NewZaltaNixApiData filter lists, and its hasOperation is always false.
     */
    override suspend fun getNewZaltaNix(
        queryMap: HashMap<String, String>,
        dataLoadType: DataLoadType.Page,
        subtabId: Long?
    ): List<DataSourceKeyed> {
        return safeApiCall2({
            service.getNewZaltaNix(queryMap, dataLoadType.page, dataLoadType.size, subtabId)
        }) {
            data?.let { apiData ->
                val zaltaNix = convertApiDataToModel(apiData, dataLoadType)
                convertApiDataToMoreLoad(meta) +
                        zaltaNix +
                        convertApiDataToMeta(meta, dataLoadType, newZaltaNixApiData = apiData)
            } ?: emptyList()
        }
    }

    /**
     * Lists a single collection's series in area 1 without a first big banner. The optional top
     * image is appended after the cards, and the meta carries the response title.
     */
    override suspend fun getSeriesZaltaNix(zaltaNixId: Long, dataLoadType: DataLoadType.Page): List<DataSourceKeyed> {
        return safeApiCall2({
            service.getSeriesZaltaNix(zaltaNixId, dataLoadType.page, dataLoadType.size)
        }) {
            data?.let { apiData ->
                val zaltaNixTopImage = mutableListOf<CommonContent>()
                apiData.also { data ->
                    data.assetProperty?.zaltaNixTopImage?.also {
                        // Missing image dimensions default to 0.
                        zaltaNixTopImage.add(CommonContent.ImageBanner(imageUrl = it.path, width = it.width ?: 0, height = it.height ?: 0))
                    }
                }

                // The page offset continues numbering across pages. The image banner is placed
                // after the cards in the returned list, not before them.
                val zaltaNix = convertApiDataToCardAndBookCover(
                    apiData.items,
                    false,
                    LAYOUT_AREA_ORD_NUM,
                    dataLoadType.page * dataLoadType.size,
                    apiData.additionalInfoType) + zaltaNixTopImage

                convertApiDataToMoreLoad(meta) +
                        zaltaNix +
                        convertApiDataToMeta(meta, dataLoadType, title = apiData.title)
            } ?: emptyList()
        }
    }

    /**
     * Builds one section title per day, followed by that day's cards. Card order numbers run on
     * across days and restart on each page. For example, a first day with 3 series gives ordNum 1
     * to 3 and the next day starts at 4. All cards use area 1.
     */
    fun convertApiDataToModel(
        apiData: NewZaltaNixApiData,
        dataLoadType: DataLoadType.Page
    ): List<CommonContent> = mutableListOf<CommonContent>().apply {
        // item order numbers continue across the day sections
        var orderNumOffset = 0
        // The outer index numbers the day sections. The inner index numbers the cards within one
        // day.
        apiData.items.forEachIndexed { dayIndex, item ->
            val localDateTime = OffsetDateTime.parse(item.day)
            val formattedDay = if (item.isToday) {
                "TODAY"
            } else {
                // Other days are shown as month and day in the device's default time zone.
                DateTimeFormatter.ofPattern("MM.dd").withZone(ZoneId.systemDefault()).format(localDateTime)
            }

            // The section id is page*size + dayIndex. For page 1 with size 10, the third day gets
            // id 12.
            add(
                CommonContent.SectionTitleShortInfo(
                    id = (dataLoadType.page * dataLoadType.size + dayIndex).toLong(),
                    title = formattedDay,
                    shortInfo = "${item.totalCount} Series"
                )
            )

            item.items?.forEachIndexed { index, data ->
                if (data.isBookCoverType) {
                    add(
                        CommonContent.NovelCard(
                            id = data.seriesId,
                            sectionId = null,
                            titleImageUrl = null,
                            link = data.convertToSeriesLink(),
                            title = data.title,
                            bgImageUrl = data.assetProperty?.bookCoverBackgroundImageUrl,
                            bgColorString = data.assetProperty?.backgroundColor?.code,
                            topBadgeList = BadgeHelper.convertTopBadge(
                                badgeList = data.badgeList,
                                showMature = data.mature
                            ),
                            bottomBadgeList = BadgeHelper.convertBottomBadge(
                                serviceProperty = data.serviceProperty,
                                mainGenre = data.mainGenre,
                                category = data.category,
                                showViewCount = apiData.additionalInfoType == BADGE_VIEW_COUNT,
                            ),
                            category = data.category?.key,
                            tiaraProps = CommonContentTiaraProperties(
                                ordNum = orderNumOffset + index + 1,
                                areaOrdNum = LAYOUT_AREA_ORD_NUM,
                                layoutType = null,
                                sectionTitle = null,
                                isTopSection = false
                            )
                        )
                    )
                } else {
                    add(
                        CommonContent.ComicCard(
                            id = data.seriesId,
                            sectionId = null,
                            link = data.convertToSeriesLink(),
                            title = data.title,
                            titleImageUrl = data.assetProperty?.centerAlignedTitleImage?.path,
                            bgImageUrl = data.assetProperty?.backgroundCharacterImageUrl,
                            bgColorString = data.assetProperty?.backgroundColor?.code,
                            topBadgeList = BadgeHelper.convertTopBadge(
                                badgeList = data.badgeList,
                                showMature = data.mature
                            ),
                            bottomBadgeList = BadgeHelper.convertBottomBadge(
                                serviceProperty = data.serviceProperty,
                                mainGenre = data.mainGenre,
                                category = data.category,
                                showViewCount = apiData.additionalInfoType == BADGE_VIEW_COUNT,
                            ),
                            category = data.category?.key,
                            tiaraProps = CommonContentTiaraProperties(
                                ordNum = orderNumOffset + index + 1,
                                areaOrdNum = LAYOUT_AREA_ORD_NUM,
                                layoutType = null,
                                sectionTitle = null,
                                isTopSection = false
                            )
                        )
                    )
                }
            }
            // Advances the running offset by this day's item count. A null item list adds 0, so
            // the next day's numbering is unchanged.
            orderNumOffset += item.items?.size ?: 0
        }

        // The promotion banner is added only when at least one section exists. It is inserted at
        // index 0 so it leads the list, and it does not change any card's area or order number.
        if (isNotEmpty()) {
            apiData.promotionBanner?.let { promotionBanner ->
                add(
                    index = 0,
                    CommonContent.PromotionBanner(
                        id = promotionBanner.id,
                        link = promotionBanner.scheme.convertToLink(),
                        title = promotionBanner.title,
                        iconImageUrl = promotionBanner.assetProperty?.promotionBannerLeftIcon?.path,
                        width = promotionBanner.assetProperty?.promotionBannerLeftIcon?.width ?: 0,
                        height = promotionBanner.assetProperty?.promotionBannerLeftIcon?.height ?: 0
                    )
                )
            }
        }
    }
}
