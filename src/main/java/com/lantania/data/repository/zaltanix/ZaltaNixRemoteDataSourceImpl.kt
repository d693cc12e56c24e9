/*
 * Turns NewHomeService responses into UI models: filter metadata as ZaltaNixMeta, and ordered
 * CommonContent lists of banners, section titles and cards. Each suspend fetch wraps one service
 * call in newSafeApiCall, maps the result through a convertApiData* method, then calls
 * getDataOrThrow, so a failed call reaches the caller as an exception. For a ZaltaNixApiData page
 * the list is built in a fixed order: promotion banner, top banners, card banners, an optional
 * ranking section title, then items. A counter of visible sections and position offsets flow into
 * each item's CommonContentTiaraProperties. Colors pass through a private extension that returns a
 * fixed fallback color for null or unparsable codes.
 */
package com.lantania.data.repository.zaltanix

import android.graphics.Color
import com.lantania.data.api.model.MetaApiData
import com.lantania.data.api.model.zaltanix.FilterOptionApiData
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.data.api.model.zaltanix.NewZaltaNixApiData
import com.lantania.data.api.model.layout.BannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.model.layout.convertToLink
import com.lantania.data.api.model.layout.convertToSeriesLink
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.extensions.newSafeApiCall
import com.lantania.data.extensions.stringColorToInt
import com.lantania.data.map
import com.lantania.data.mapper.BadgeHelper
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.model.zaltanix.FilterOption
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentTiaraProperties
import com.lantania.model.layout.LayoutType
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Turns NewHomeService responses into ZaltaNixMeta and CommonContent lists. Each public fetch
 * calls getDataOrThrow on its result.
 */
internal class ZaltaNixRemoteDataSourceImpl(
    internal val service: NewHomeService
) : ZaltaNixRemoteDataSource {

    /**
     * Loads only the filter options for a landing screen and returns them as ZaltaNixMeta; no
     * content list is built here.
     */
    override suspend fun getLandingFilterOption(
        type: String,
        categoryType: String
    ): ZaltaNixMeta =
        newSafeApiCall {
            service.getFilterOption(
                type = type,
                categoryType = categoryType
            )
        }.map {
            // meta is null, so hasNext comes out false and totalCount 0. The Page(0, 0) load type
            // only carries that totalCount back through copy.
            convertApiDataToMeta(
                meta = null,
                dataLoadType = DataLoadType.Page(page = 0, size = 0),
                zaltaNixApiData = it
            )
        }.getDataOrThrow()

    /**
     * Copies key and value one-to-one. It is shared by the five filter lists, the ranking category
     * list and the selected category.
     */
    private fun convertFilterOption(data: FilterOptionApiData): FilterOption {
        return FilterOption(
            value = data.value,
            key = data.key
        )
    }

    /**
     * Each filter list is resolved per field, not per object. If zaltaNixApiData is present but
     * has a null categoryList, the one from newZaltaNixApiData is used. A list stays null, not
     * empty, when neither source has it.
     */
    fun convertApiDataToMeta(
        meta: MetaApiData?,
        dataLoadType: DataLoadType.Page,
        zaltaNixApiData: ZaltaNixApiData? = null,
        newZaltaNixApiData: NewZaltaNixApiData? = null,
        tabName: String? = null
    ): ZaltaNixMeta {
        val categoryListData = zaltaNixApiData?.categoryList ?: newZaltaNixApiData?.categoryList
        val dailyTapListData = zaltaNixApiData?.dailyTapList ?: newZaltaNixApiData?.dailyTapList
        val genreListData = zaltaNixApiData?.genreList ?: newZaltaNixApiData?.genreList
        val bmListData = zaltaNixApiData?.bmList ?: newZaltaNixApiData?.bmList
        val sortOptionListData = zaltaNixApiData?.sortOptionList ?: newZaltaNixApiData?.sortOptionList

        // hasNext is true only when pagination exists and last is explicitly false. A null meta or
        // null pagination gives false, so paging stops when the server sends no meta.
        val hasNext = (meta?.pagination?.last == false)
        // totalCount falls back to 0. copy keeps the page and size of the given load type and
        // replaces only totalCount.
        val totalSize = (meta?.pagination?.totalCount ?: 0)
        val loadInfo = dataLoadType.copy(totalCount = totalSize)
        // Mapping with ?. keeps an absent list null rather than empty, so the container can tell
        // "not sent" from "sent with no options".
        val newCategoryList = categoryListData?.map {
            convertFilterOption(it)
        }
        val newDailyTapList = dailyTapListData?.map {
            convertFilterOption(it)
        }
        val newGenreList = genreListData?.map {
            convertFilterOption(it)
        }
        val newBmList = bmListData?.map {
            convertFilterOption(it)
        }
        val newSortOptionList = sortOptionListData?.map {
            convertFilterOption(it)
        }
        // Only zaltaNixApiData is checked, so this is always false when only
        // newZaltaNixApiData is given.
        var hasCardBannerNextPage =
            (!zaltaNixApiData?.topBannerList.isNullOrEmpty() || !zaltaNixApiData?.cardBannerList.isNullOrEmpty())
        // label is whatever tabName was passed; it stays null unless the caller gives one.
        return ZaltaNixMeta(
            hasNext = hasNext,
            loadInfo = loadInfo,
            filterOptionContainer = CommonContent.FilterOptionContainer(
                categoryList = newCategoryList,
                dailyTapList = newDailyTapList,
                genreList = newGenreList,
                bmList = newBmList,
                sortOptionList = newSortOptionList,
                hasCardBannerNextPage = hasCardBannerNextPage
            ),
            label = tabName
        )
    }

    /**
     * Builds one page of content for a ZaltaNixApiData response. tabType switches on ranking
     * behaviour (matched without case). getDateTime feeds the ranking date header. isFirstResponse
     * picks which section title is added. None of the fetches in this class pass isFirstResponse,
     * so from them it is always false.
     */
    fun convertApiDataToModel(
        data: ZaltaNixApiData,
        dataLoadType: DataLoadType.Page,
        tabType: String? = null,
        getDateTime: String? = null,
        isFirstResponse: Boolean = false
    ): List<CommonContent> {
        return mutableListOf<CommonContent>().apply {
            // bannerVisibleIndex counts visible sections and starts at 1. The promotion banner
            // adds 1, and any real banner content adds 1 more before the items. Example: promotion
            // plus top banners plus items gives banners visibleInfo 2 and items 3; with no
            // promotion and no banners, items get 1.
            val promotionAdditionalIndex = 1
            var bannerVisibleIndex = 1
            // run makes the banner the receiver, so id, title, assetProperty and scheme are the
            // banner's own fields. A missing icon size becomes 0.
            data.promotionBanner?.run {
                add(
                    CommonContent.PromotionBanner(
                        id = id,
                        title = title,
                        imageModel = assetProperty?.promotionBannerLeftIcon?.path,
                        bannerIconWidth = assetProperty?.promotionBannerLeftIcon?.width ?: 0,
                        bannerIconHeight = assetProperty?.promotionBannerLeftIcon?.height ?: 0,
                        link = convertToLink(scheme)
                    )
                )
                bannerVisibleIndex += promotionAdditionalIndex
            }
            // takeIf drops an empty list, so no empty container or stray section is produced.
            data.topBannerList?.takeIf { it.isNotEmpty() }?.run {
                val temp = mutableListOf<CommonContent>()
                // position is the 1-based index inside the top banner list. Every top banner
                // shares the same visibleInfo, since bannerVisibleIndex does not change inside the
                // loop.
                this.forEachIndexed { index, topBannerWithGroup ->
                    val badgeInfoList = BadgeHelper.convertAllBadge(
                        topBannerWithGroup.badgeList,
                        topBannerWithGroup.seriesProperty,
                        topBannerWithGroup.serviceProperty,
                        true,
                        true,
                        "VIEW_COUNT" == topBannerWithGroup.additionalInfoType
                    )
                    temp.add(
                        CommonContent.BigBanner(
                            id = topBannerWithGroup.id,
                            createdTime = null,
                            link = convertToLink(topBannerWithGroup),
                            title = topBannerWithGroup.title,
                            titleImageModel = topBannerWithGroup.assetProperty?.centerAlignedTitleImage?.path,
                            subTitle = topBannerWithGroup.subTitle,
                            backgroundImageModel = topBannerWithGroup.assetProperty?.backgroundImageUrl,
                            backgroundColor = (topBannerWithGroup.assetProperty?.backgroundColor?.code).stringColorToInt(),
                            foregroundImageModel = topBannerWithGroup.assetProperty?.characterImage?.path,
                            badgeInfoList = badgeInfoList,
                            bannerConfigType = topBannerWithGroup.bannerConfigType,
                            tiaraProperties = CommonContentTiaraProperties(
                                position = index + 1,
                                visibleInfo = bannerVisibleIndex,
                                layoutType = LayoutType.BIG_BANNER,
                                sectionTitle = topBannerWithGroup.title,
                                isShowSectionTitle = true,
                                contentTitle = topBannerWithGroup.seriesProperty?.title
                            )
                        )
                    )
                }
                // Two or more banners go into one BigBannerContainer with id -1. Exactly one is
                // added on its own as a BigBanner. Nothing is added when temp is empty.
                if (temp.size > 1) {
                    add(
                        CommonContent.BigBannerContainer(
                            id = -1L,
                            contentList = temp
                        )
                    )
                } else if (temp.size == 1) {
                    add(temp.single())
                }
            }

            // Kept in a local val so that, after the isNullOrEmpty check, it smart-casts to a
            // non-null list for the call below.
            val cardBannerList = data.cardBannerList
            if (!cardBannerList.isNullOrEmpty()) {
                // Counts what is already in the list apart from the promotion banner: 0 with no
                // top banners, and 1 with either a single BigBanner or a container. Card positions
                // continue after it; for example, a container followed by three cards gives
                // positions 2, 3 and 4.
                val firstIndex = this.filterNot {
                    it is CommonContent.PromotionBanner
                }.size
                addAll(
                    createCardOrBookCoverViewType(
                        bannerList = cardBannerList,
                        sectionTitle = null,
                        currentListSize = firstIndex,
                        visibleIndex = bannerVisibleIndex
                    )
                )
            }
            // True when any top or card banner was added. It drives the visible-index bump, gates
            // the first-response section titles, and rules out turning the first item into a big
            // banner.
            val hasValidContent = this.filterNot {
                it is CommonContent.PromotionBanner
            }.isNotEmpty()
            if (hasValidContent)
                bannerVisibleIndex += 1

            // String?.equals with ignoreCase returns false for a null tabType, so the ranking
            // branch never runs without a type.
            if (tabType.equals("ranking", true)) {
                // getDateTime must be text that ZonedDateTime.parse accepts. It is shown as
                // "yyyy.MM.dd HH:mm" in the device's default zone. When getDateTime is null the
                // literal fallback is used, so formatDate is never null and the !! below holds.
                val formatDate: String? = getDateTime?.let {
                    DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")
                        .withZone(ZoneId.systemDefault())
                        .format(
                            ZonedDateTime.parse(it)
                        )
                } ?: "No DateTime"
                // Defaults to an empty list so the size check below works when the category list
                // is absent.
                val categoryList = data.categoryList?.map {
                    convertFilterOption(it)
                } ?: emptyList()
                val selectedCategory = data.selectedCategory?.let {
                    convertFilterOption(it)
                }
                // A category selector only makes sense with at least two categories; with one or
                // none, the plain title branch is tried instead.
                val hasMoreThanOneCategory = categoryList.size >= 2
                val title = data.title.orEmpty()
                // when takes the first matching branch, in this order. On the first response with
                // banners: two or more categories give the ranking title with the category
                // selector; otherwise a non-empty title gives a plain SectionTitle. A first
                // response without banners gets no title at all.
                when {
                    isFirstResponse && hasMoreThanOneCategory && hasValidContent -> {
                        this.add(
                            CommonContent.SectionTitleRankingMiddle(
                                id = 0L,
                                title = title,
                                categoryList = categoryList,
                                selectedCategory = selectedCategory
                            )
                        )
                    }
                    isFirstResponse && hasValidContent && title.isNotEmpty() -> {
                        this.add(
                            CommonContent.SectionTitle(
                                id = 0L,
                                title = title
                            )
                        )
                    }
                    // Every non-first response, including page 0, gets a header with the formatted
                    // date, or the fallback text when no date was given.
                    !isFirstResponse -> {
                        this.add(
                            CommonContent.SectionTitleRankingForLanding(
                                id = 0L,
                                dateTime = formatDate!!
                            )
                        )
                    }
                }
            }
            // On the first ranking page without banners, the first item is shown as a big banner
            // when it has both a background and a character image.
            val isBigBanner = (!hasValidContent && isFirstResponse && tabType.equals(
                "ranking",
                true
            ) && dataLoadType.page == 0
                    && !data.items.isNullOrEmpty() && data.items?.firstOrNull()?.assetProperty != null
                    && !data.items?.firstOrNull()?.assetProperty?.backgroundImage?.path.isNullOrEmpty()
                    && !data.items?.firstOrNull()?.assetProperty?.characterImage?.path.isNullOrEmpty()
                    )
            // ordNumOffset is added to each item's 1-based index, so numbering continues across
            // pages. bannerVisibleIndex already includes any bump for banner content.
            val items = convertApiDataToCardAndBookCover(
                bannerList = data.items,
                isBigBanner = isBigBanner,
                visibleIndex = bannerVisibleIndex,
                startIndex = dataLoadType.ordNumOffset(),
                sortInfo = data.additionalInfoType
            )
            addAll(items)
        }
    }

    /**
     * Turns series items into cards. When isBigBanner is set, the first item becomes a BigBanner
     * at position 1 and is left out of the card loop. Later items keep their original index, so
     * the second item gets position startIndex + 2. A null or empty list yields an empty result.
     */
    fun convertApiDataToCardAndBookCover(
        bannerList: List<SeriesItemApiData>?,
        isBigBanner: Boolean,
        visibleIndex: Int,
        startIndex: Int,
        sortInfo: String?
    ): List<CommonContent> {
        return mutableListOf<CommonContent>().apply {
            if (isBigBanner && !bannerList.isNullOrEmpty()) {
                bannerList.firstOrNull()?.let { banner ->
                    val badgeInfoList = BadgeHelper.convertAllBadge(
                        badgeList = banner.badgeList,
                        mainGenre = banner.mainGenre,
                        category = banner.category,
                        sortInfo = "VIEW_COUNT" == sortInfo,
                        serviceProperty = banner.serviceProperty,
                        eventCommissionRate = true,
                        ongoingBadge = true
                    )
                    // The big banner is marked isSectionTitleBanner and shows its own title. Its
                    // layoutType and sectionTitle stay null, like the ordinary item cards.
                    add(
                        CommonContent.BigBanner(
                            id = banner.seriesId,
                            createdTime = null,
                            link = convertToSeriesLink(banner),
                            title = banner.title,
                            titleImageModel = banner.assetProperty?.centerAlignedTitleImage?.path,
                            subTitle = null,
                            backgroundImageModel = banner.assetProperty?.backgroundImageUrl,
                            backgroundColor = (banner.assetProperty?.backgroundColor?.code.stringColorToInt()),
                            foregroundImageModel = banner.assetProperty?.characterImage?.path,
                            badgeInfoList = badgeInfoList,
                            tiaraProperties = CommonContentTiaraProperties(
                                position = 1,
                                visibleInfo = visibleIndex,
                                layoutType = null,
                                sectionTitle = null,
                                isShowSectionTitle = true,
                                contentTitle = banner.title,
                                isSectionTitleBanner = true
                            )
                        )
                    )
                }
            }
            // Index 0 is skipped only when it was already emitted as the big banner. Otherwise
            // every item becomes a card.
            bannerList?.forEachIndexed { index, item ->
                if (!isBigBanner || index != 0) {
                    add(when {
                        // Book-cover items become NovelCard with the book cover background and no
                        // title image. All others become ComicCard with the character background
                        // and a centered title image.
                        item.isBookCoverType -> {
                            CommonContent.NovelCard(
                                id = item.seriesId,
                                createdTime = null,
                                link = convertToSeriesLink(item),
                                title = item.title,
                                titleImageModel = null,
                                backgroundImageModel = item.assetProperty?.bookCoverBackgroundImageUrl,
                                backgroundColor = item.assetProperty?.backgroundColor?.code.stringColorToInt(),
                                topBadgeInfoList = BadgeHelper.convertTopBadge(
                                    badgeList = item.badgeList,
                                    isMature = item.mature
                                ),
                                bottomBadgeInfoList = BadgeHelper.convertBottomBadge(
                                    serviceProperty = item.serviceProperty,
                                    mainGenre = item.mainGenre,
                                    category = item.category,
                                    sortInfo = "VIEW_COUNT" == sortInfo
                                ),
                                categoryType = item.category?.key,
                                tiaraProperties = CommonContentTiaraProperties(
                                    position = startIndex + index + 1,
                                    visibleInfo = visibleIndex,
                                    layoutType = null,
                                    sectionTitle = null,
                                    isShowSectionTitle = false
                                )
                            )
                        }
                        else -> {
                            CommonContent.ComicCard(
                                id = item.seriesId,
                                createdTime = null,
                                link = convertToSeriesLink(item),
                                title = item.title,
                                titleImageModel = item.assetProperty?.centerAlignedTitleImage?.path,
                                backgroundImageModel = item.assetProperty?.backgroundCharacterImageUrl,
                                backgroundColor = (item.assetProperty?.backgroundColor?.code.stringColorToInt()),
                                topBadgeInfoList = BadgeHelper.convertTopBadge(
                                    badgeList = item.badgeList,
                                    isMature = item.mature
                                ),
                                bottomBadgeInfoList = BadgeHelper.convertBottomBadge(
                                    serviceProperty = item.serviceProperty,
                                    mainGenre = item.mainGenre,
                                    category = item.category,
                                    sortInfo = "VIEW_COUNT" == sortInfo
                                ),
                                categoryType = item.category?.key,
                                tiaraProperties = CommonContentTiaraProperties(
                                    position = startIndex + index + 1,
                                    visibleInfo = visibleIndex,
                                    layoutType = null,
                                    sectionTitle = null,
                                    isShowSectionTitle = false
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Turns card banners into cards in three ways, and the order of checks matters. Book-cover
     * items become NovelCard even when bannerConfigType is CUSTOM. CUSTOM (any case) gives an
     * EventCard whose bottom badge comes from the subtitle. Everything else becomes a ComicCard.
     * Positions continue from currentListSize. Indexes 0 to 5 get ViewMode.BOTH and index 6 onward
     * gets TABLET, so a seventh card and beyond is marked for tablet only.
     */
    private fun createCardOrBookCoverViewType(
        bannerList: List<BannerApiData>,
        type: LayoutType = LayoutType.CARD_BANNER,
        sectionTitle: String?,
        visibleIndex: Int,
        currentListSize: Int,
        isRealTraffic: Boolean = true
    ): List<CommonContent> {
        return mutableListOf<CommonContent>().apply {
            bannerList.forEachIndexed { index, item ->
                add(
                    when {
                        item.isBookCoverType -> {
                            CommonContent.NovelCard(
                                id = item.id,
                                createdTime = null,
                                link = convertToLink(item),
                                title = item.seriesProperty?.title,
                                titleImageModel = null,
                                backgroundImageModel = item.assetProperty?.bookCoverBackgroundImageUrl,
                                backgroundColor = item.assetProperty?.backgroundColor?.code.stringColorToInt(),
                                topBadgeInfoList = BadgeHelper.convertTopBadge(
                                    badgeList = item.badgeList
                                ),
                                bottomBadgeInfoList = BadgeHelper.convertBottomBadge(
                                    serviceProperty = item.serviceProperty,
                                    mainGenre = item.seriesProperty?.mainGenre,
                                    category = item.seriesProperty?.category,
                                    sortInfo = "VIEW_COUNT" == item.additionalInfoType
                                ),
                                mode = if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
                                categoryType = item.seriesProperty?.category?.key,
                                tiaraProperties = CommonContentTiaraProperties(
                                    position = currentListSize + index + 1,
                                    visibleInfo = visibleIndex,
                                    layoutType = type,
                                    sectionTitle = sectionTitle,
                                    isShowSectionTitle = isRealTraffic
                                )
                            )
                        }
                        // Event cards take their title from seriesProperty and their background
                        // from backgroundCharacterImage.path. They carry no categoryType.
                        item.bannerConfigType.equals("CUSTOM", true) -> {
                            CommonContent.EventCard(
                                id = item.id,
                                createdTime = null,
                                link = convertToLink(item),
                                title = item.seriesProperty?.title,
                                titleImageModel = item.assetProperty?.centerAlignedTitleImage?.path,
                                backgroundImageModel = item.assetProperty?.backgroundCharacterImage?.path,
                                backgroundColor = item.assetProperty?.backgroundColor?.code.stringColorToInt(),
                                topBadgeInfoList = BadgeHelper.convertTopBadge(
                                    badgeList = item.badgeList
                                ),
                                bottomBadgeInfoList = BadgeHelper.getEventBottomBadge(item.subTitle),
                                mode = if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
                                tiaraProperties = CommonContentTiaraProperties(
                                    position = currentListSize + index + 1,
                                    visibleInfo = visibleIndex,
                                    layoutType = type,
                                    sectionTitle = sectionTitle,
                                    isShowSectionTitle = isRealTraffic
                                )
                            )
                        }
                        else -> {
                            // isShowSectionTitle follows isRealTraffic, which defaults to true.
                            // sectionTitle is null when called from convertApiDataToModel.
                            CommonContent.ComicCard(
                                id = item.id,
                                createdTime = null,
                                link = convertToLink(item),
                                title = item.seriesProperty?.title,
                                titleImageModel = item.assetProperty?.centerAlignedTitleImage?.path,
                                backgroundImageModel = item.assetProperty?.backgroundCharacterImageUrl,
                                backgroundColor = item.assetProperty?.backgroundColor?.code.stringColorToInt(),
                                topBadgeInfoList = BadgeHelper.convertTopBadge(
                                    badgeList = item.badgeList
                                ),
                                bottomBadgeInfoList = BadgeHelper.convertBottomBadge(
                                    serviceProperty = item.serviceProperty,
                                    mainGenre = item.seriesProperty?.mainGenre,
                                    category = item.seriesProperty?.category,
                                    sortInfo = "VIEW_COUNT" == item.additionalInfoType
                                ),
                                categoryType = item.seriesProperty?.category?.key,
                                mode = if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
                                tiaraProperties = CommonContentTiaraProperties(
                                    position = currentListSize + index + 1,
                                    visibleInfo = visibleIndex,
                                    layoutType = type,
                                    sectionTitle = sectionTitle,
                                    isShowSectionTitle = isRealTraffic
                                )
                            )
                        }
                    }
                )
            }
        }
    }


    /**
     * Wraps the imported stringColorToInt with the same fallback color in three cases: a null
     * receiver, the imported call's own default, and any exception thrown while parsing. Color
     * lookup therefore never throws out of the mapping code.
     */
    private fun String?.stringColorToInt(): Int {
        return try {
            this?.run {
                this.stringColorToInt(Color.parseColor("#333333"))
            } ?: Color.parseColor("#333333")
        } catch (e: Exception) {
            Color.parseColor("#333333")
        }
    }

    /**
     * Returns one MoreLoad carrying totalCount while pagination says more pages remain. A last
     * page, null meta or null pagination gives an empty list.
     */
    fun convertApiDataToMoreLoad(moreData: MetaApiData?): List<CommonContent> {
        return moreData?.pagination?.run {
            if (this.last) {
                emptyList()
            } else {
                listOf(CommonContent.MoreLoad(totalCount))
            }
        }
            ?: emptyList()
    }

    /**
     * type is sent to the service and also passed as tabType, so a type of "ranking" in any case
     * turns on the ranking section title and the big-banner logic.
     */
    override suspend fun getZaltaNix(
        type: String,
        queryMap: HashMap<String, String>,
        dataLoadType: DataLoadType.Page,
        subtabId: Long?
    ): List<Model> =
        newSafeApiCall {
            // The service gets ordPage() rather than the raw page; the raw page is still used for
            // the big-banner page-0 check.
            service.getZaltaNix(
                type = type,
                queryMap = queryMap,
                page = dataLoadType.ordPage(),
                size = dataLoadType.size,
                subtabId = subtabId
            )
        }.map {
            convertApiDataToModel(
                data = it,
                dataLoadType = dataLoadType,
                tabType = type
            )
        }.getDataOrThrow()

    /**
     * Fetches with no type. The convertApiDataToModel overload that runs is chosen by the response
     * type.
     */
    override suspend fun getNewZaltaNix(
        queryMap: HashMap<String, String>,
        dataLoadType: DataLoadType.Page,
        subtabId: Long?
    ): List<Model> =
        newSafeApiCall {
            service.getNewZaltaNix(
                queryMap = queryMap,
                page = dataLoadType.ordPage(),
                size = dataLoadType.size,
                subtabId = subtabId
            )
        }.map {
            convertApiDataToModel(it, dataLoadType)
        }.getDataOrThrow()

    /**
     * Pages one series' content by id, using the same page and size conversion as the other
     * fetches.
     */
    override suspend fun getSeriesZaltaNix(
        zaltaNixId: Long,
        dataLoadType: DataLoadType.Page
    ): List<Model> {
        return newSafeApiCall {
            service.getSeriesZaltaNix(
                zaltaNixId,
                page = dataLoadType.ordPage(),
                size = dataLoadType.size
            )
        }.map {
            convertApiDataToModel(it, dataLoadType)
        }.getDataOrThrow()
    }

    /**
     * Builds a page from NewZaltaNixApiData grouped by day: an optional promotion banner, then for
     * each day a header with that day's series count, followed by its cards. Unlike the other
     * overload, the promotion banner does not change any visibleInfo here.
     */
    fun convertApiDataToModel(
        data: NewZaltaNixApiData,
        dataLoadType: DataLoadType.Page
    ): List<CommonContent> {
        return mutableListOf<CommonContent>().apply {

            data.promotionBanner?.run {
                add(
                    CommonContent.PromotionBanner(
                        id = id,
                        title = title,
                        imageModel = assetProperty?.promotionBannerLeftIcon?.path,
                        bannerIconWidth = assetProperty?.promotionBannerLeftIcon?.width ?: 0,
                        bannerIconHeight = assetProperty?.promotionBannerLeftIcon?.height ?: 0,
                        link = convertToLink(scheme)
                    )
                )
            }
            // Here visibleIndex is a running position across days, not a section counter. Cards
            // take index + visibleIndex, and after each day it grows by that day's item count. For
            // example, three items on the first day get positions 1 to 3 and the next day starts
            // at 4. It restarts at 1 on every page.
            var visibleIndex = 1
            data.items.forEachIndexed { dailyIndex, dailyBook ->
                val dateTime = ZonedDateTime.parse(dailyBook.day)
                // Today's group is labeled "TODAY"; other days show month and day in the device's
                // default zone.
                val day = if (dailyBook.isToday()) "TODAY" else DateTimeFormatter.ofPattern("MM.dd")
                    .withZone(ZoneId.systemDefault()).format(dateTime)
                // Header id is page times size plus the day's index. For example, page 2, size 10,
                // third day gives 22. This uses the raw page, not ordPage.
                add(
                    CommonContent.SectionTitleDescription(
                        id = (dataLoadType.page.times(dataLoadType.size) + dailyIndex).toLong(),
                        titleA = day,
                        titleB = "${dailyBook.totalCount} Series"
                    )
                )
                // A day with a null items list still gets its header but no cards.
                dailyBook.items?.forEachIndexed { index, item ->
                    add(
                        when {
                            item.isBookCoverType -> {
                                // createdTime holds the day of month of the group's date, not a
                                // timestamp. Every card in the group shares it.
                                CommonContent.NovelCard(
                                    id = item.seriesId,
                                    categoryType = item.category?.key,
                                    createdTime = dateTime.dayOfMonth.toLong(),
                                    link = convertToSeriesLink(item),
                                    title = item.title,
                                    titleImageModel = null,
                                    backgroundImageModel = item.assetProperty?.bookCoverBackgroundImageUrl,
                                    backgroundColor = (item.assetProperty?.backgroundColor?.code).stringColorToInt(),
                                    topBadgeInfoList = BadgeHelper.convertTopBadge(
                                        badgeList = item.badgeList,
                                        isMature = item.mature
                                    ),
                                    bottomBadgeInfoList = BadgeHelper.convertBottomBadge(
                                        serviceProperty = item.serviceProperty,
                                        mainGenre = item.mainGenre,
                                        category = item.category,
                                        sortInfo = "VIEW_COUNT" == data.additionalInfoType
                                    ),
                                    tiaraProperties = CommonContentTiaraProperties(
                                        position = index + visibleIndex,
                                        visibleInfo = 1,
                                        layoutType = null,
                                        sectionTitle = null,
                                        isShowSectionTitle = false
                                    )
                                )
                            }
                            else -> {
                                CommonContent.ComicCard(
                                    id = item.seriesId,
                                    categoryType = item.category?.key,
                                    createdTime = dateTime.dayOfMonth.toLong(),
                                    link = convertToSeriesLink(item),
                                    title = item.title,
                                    titleImageModel = item.assetProperty?.centerAlignedTitleImage?.path,
                                    backgroundImageModel = item.assetProperty?.backgroundCharacterImageUrl,
                                    backgroundColor = (item.assetProperty?.backgroundColor?.code).stringColorToInt(),
                                    topBadgeInfoList = BadgeHelper.convertTopBadge(
                                        badgeList = item.badgeList,
                                        isMature = item.mature
                                    ),
                                    bottomBadgeInfoList = BadgeHelper.convertBottomBadge(
                                        serviceProperty = item.serviceProperty,
                                        mainGenre = item.mainGenre,
                                        category = item.category,
                                        sortInfo = "VIEW_COUNT" == data.additionalInfoType
                                    ),
                                    tiaraProperties = CommonContentTiaraProperties(
                                        position = index + visibleIndex,
                                        visibleInfo = 1,
                                        layoutType = null,
                                        sectionTitle = null,
                                        isShowSectionTitle = false
                                    )
                                )
                            }
                        }
                    )
                }
                // Adds 0 for a null items list, so the positions of later days stay continuous.
                visibleIndex += dailyBook.items?.size ?: 0
            }
        }
    }
}
