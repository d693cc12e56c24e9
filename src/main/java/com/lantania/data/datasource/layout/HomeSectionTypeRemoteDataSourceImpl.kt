/*
 * Maps home layout responses from NewHomeService into ordered lists of home screen content.
 * getHomeSectionTypeList fetches one layout, and convertApiDataToModel walks its sections in
 * order. Sections whose items come inline are expanded at once through
 * getCommonContentListFromReference, while REF sections are only recorded as LayoutRef entries,
 * gathered into one LayoutRefContainer and followed by a CommonContentMeta. getLayoutSourceList
 * takes such LayoutRef entries, posts their reference bodies and expands the returned items the
 * same way, in the order of the refs. Both paths share the title, banner and card builders, and no
 * state is kept between calls.
 */
package com.lantania.data.datasource.layout

import com.lantania.data.api.model.layout.BannerApiData
import com.lantania.data.api.model.layout.CommonContentInfoApiData
import com.lantania.data.api.model.layout.CommonContentItemApiData
import com.lantania.data.api.model.layout.LayoutReferenceApiData
import com.lantania.data.api.model.layout.LineBannerApiData
import com.lantania.data.api.model.layout.PromotionBannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.BadgeHelper
import com.lantania.data.remote.mapper.convertToLink
import com.lantania.data.remote.mapper.convertToSeriesLink
import com.lantania.data.repository.layout.HomeSectionTypeRemoteDataSource
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentMeta
import com.lantania.model.layout.CommonContentTiaraProperties
import com.lantania.model.layout.LayoutType
import com.lantania.model.layout.isAvailableTopSection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import paging.DataSourceKeyed
/**
 * Holds no mutable fields; each conversion keeps its running state in local variables, so separate
 * conversions never affect each other.
 */
internal class HomeSectionTypeRemoteDataSourceImpl(private val service: NewHomeService) : HomeSectionTypeRemoteDataSource {

    /**
     * The same id is passed on as the subtabId of the trailing CommonContentMeta. A response with
     * no data yields an empty list, not a list holding only the meta entry.
     */
    override suspend fun getHomeSectionTypeList(id: Long): List<DataSourceKeyed> {
        return safeApiCall2({ service.getLayoutInfo(id) }) {
            data?.let { convertApiDataToModel(it, id) } ?: emptyList()
        }
    }

    /**
     * The request body is a JSON object whose "reference" field holds the referenceBody of each
     * ref in list order, for example {"reference":[{...},{...}]} for two refs. A null list is
     * encoded as a JSON null under the same key. The same refs go to the mapper, so returned items
     * can be matched back by reference key and view type.
     */
    override suspend fun getLayoutSourceList(layoutRefList: List<CommonContent.LayoutRef>?): List<CommonContent> {
        return safeApiCall2({
            // A Json with no options set, used only to turn the reference bodies into a
            // JsonElement.
            val json = Json { }
            val referenceBodyList = layoutRefList?.map { it.referenceBody }
            service.getLayoutSourceList(
                buildJsonObject {
                    put("reference", json.encodeToJsonElement(referenceBodyList))
                }
            )
        }) {
            // Output order follows layoutRefList, not the order of items in the response; with no
            // data the result is empty.
            data?.let { convertLayoutReferenceApiDataToModel(it, layoutRefList) } ?: emptyList()
        }
    }

    /**
     * Builds the section list for one layout. Inline sections are appended as they are met, but
     * REF sections are deferred. So the LayoutRefContainer, when present, comes after every inline
     * section, wherever the REF sections sat, and CommonContentMeta is always the last element.
     */
    private fun convertApiDataToModel(apiData: CommonContentInfoApiData, subtabId: Long): List<DataSourceKeyed> {
        val finalLayout = mutableListOf<DataSourceKeyed>()
        // Holds the previous section's useVerticalPaddingTop and is read only through
        // prevSectionIsBigBanner.
        var isPrevSectionSmallTitleTop = false
        // From the second BIG_BANNER section on, every following section, of any type, gets
        // useVerticalPaddingTop false.
        var bigBannerCount = 0
        // Set when any section that has view data depends on login, REF sections and sections with
        // no items included.
        var isDependOnLoggedIn = false
        var isVisitedSections = false
        // Type of the last inline section that produced items; REF sections and sections with no
        // items leave it unchanged.
        var pLayoutType: LayoutType? = null
        // Holds the size of finalLayout before the previous section was added, so it is still 0
        // while the second section is judged.
        var prevLayoutSize = 0
        // REF sections in layout order; they end up together in a single container.
        val layoutRefList = mutableListOf<CommonContent.LayoutRef>()
        // Sections without viewData are skipped entirely: they set no flag, do not count as big
        // banners and do not change isPrevSectionSmallTitleTop.
        apiData.layout.forEach { layout ->
            val viewData = layout.viewData ?: return@forEach
            val layoutType = LayoutType.Companion.valueOf(layout.type)
            // These flags feed only CommonContentMeta and are recorded even for REF sections and
            // sections with no items.
            if (layoutType == LayoutType.RECENT_VIEWED) {
                isVisitedSections = true
            }
            if (layout.isDependOnLoggedIn) {
                isDependOnLoggedIn = true
            }
            // Incremented before useVerticalPaddingTop is computed, so the second BIG_BANNER
            // section itself already sees a count of 2.
            if (layoutType == LayoutType.BIG_BANNER) {
                bigBannerCount += 1
            }
            // True only when the last inline section with items was a BIG_BANNER and the section
            // just before this one was judged top.
            val prevSectionIsBigBanner = (pLayoutType == LayoutType.BIG_BANNER && isPrevSectionSmallTitleTop)
            // Whether this section counts as a top section, judged from the previous section
            val useVerticalPaddingTop = (pLayoutType != LayoutType.PROMOTION_BANNER &&
                    prevLayoutSize != 0 &&
                    prevSectionIsBigBanner.not() ||
                    bigBannerCount >= 2).not()
            // Because && binds tighter than ||, the check reads as follows. A section is top
            // unless bigBannerCount is at least 2, or all three of these hold: the previous type
            // is not PROMOTION_BANNER, the size is non-zero and prevSectionIsBigBanner is false.
            // Example with inline sections A, B and C, none a big banner: A and B both see
            // prevLayoutSize 0 and are top. C sees the size after A, say 3, so it is top only if B
            // was a PROMOTION_BANNER. This assignment must stay after the check.
            prevLayoutSize = finalLayout.size

            // REF sections carry no items yet; only their reference key, view type and additional
            // data are kept, with the top flag computed here, for getLayoutSourceList.
            if (viewData.type.equals("REF", ignoreCase = true)) {
                layoutRefList.add(
                    CommonContent.LayoutRef(
                        layoutId = layout.id,
                        layoutType = layout.type,
                        sectionTitle = layout.title,
                        sectionSubTitle = layout.subTitle,
                        sectionLink = layout.scheme,
                        referenceBody = CommonContent.ReferenceBody(
                            viewType = viewData.viewType,
                            referenceKey = viewData.referenceKey,
                            additional = viewData.additional,
                            sectionType = layout.type
                        ),
                        layoutAdditionalInfoType = layout.additionalInfoType,
                        areaOrdNum = 0,
                        isTopSection = useVerticalPaddingTop
                    )
                )
            } else {
                // Inline items are looked up in the response's own reference data by key and view
                // type.
                val items = apiData.reference.getItems(viewData.referenceKey, viewData.viewType)
                // A section with no items adds nothing, not even a title, and leaves pLayoutType
                // unchanged.
                if (items.isNotEmpty()) {
                    finalLayout.addAll(
                        getCommonContentListFromReference(
                            viewType = viewData.viewType,
                            layoutType = layoutType,
                            layoutId = layout.id,
                            layoutTitle = layout.title,
                            layoutSubTitle = layout.subTitle,
                            layoutLink = layout.scheme,
                            layoutAdditionalInfoType = layout.additionalInfoType,
                            referenceData = items,
                            isTopSection = useVerticalPaddingTop
                        )
                    )
                    pLayoutType = layoutType
                }
            }
            // Updated for every section with view data, so a REF or empty section still decides
            // prevSectionIsBigBanner for the next one.
            isPrevSectionSmallTitleTop = useVerticalPaddingTop
        }
        // The container gets the fixed id -1L and is omitted when the layout has no REF sections.
        if (layoutRefList.isNotEmpty()) {
            finalLayout.add(
                CommonContent.LayoutRefContainer(
                    id = -1L,
                    layoutRefList = layoutRefList
                )
            )
        }
        // Appended unconditionally, so the list for any layout with data holds at least this one
        // element.
        finalLayout.add(
            CommonContentMeta(
                subtabId = subtabId,
                isDependOnLoggedIn = isDependOnLoggedIn,
                isContainRecentViewed = isVisitedSections
            )
        )
        return finalLayout
    }

    /**
     * Builds content for REF sections from the second response. Each ref is matched by its
     * referenceBody's key and view type; refs with no items or a null view type are dropped, title
     * included.
     */
    private fun convertLayoutReferenceApiDataToModel(
        apiData: LayoutReferenceApiData,
        layoutRefList: List<CommonContent.LayoutRef>?,
    ): List<CommonContent> {
        val finalLayout = mutableListOf<CommonContent>()
        // A null layoutRefList gives an empty result.
        layoutRefList?.forEach { layoutRef ->
            val items = apiData.reference.getItems(layoutRef.referenceBody?.referenceKey, layoutRef.referenceBody?.viewType)
            if (items.isEmpty()) {
                return@forEach
            }
            val viewType = layoutRef.referenceBody?.viewType ?: return@forEach
            // Series card and poster views and square and card banners get their title inside
            // getCommonContentListFromReference, so none is added here. Other views get one with
            // isTopSection false, which means an untitled section still gets an empty-title
            // placeholder.
            when (viewType) {
                "SERIES_CARD_VIEW", "SERIES_POSTER_VIEW", "BANNER_SQUARE_VIEW", "BANNER_CARD_VIEW" -> Unit
                else -> {
                    getCommonContentTitle(
                        isTopSection = false,
                        layoutId = layoutRef.layoutId,
                        layoutTitle = layoutRef.sectionTitle,
                        layoutSubTitle = layoutRef.sectionSubTitle,
                        layoutLink = layoutRef.sectionLink
                    )?.let { finalLayout.add(it) }
                }
            }
            // isTopSection is the flag stored when the ref was recorded, so the top-section
            // decision from the first pass carries over to the resolved items.
            finalLayout.addAll(
                getCommonContentListFromReference(
                    viewType = viewType,
                    layoutType = LayoutType.Companion.valueOf(layoutRef.layoutType),
                    layoutId = layoutRef.layoutId,
                    layoutTitle = layoutRef.sectionTitle,
                    layoutSubTitle = layoutRef.sectionSubTitle,
                    layoutLink = layoutRef.sectionLink,
                    layoutAdditionalInfoType = layoutRef.layoutAdditionalInfoType,
                    referenceData = items,
                    isTopSection = layoutRef.isTopSection
                )
            )
        }
        return finalLayout
    }

    /**
     * Expands one section's items according to its viewType string. Each branch filters
     * referenceData by the item class it expects, so items of another class are ignored, and a
     * viewType with no branch yields an empty list.
     */
    private fun getCommonContentListFromReference(
        viewType: String?,
        layoutType: LayoutType?,
        layoutId: Long,
        layoutTitle: String?,
        layoutSubTitle: String?,
        layoutLink: String?,
        layoutAdditionalInfoType: String?,
        referenceData: List<CommonContentItemApiData>,
        isTopSection: Boolean,
    ): List<CommonContent> {
        val list = mutableListOf<CommonContent>()
        // An empty item list or missing view type gives an empty list, so no title is produced
        // either.
        if (referenceData.isEmpty() || viewType == null) {
            return list
        }

        when (viewType) {
            "BANNER_SQUARE_VIEW" -> {
                // The title comes first and is added even when no BannerApiData survives the
                // filter below.
                getCommonContentTitle(isTopSection, layoutId, layoutTitle, layoutSubTitle, layoutLink)?.let { list.add(it) }

                val bigBannerList = mutableListOf<CommonContent.BigBanner>()
                // ordNum in the tracking properties is 1-based, so index 0 gives ordNum 1. The
                // view-count badge depends on each banner's own additionalInfoType.
                referenceData.filterIsInstance<BannerApiData>().forEachIndexed { index, apiData ->
                    val badges = BadgeHelper.convertAllBadge(
                        badgeList = apiData.badgeList,
                        seriesProperty = apiData.seriesProperty,
                        serviceProperty = apiData.serviceProperty,
                        showViewCount = "VIEW_COUNT" == apiData.additionalInfoType
                    )
                    bigBannerList.add(
                        CommonContent.BigBanner(
                            id = apiData.id,
                            sectionId = layoutId,
                            link = apiData.convertToLink(),
                            title = apiData.title,
                            titleImageUrl = apiData.assetProperty?.centerAlignedTitleImage?.path,
                            subInfo = apiData.subTitle,
                            bgImageUrl = apiData.assetProperty?.backgroundImageUrl,
                            bgColorString = apiData.assetProperty?.backgroundColor?.code,
                            characterImageUrl = apiData.assetProperty?.characterImage?.path,

                            bottomBadgeList = badges,
                            bannerType = apiData.bannerConfigType,
                            tiaraProps = CommonContentTiaraProperties(
                                ordNum = index + 1,
                                areaOrdNum = 0,
                                layoutType = layoutType,
                                sectionTitle = layoutTitle,
                                isTopSection = isTopSection,
                                seriesTitle = apiData.seriesProperty?.title,
                            )
                        )
                    )
                }
                when {
                    // Two or more banners are wrapped in one BigBannerContainer carrying the
                    // section id, exactly one is added bare, and none adds nothing after the
                    // title.
                    bigBannerList.size > 1 -> {
                        list.add(
                            CommonContent.BigBannerContainer(
                                id = layoutId,
                                bigBannerList = bigBannerList,
                            )
                        )
                    }
                    bigBannerList.size == 1 -> {
                        list.add(bigBannerList.first())
                    }
                }
            }
            "SERIES_CARD_VIEW", "SERIES_POSTER_VIEW" -> {
                // A RECENT_VIEWED section is emitted twice: once as a phone container holding
                // every card and once as loose tablet cards.
                if (layoutType == LayoutType.RECENT_VIEWED) {
                    // layoutLink is not passed, so this title never carries a link.
                    getCommonContentTitle(isTopSection, layoutId, layoutTitle, layoutSubTitle, null)?.let { list.add(it) }

                    // With defaultViewMode null, each card in the container keeps its index-based
                    // mode; for example, the seventh card (index 6) is TABLET.
                    val customSpanPhoneList = convertSeriesItemApiDataToCardViewTypeList(
                        layoutId = layoutId,
                        layoutTitle = layoutTitle,
                        layoutType = layoutType,
                        layoutAdditionalInfoType = layoutAdditionalInfoType,
                        referenceData = referenceData,
                        areaOrdNum = 0,
                        isTopSection = isTopSection,
                        defaultViewMode = null
                    )
                    list.add(
                        CommonContent.CardContainer(
                            id = layoutId,
                            cardViewTypeList = customSpanPhoneList,
                            viewMode = CommonContent.ViewMode.PHONE
                        )
                    )

                    // defaultViewMode TABLET forces every card in this second pass to TABLET,
                    // whatever its index.
                    val customSpanTabletList = convertSeriesItemApiDataToCardViewTypeList(
                        layoutId = layoutId,
                        layoutTitle = layoutTitle,
                        layoutType = layoutType,
                        layoutAdditionalInfoType = layoutAdditionalInfoType,
                        referenceData = referenceData,
                        areaOrdNum = 0,
                        isTopSection = isTopSection,
                        defaultViewMode = CommonContent.ViewMode.TABLET
                    )
                    // Only the first eight tablet cards are added, straight into the list rather
                    // than into a container. For example, 12 series items give a container of 12
                    // cards plus 8 loose cards.
                    list.addAll(customSpanTabletList.take(8))
                } else {
                    // Other series sections get a title that may carry a link and add their cards
                    // flat, each with its index-based view mode.
                    getCommonContentTitle(isTopSection, layoutId, layoutTitle, layoutSubTitle, layoutLink)?.let { list.add(it) }

                    list.addAll(
                        convertSeriesItemApiDataToCardViewTypeList(
                            layoutId = layoutId,
                            layoutTitle = layoutTitle,
                            layoutType = layoutType,
                            layoutAdditionalInfoType = layoutAdditionalInfoType,
                            referenceData = referenceData,
                            areaOrdNum = 0,
                            isTopSection = isTopSection
                        )
                    )
                }
            }
            "BANNER_PROMOTION_VIEW" -> {
                // Promotion banners add no title, and all of them use the section id as their id.
                // Their tracking properties carry no position, type or title and are never top,
                // and a missing icon size falls back to 0.
                referenceData.filterIsInstance<PromotionBannerApiData>()
                    .forEach { apiData ->
                        list.add(
                            CommonContent.PromotionBanner(
                                id = layoutId,
                                title = apiData.title,
                                link = apiData.scheme.convertToLink(),
                                iconImageUrl = apiData.assetProperty?.promotionBannerLeftIcon?.path,
                                width = apiData.assetProperty?.promotionBannerLeftIcon?.width ?: 0,
                                height = apiData.assetProperty?.promotionBannerLeftIcon?.height ?: 0,
                                tiaraProps = CommonContentTiaraProperties(
                                    ordNum = null,
                                    areaOrdNum = 0,
                                    layoutType = null,
                                    sectionTitle = null,
                                    isTopSection = false,
                                )
                            )
                        )
                    }
            }
            "BANNER_LINE_VIEW" -> {
                // Line banners use the section id as both id and sectionId. ordNum is null, and a
                // missing image size falls back to 0.
                referenceData.filterIsInstance<LineBannerApiData>()
                    .forEach { apiData ->
                        list.add(
                            CommonContent.LineBanner(
                                id = layoutId,
                                sectionId = layoutId,
                                title = apiData.title,
                                subInfo = apiData.subTitle,
                                bgColorString = apiData.assetProperty?.backgroundColor?.code,
                                link = apiData.scheme.convertToLink(),
                                thumbnailImageUrl = apiData.assetProperty?.lineBannerRightSideImage?.path,
                                width = apiData.assetProperty?.lineBannerRightSideImage?.width ?: 0,
                                height = apiData.assetProperty?.lineBannerRightSideImage?.height ?: 0,

                                tiaraProps = CommonContentTiaraProperties(
                                    ordNum = null,
                                    areaOrdNum = 0,
                                    layoutType = layoutType,
                                    sectionTitle = layoutTitle,
                                    isTopSection = isTopSection,
                                )
                            )
                        )
                    }
            }
            "BANNER_CARD_VIEW" -> {
                // This title never carries a link. Unlike the series branches, each card's
                // view-count badge follows the banner's own additionalInfoType, not the section's.
                getCommonContentTitle(isTopSection, layoutId, layoutTitle, layoutSubTitle, null)?.let { list.add(it) }

                // index is passed as areaOrdNum, so from the seventh banner on (index 6) cards are
                // TABLET only.
                referenceData.filterIsInstance<BannerApiData>()
                    .forEachIndexed { index, apiData ->
                        list.add(
                            createCardOrBookCoverViewType(
                                areaOrdNum = index,
                                apiData = apiData,
                                layoutId = layoutId,
                                layoutTitle = layoutTitle,
                                layoutType = layoutType,
                                layoutAdditionalInfoType = apiData.additionalInfoType,
                                ordNum = index + 1,
                                isTopSection = isTopSection
                            )
                        )
                    }
            }
        }
        return list
    }

    /**
     * Chooses the header entry for a section. A title with a link gives SectionTitleLink, and a
     * title without a link gives SectionTitle. No title gives SectionTitleEmpty for a non-top
     * section and null for a top one, so callers then add nothing.
     */
    private fun getCommonContentTitle(
        isTopSection: Boolean,
        layoutId: Long,
        layoutTitle: String?,
        layoutSubTitle: String?,
        layoutLink: String?,
    ): CommonContent? {
        if (layoutTitle != null) {
            if (layoutLink != null) {
                return CommonContent.SectionTitleLink(
                    id = layoutId,
                    title = layoutTitle,
                    description = layoutSubTitle,
                    link = layoutLink.convertToLink(),
                )
            }
            return CommonContent.SectionTitle(
                id = layoutId,
                title = layoutTitle,
                description = layoutSubTitle,
            )
        }
        // The subtitle is dropped whenever the title is null.
        if (isTopSection.not()) {
            return CommonContent.SectionTitleEmpty(
                id = layoutId,
            )
        }
        return null
    }

    /**
     * Converts only SeriesItemApiData entries, in order. The position passed on is each item's
     * index among those series items, and ordNum is index + 1.
     */
    private fun convertSeriesItemApiDataToCardViewTypeList(
        layoutId: Long,
        layoutTitle: String?,
        layoutType: LayoutType?,
        layoutAdditionalInfoType: String?,
        referenceData: List<CommonContentItemApiData>,
        areaOrdNum: Int,
        isTopSection: Boolean,
        defaultViewMode: CommonContent.ViewMode? = null,
    ): List<CommonContent> {
        val list = mutableListOf<CommonContent>()

        referenceData.filterIsInstance<SeriesItemApiData>()
            .forEachIndexed { index, apiData ->
                val viewType = createCardOrBookCoverViewType(
                    areaOrdNum = index,
                    layoutId = layoutId,
                    layoutTitle = layoutTitle,
                    layoutType = layoutType,
                    layoutAdditionalInfoType = layoutAdditionalInfoType,
                    apiData = apiData,
                    defaultViewMode = defaultViewMode,
                    ordNum = index + 1,
                    isTopSection = isTopSection
                )

                list.add(viewType)
            }
        return list
    }

    /**
     * Card builder for banner items, where branch order matters. A book-cover banner becomes a
     * NovelCard even if its bannerConfigType is CUSTOM, a CUSTOM banner becomes an EventCard, and
     * anything else becomes a ComicCard. isTopSection passes through unchanged, without the
     * isAvailableTopSection check of the series overload.
     */
    private fun createCardOrBookCoverViewType(
        areaOrdNum: Int,
        apiData: BannerApiData,
        layoutId: Long,
        layoutTitle: String?,
        layoutType: LayoutType?,
        layoutAdditionalInfoType: String?,
        ordNum: Int?,
        isTopSection: Boolean,
    ): CommonContent {
        return when {
            // NovelCard gets no title image; its title and category come from seriesProperty.
            apiData.isBookCoverType() -> CommonContent.NovelCard(
                id = apiData.id,
                sectionId = layoutId,
                link = apiData.convertToLink(),
                title = apiData.seriesProperty?.title,
                titleImageUrl = null,
                bgImageUrl = apiData.assetProperty?.bookCoverBackgroundImageUrl,
                bgColorString = apiData.assetProperty?.backgroundColor?.code,

                topBadgeList = BadgeHelper.convertTopBadge(
                    badgeList = apiData.badgeList,
                    showMature = apiData.seriesProperty?.mature == true
                ),
                bottomBadgeList = BadgeHelper.convertBottomBadge(
                    serviceProperty = apiData.serviceProperty,
                    mainGenre = apiData.seriesProperty?.mainGenre,
                    category = apiData.seriesProperty?.category,
                    showViewCount = "VIEW_COUNT" == layoutAdditionalInfoType
                ),

                viewMode = if (areaOrdNum >= 6) {
                    // Positions 0 to 5 show in both modes, and 6 and later only in TABLET.
                    // areaOrdNum in the tracking properties is always 0, whatever the position.
                    CommonContent.ViewMode.TABLET
                } else {
                    CommonContent.ViewMode.BOTH
                },
                category = apiData.seriesProperty?.category?.key,
                tiaraProps = CommonContentTiaraProperties(
                    ordNum = ordNum,
                    areaOrdNum = 0,
                    layoutType = layoutType,
                    sectionTitle = layoutTitle,
                    isTopSection = isTopSection,
                )
            )
            // EventCard takes the banner's own title instead of the series title, and its bottom
            // badge is built from subTitle alone.
            apiData.bannerConfigType.equals("CUSTOM", ignoreCase = true) -> CommonContent.EventCard(
                id = apiData.id,
                sectionId = layoutId,
                link = apiData.convertToLink(),
                title = apiData.title,
                titleImageUrl = apiData.assetProperty?.centerAlignedTitleImage?.path,
                bgImageUrl = apiData.assetProperty?.backgroundCharacterImage?.path,
                bgColorString = apiData.assetProperty?.backgroundColor?.code,

                topBadgeList = BadgeHelper.convertTopBadge(
                    badgeList = apiData.badgeList,
                    showMature = apiData.seriesProperty?.mature == true
                ),
                bottomBadgeList = BadgeHelper.getEventBottomBadge(apiData.subTitle),

                viewMode = if (areaOrdNum >= 6) {
                    CommonContent.ViewMode.TABLET
                } else {
                    CommonContent.ViewMode.BOTH
                },
                tiaraProps = CommonContentTiaraProperties(
                    ordNum = ordNum,
                    areaOrdNum = 0,
                    layoutType = layoutType,
                    sectionTitle = layoutTitle,
                    isTopSection = isTopSection,
                )
            )
            else -> CommonContent.ComicCard(
                id = apiData.id,
                sectionId = layoutId,
                link = apiData.convertToLink(),
                title = apiData.seriesProperty?.title,
                titleImageUrl = apiData.assetProperty?.centerAlignedTitleImage?.path,
                bgImageUrl = apiData.assetProperty?.backgroundCharacterImageUrl,
                bgColorString = apiData.assetProperty?.backgroundColor?.code,

                topBadgeList = BadgeHelper.convertTopBadge(
                    badgeList = apiData.badgeList,
                    showMature = apiData.seriesProperty?.mature == true
                ),
                bottomBadgeList = BadgeHelper.convertBottomBadge(
                    serviceProperty = apiData.serviceProperty,
                    mainGenre = apiData.seriesProperty?.mainGenre,
                    category = apiData.seriesProperty?.category,
                    showViewCount = "VIEW_COUNT" == layoutAdditionalInfoType
                ),

                viewMode = if (areaOrdNum >= 6) {
                    CommonContent.ViewMode.TABLET
                } else {
                    CommonContent.ViewMode.BOTH
                },
                category = apiData.seriesProperty?.category?.key,
                tiaraProps = CommonContentTiaraProperties(
                    ordNum = ordNum,
                    areaOrdNum = 0,
                    layoutType = layoutType,
                    sectionTitle = layoutTitle,
                    isTopSection = isTopSection,
                )
            )
        }
    }

    /**
     * Card builder for series items: a book cover gives a NovelCard and everything else a
     * ComicCard, with no EventCard case. The top flag also requires
     * layoutType.isAvailableTopSection().
     */
    private fun createCardOrBookCoverViewType(
        areaOrdNum: Int,
        layoutId: Long,
        layoutTitle: String?,
        layoutType: LayoutType?,
        layoutAdditionalInfoType: String?,
        apiData: SeriesItemApiData,
        defaultViewMode: CommonContent.ViewMode?,
        ordNum: Int?,
        isTopSection: Boolean,
    ): CommonContent {
        return when {
            apiData.isBookCoverType -> CommonContent.NovelCard(
                id = apiData.seriesId,
                sectionId = layoutId,
                link = apiData.convertToSeriesLink(),
                title = apiData.title,
                titleImageUrl = null,
                bgImageUrl = apiData.assetProperty?.let {
                    // Book cover image first, with the thumbnail as fallback; null when
                    // assetProperty is null or both images are missing.
                    it.bookCoverImage?.path ?: it.thumbnailImage?.path
                },
                bgColorString = apiData.assetProperty?.backgroundColor?.code,

                topBadgeList = BadgeHelper.convertTopBadge(
                    badgeList = apiData.badgeList,
                    showMature = apiData.mature
                ),
                bottomBadgeList = BadgeHelper.convertBottomBadge(
                    serviceProperty = apiData.serviceProperty,
                    mainGenre = apiData.mainGenre,
                    category = apiData.category,
                    showViewCount = "VIEW_COUNT" == layoutAdditionalInfoType
                ),

                viewMode = defaultViewMode ?: if (areaOrdNum >= 6) {
                    // A non-null defaultViewMode overrides the index rule, as TABLET does in the
                    // recently viewed tablet pass. With null, index 6 and above gives TABLET and
                    // lower indexes give BOTH.
                    CommonContent.ViewMode.TABLET
                } else {
                    CommonContent.ViewMode.BOTH
                },
                category = apiData.category?.key,
                tiaraProps = CommonContentTiaraProperties(
                    ordNum = ordNum,
                    areaOrdNum = 0,
                    layoutType = layoutType,
                    sectionTitle = layoutTitle,
                    isTopSection = isTopSection && layoutType.isAvailableTopSection(),
                )
            )
            else -> CommonContent.ComicCard(
                id = apiData.seriesId,
                sectionId = layoutId,
                link = apiData.convertToSeriesLink(),
                title = apiData.title,
                titleImageUrl = apiData.assetProperty?.centerAlignedTitleImage?.path,
                bgImageUrl = apiData.assetProperty?.backgroundCharacterImageUrl,
                bgColorString = apiData.assetProperty?.backgroundColor?.code,

                topBadgeList = BadgeHelper.convertTopBadge(
                    badgeList = apiData.badgeList,
                    showMature = apiData.mature
                ),
                bottomBadgeList = BadgeHelper.convertBottomBadge(
                    serviceProperty = apiData.serviceProperty,
                    mainGenre = apiData.mainGenre,
                    category = apiData.category,
                    showViewCount = "VIEW_COUNT" == layoutAdditionalInfoType
                ),

                viewMode = defaultViewMode ?: if (areaOrdNum >= 6) {
                    // Same view-mode rule as the NovelCard branch: defaultViewMode first, then the
                    // index threshold of 6.
                    CommonContent.ViewMode.TABLET
                } else {
                    CommonContent.ViewMode.BOTH
                },
                category = apiData.category?.key,
                tiaraProps = CommonContentTiaraProperties(
                    ordNum = ordNum,
                    areaOrdNum = 0,
                    layoutType = layoutType,
                    sectionTitle = layoutTitle,
                    isTopSection = isTopSection && layoutType.isAvailableTopSection(),
                )
            )
        }
    }
}
