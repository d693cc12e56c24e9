/*
 * Fetches home layout data through NewHomeService and turns it into the ordered list of display
 * models the home screen consumes. getHomeSectionTypeList walks each layout entry once. Entries of
 * type ref are collected into a single LayoutRefContainer for a later call. Other entries are
 * resolved right away against the response's reference map and expanded into banners, section
 * titles and cards, and a CommonContentMeta closes the list. getLayoutSourceList later sends the
 * collected LayoutRef values back to the service and expands their items with the same
 * getCommonContentListFromReference builder, so both paths share the card, badge, view-mode and
 * ordering rules.
 */
package com.lantania.data.repository.layout

import android.graphics.Color
import com.lantania.data.api.model.layout.BannerApiData
import com.lantania.data.api.model.layout.CommonContentInfoApiData
import com.lantania.data.api.model.layout.CommonContentItemApiData
import com.lantania.data.api.model.layout.LayoutReferenceApiData
import com.lantania.data.api.model.layout.LineBannerApiData
import com.lantania.data.api.model.layout.PromotionBannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.model.layout.convertToLink
import com.lantania.data.api.model.layout.convertToSeriesLink
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.extensions.newSafeApiCall
import com.lantania.data.extensions.stringColorToInt
import com.lantania.data.map
import com.lantania.data.mapper.BadgeHelper
import com.lantania.model.Model
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentMeta
import com.lantania.model.layout.CommonContentTiaraProperties
import com.lantania.model.layout.LayoutType

/**
 * Apart from the service and a sample string, the class keeps no state, and every conversion
 * builds fresh lists per call. The LayoutRef values that getHomeSectionTypeList places in its
 * LayoutRefContainer are the input that getLayoutSourceList takes.
 */
class HomeSectionTypeRemoteDataSourceImpl(
    internal val service: NewHomeService
) : HomeSectionTypeRemoteDataSource {
    /**
     * Requests the layout for the given id, converts the response with convertApiDataToModel and
     * returns the unwrapped list. The value from dataOrThrow is returned from inside let, so the
     * function has no other return path.
     */
    override suspend fun getHomeSectionTypeList(id: Long): List<Model> {
        newSafeApiCall {
            service.getHomeSectionTypeList(id)
        }.map {
            // The id is passed along so the conversion can stamp it on the trailing
            // CommonContentMeta.
            convertApiDataToModel(it, id)
        }.dataOrThrow.let {
            return it
        }
    }

    /**
     * Second stage for deferred sections: sends the LayoutRef list to the service and expands the
     * returned items. The converter reads only the reference map from the response. Titles, links,
     * order numbers and top-section flags all come from each LayoutRef, which is why the same list
     * is passed in again.
     */
    override suspend fun getLayoutSourceList(layoutRefList: List<CommonContent.LayoutRef>): List<CommonContent> =
        newSafeApiCall {
            service.getLayoutReference(layoutRefList)
        }.map {
            convertLayoutReferenceApiDataToModel(it, layoutRefList)
        }.dataOrThrow

    /**
     * Builds the home list in layout order. Each entry with viewData is either deferred into
     * lastLayoutRefList, when its type matches REF_TYPE ignoring case, or resolved now from
     * data.reference. Running counters decide each section's area order number and its top-section
     * flag. Deferred sections end up in one LayoutRefContainer placed after all resolved content,
     * and a CommonContentMeta always closes the list, so the result is never empty even when no
     * entry produced content.
     */
    internal fun convertApiDataToModel(data: CommonContentInfoApiData, layoutId: Long): List<Model> {
        val result = mutableListOf<Model>()
        // Layout type of the last entry whose item lookup was non-empty; deferred entries and
        // local entries with no items leave it unchanged.
        var previousViewSource: LayoutType? = null
        // Collects deferred sections in layout order. The areaOrdNum on each is fixed here, so a
        // later expansion keeps the position reserved in this pass.
        val lastLayoutRefList = mutableListOf<CommonContent.LayoutRef>()
        // This flag and the next are set once and never reset, and both end up in
        // CommonContentMeta.
        var isDependOnAuth = false
        var isRecentViewedInclude = false
        // The top-section flag handed to the current entry, recomputed at the start of each entry
        // from the previous entries' state.
        var isPrevContentCard = false
        // Size of result at the start of the previous entry; comparing it with result.size tells
        // whether that entry added anything.
        var bannerIndex = 0
        // Order numbers start at 1, and all models of one section share the same number.
        var ordNum = 1

        // Entries are visited in server order, and that order matters because every counter below
        // depends on what earlier entries added.
        data.layout.forEach {
            // Entries without viewData are skipped entirely and touch no counter. Inside apply,
            // bare names such as type, viewType, referenceKey and additional read viewData, while
            // it still means the layout entry.
            it.viewData?.apply {
                // Enum valueOf throws IllegalArgumentException for a name LayoutType does not
                // declare, which ends the whole conversion with that exception.
                val layoutType = LayoutType.valueOf(it.type)
                // RECENT_VIEWED marks the layout even when its entry is deferred or later yields
                // no items.
                if (layoutType == LayoutType.RECENT_VIEWED) isRecentViewedInclude = true
                // isDependOnLoggedIn on any entry, deferred ones included, marks the whole layout
                // as login-dependent.
                if (it.isDependOnLoggedIn) isDependOnAuth = true

                // True only when the last producing entry was a BIG_BANNER that was itself flagged
                // as a top section, as with a leading big banner.
                val isBigBanner = previousViewSource == LayoutType.BIG_BANNER && isPrevContentCard
                // Top section if the last producing entry was a promotion banner, or if nothing
                // had been added before the previous entry began (bannerIndex still 0), or if this
                // entry follows a top big banner. Traced for big banner, card banner, promotion
                // banner and line banner, each adding output: the flags come out true, true,
                // false, true.
                isPrevContentCard =
                    previousViewSource == LayoutType.PROMOTION_BANNER || bannerIndex == 0 || isBigBanner
                // Advances only when the previous entry added items. An entry that added nothing
                // lets the next entry reuse its number, and a deferred entry takes its own +1
                // below. Traced for big banner, card banner, promotion banner and line banner: 1,
                // then 2 lowered back to 1, then 2, then 3.
                ordNum += if (result.size != bannerIndex) 1 else 0
                // a card banner right after a top big banner shares its order number
                if (isBigBanner &&
                    LayoutType.valueOf(it.type) == LayoutType.CARD_BANNER)
                    ordNum -= 1

                // Records where this entry's output starts, so the next entry can compare
                // result.size with it.
                bannerIndex = result.size
                // The comparison ignores case, so a lowercase ref matches REF_TYPE. A deferred
                // entry stores the ordNum and top-section flag computed above in its LayoutRef, so
                // expanding it in getLayoutSourceList reproduces the position it would have had
                // here.
                if (type.equals(REF_TYPE, true)) {
                    lastLayoutRefList.add(
                        CommonContent.LayoutRef(
                            layoutId = it.id,
                            layoutType = it.type,
                            sectionTitle = it.title,
                            sectionLink = it.scheme,
                            areaOrdNum = ordNum,
                            isTopSection = isPrevContentCard,
                            referenceBody = CommonContent.ReferenceBody(
                                viewType = viewType,
                                referenceKey = referenceKey,
                                additionalOptionList = additional,
                                type = it.type
                            ),
                            layoutAdditionalInfoType = it.additionalInfoType
                        )
                    )
                    // A deferred entry adds nothing to result, so the size check at the top of the
                    // next entry will not advance ordNum; this explicit step reserves the number
                    // for it. Two deferred entries in a row starting at 4 store 4 and 5, and the
                    // following entry gets 6.
                    ordNum += 1
                } else {
                    // Looks up this entry's items in the response's own reference map by key and
                    // view type; no second service call happens here.
                    val items = data.reference.getItems(referenceKey, viewType)
                    // An empty lookup adds nothing and leaves previousViewSource as it was, so the
                    // next entry reuses this ordNum.
                    if (items.isNotEmpty()) {
                        val list = getCommonContentListFromReference(
                            viewType, layoutType, it.id, it.title, it.scheme,
                            it.additionalInfoType, items, isPrevContentCard, ordNum
                        )
                        result.addAll(list)
                        // Set whenever the lookup was non-empty, even if the builder returned
                        // nothing because of an unrecognised viewType, since only the item list is
                        // checked.
                        previousViewSource = layoutType
                    }
                }
            }
        }
        // All deferred sections go into one container after every resolved entry, wherever they
        // sat in the layout; their areaOrdNum values still carry their original positions.
        if (lastLayoutRefList.isNotEmpty()) {
            // The container holds refs from several layouts, so it takes -1L rather than any one
            // layout id.
            result.add(
                CommonContent.LayoutRefContainer(
                    -1L,
                    layoutRefList = lastLayoutRefList
                )
            )
        }

        // Appended last on every call, even for a layout with no entries, and carries the id
        // passed in plus the two flags gathered above.
        result.add(
            CommonContentMeta(
                layoutId,
                isDependOnAuth,
                isRecentViewedInclude
            )
        )
        return result
    }

    /**
     * Expands deferred sections in the order of layoutRefList, using only the reference map of the
     * response. A ref is skipped when its lookup is empty or when its referenceBody or viewType is
     * null. A null list yields an empty result.
     */
    internal fun convertLayoutReferenceApiDataToModel(
        layoutRefData: LayoutReferenceApiData,
        layoutRefList: List<CommonContent.LayoutRef>?
    ) =
        mutableListOf<CommonContent>().apply {
            layoutRefList?.forEach { ref ->
                val items =
                    layoutRefData.reference.getItems(ref.referenceBody?.referenceKey, ref.referenceBody?.viewType)
                if (items.isNotEmpty()) {
                    ref.referenceBody?.let {
                        // return@forEach leaves only this ref, and the loop continues with the
                        // next one.
                        val viewType = it.viewType ?: return@forEach
                        // series sections add their own section title
                        if (viewType != SERIES_CARD_VIEW_TYPE && viewType != SERIES_POSTER_VIEW_TYPE) {
                            // For non-series view types the title is added here, keyed by the
                            // layout id: a SectionTitleLink when the ref has a link, otherwise a
                            // plain SectionTitle.
                            val sectionLink = ref.sectionLink
                            if (sectionLink != null) {
                                CommonContent.SectionTitleLink(ref.layoutId, sectionTitle = ref.sectionTitle, sectionLink = sectionLink.convertToLink())
                            } else {
                                CommonContent.SectionTitle(ref.layoutId, sectionTitle = ref.sectionTitle)
                            }.let { item ->  add(item) }
                        }
                        // Uses the same builder as the first pass, with the ref's stored order
                        // number and top-section flag, so deferred and immediate sections yield
                        // the same kinds of models. LayoutType.valueOf throws if layoutType names
                        // no constant.
                        addAll(
                            getCommonContentListFromReference(
                                viewType, LayoutType.valueOf(ref.layoutType), ref.layoutId, ref.sectionTitle,
                                ref.sectionLink, ref.layoutAdditionalInfoType, items,
                                ref.isTopSection, ref.areaOrdNum
                            )
                        )
                    }
                }
            }
        }

    /**
     * Turns one section's items into models according to viewType. Each branch keeps only the item
     * subclasses it handles via filterIsInstance, so other items are dropped without error. An
     * unknown or null viewType returns an empty list. Per-item order values are 1-based positions
     * counted after filtering, while rootOrd is the section's shared number.
     */
    private fun getCommonContentListFromReference(
        viewType: String?,
        layoutSource: LayoutType?,
        layoutId: Long,
        sectionTitle: String?,
        sectionLink: String?,
        layoutAdditionalType: String?,
        list: List<CommonContentItemApiData>,
        isTopSection: Boolean,
        rootOrd: Int
    ) =
        mutableListOf<CommonContent>().apply {
            if (list.isEmpty()) return@apply

            when (viewType) {
                // A square banner section becomes a BigBannerContainer with two or more banners
                // and a bare BigBanner with exactly one. It adds nothing when filtering leaves no
                // banners.
                BANNER_SQUARE_VIEW_TYPE -> {
                    // Each banner's own additionalInfoType decides isSpecial. order is the
                    // banner's 1-based position, so the second banner gets 2, while layoutOrd is
                    // the section's shared number.
                    val bigBannerList =
                        list.filterIsInstance(BannerApiData::class.java).mapIndexed { index, data ->
                            CommonContent.BigBanner(
                                data.id,
                                layoutId,
                                contentLink = data.convertToLink(),
                                title = data.title,
                                badgeList = BadgeHelper.convertAllBadge(
                                    data.badgeList,
                                    data.seriesProperty,
                                    data.serviceProperty,
                                    isBigBanner = true,
                                    isHome = true,
                                    isSpecial = "VIEW_COUNT" == data.additionalInfoType
                                ),
                                logoImage = data.assetProperty?.centerAlignedTitleImage?.path,
                                subtitle = data.subTitle,
                                backgroundImage = data.assetProperty?.backgroundImageUrl,
                                backgroundColor = stringColorToInt(data.assetProperty?.backgroundColor?.code),
                                characterImage = data.assetProperty?.characterImage?.path,
                                bannerType = data.bannerConfigType,
                                associatedSeriesTitle = data.seriesProperty?.title,
                                order = index + 1,
                                layoutOrd = rootOrd,
                                layoutSource = layoutSource,
                                layoutSectionTitle = sectionTitle,
                                isTopSection = isTopSection,
                            )
                        }
                    // The container is keyed by the layout id, and the banners inside keep their
                    // own ids.
                    if (bigBannerList.size > 1) {
                        add(
                            CommonContent.BigBannerContainer(
                                layoutId,
                                bannerList = bigBannerList
                            )
                        )
                    } else if (bigBannerList.size == 1) {
                        add(bigBannerList.single())
                    }
                }
                // Each banner becomes a novel, event or comic card through the BannerApiData
                // overload, using the banner's own additionalInfoType rather than the section's.
                // The index passed in decides viewMode, so cards from index 6 on, the seventh
                // onward, are TABLET only.
                BANNER_CARD_VIEW_TYPE -> {
                    list.filterIsInstance(BannerApiData::class.java).forEachIndexed { index, data ->
                        add(
                            createCardOrBookCoverViewType(
                                index, data, layoutId, sectionTitle, layoutSource, data.additionalInfoType,
                                index + 1, rootOrd, isTopSection
                            )
                        )
                    }
                }
                // Every line banner in the section gets rootOrd as its first argument, so several
                // line banners in one section share that value. A missing image width or height
                // becomes 0. The background color goes straight through the imported extension,
                // not through the private helper with its #333333 fallback.
                BANNER_LINE_VIEW_TYPE -> {
                    list.filterIsInstance(LineBannerApiData::class.java).forEach { data ->
                        add(
                            CommonContent.LineBanner(
                                rootOrd.toLong(),
                                layoutId,
                                contentLink = data.scheme.convertToLink(),
                                title = data.title,
                                subtitle = data.subTitle,
                                backgroundColor = data.assetProperty?.backgroundColor?.code.stringColorToInt(),
                                backgroundImage = data.assetProperty?.lineBannerRightSideImage?.path,
                                backgroundImageWidth = data.assetProperty?.lineBannerRightSideImage?.width ?: 0,
                                backgroundImageHeight = data.assetProperty?.lineBannerRightSideImage?.height ?: 0
                            )
                        )
                    }
                }
                // Promotion banners carry the section order number only inside their tiara
                // properties; the other tiara fields stay null or false.
                PROMOTION_BANNER_TYPE -> {
                    list.filterIsInstance(PromotionBannerApiData::class.java).forEach { data ->
                        add(CommonContent.PromotionBanner(
                            layoutId,
                            contentLink = data.scheme.convertToLink(),
                            title = data.title,
                            backgroundImage = data.assetProperty?.promotionBannerLeftIcon?.path,
                            backgroundImageWidth = data.assetProperty?.promotionBannerLeftIcon?.width ?: 0,
                            backgroundImageHeight = data.assetProperty?.promotionBannerLeftIcon?.height ?: 0,
                            tiaraProperties = CommonContentTiaraProperties(null, rootOrd, null, null, false)
                        ))
                    }
                }
                // Series items go through convertSeriesItemApiDataToCardViewTypeList. Which title
                // and which layout wrapper are added depends on whether the section is
                // RECENT_VIEWED.
                SERIES_POSTER_VIEW_TYPE, SERIES_CARD_VIEW_TYPE -> {
                    // A recently viewed section gets a plain title even when a link exists. The
                    // same cards are then added twice: once inside a PHONE CardContainer and once
                    // as flat TABLET cards.
                    if (layoutSource == LayoutType.RECENT_VIEWED) {
                        add(
                            CommonContent.SectionTitle(
                                layoutId,
                                sectionTitle = sectionTitle
                            )
                        )
                        // viewMode is null here, so each card keeps the index rule: indexes 0 to 5
                        // are BOTH and later ones are TABLET.
                        val phoneViewModeCardList = convertSeriesItemApiDataToCardViewTypeList(
                            layoutId, sectionTitle, layoutSource, layoutAdditionalType, list, rootOrd, isTopSection, null)

                        add(
                            CommonContent.CardContainer(
                                layoutId,
                                cardList = phoneViewModeCardList,
                                viewMode = CommonContent.ViewMode.PHONE
                            )
                        )

                        // A fresh list with every card forced to TABLET, cut to the first eight.
                        // With 10 items the container holds 10 cards and 8 flat cards follow it.
                        addAll(
                            convertSeriesItemApiDataToCardViewTypeList(
                                layoutId, sectionTitle, layoutSource, layoutAdditionalType, list, rootOrd, isTopSection, CommonContent.ViewMode.TABLET)
                                .take(8))
                    } else {
                        // Other series sections get a SectionTitleLink when sectionLink is
                        // non-null and a plain SectionTitle otherwise. This is the title that
                        // convertLayoutReferenceApiDataToModel leaves out for series view types.
                        add(
                            sectionLink?.let { link ->
                                CommonContent.SectionTitleLink(
                                    layoutId,
                                    sectionTitle = sectionTitle,
                                    sectionLink = link.convertToLink()
                                )
                            } ?: CommonContent.SectionTitle(layoutId, sectionTitle = sectionTitle))

                        // Cards follow the title as flat entries, and each card's viewMode comes
                        // from its index since no override is passed.
                        addAll(
                            convertSeriesItemApiDataToCardViewTypeList(
                                layoutId, sectionTitle, layoutSource, layoutAdditionalType, list, rootOrd, isTopSection)
                        )
                    }
                }
            }
        }

    /**
     * Keeps only SeriesItemApiData items. The named arguments, with data typed as
     * SeriesItemApiData, select the series overload of createCardOrBookCoverViewType. order is the
     * 1-based position after filtering, and a non-null viewMode overrides the index rule for every
     * card.
     */
    private fun convertSeriesItemApiDataToCardViewTypeList(
        layoutId: Long,
        sectionTitle: String?,
        layoutSource: LayoutType?,
        layoutAdditionalType: String?,
        list: List<CommonContentItemApiData>,
        rootOrd: Int,
        isTopSection: Boolean,
        viewMode: CommonContent.ViewMode? = null
    ) = list.filterIsInstance(SeriesItemApiData::class.java).mapIndexed { index, data ->
        createCardOrBookCoverViewType(
            index = index,
            layoutId = layoutId,
            sectionTitle = sectionTitle,
            layoutSource = layoutSource,
            additionalInfoType = layoutAdditionalType,
            data = data,
            viewMode = viewMode,
            order = index + 1,
            layoutOrd = rootOrd,
            isTopSection = isTopSection
        )
    }

    /**
     * Picks a card model for a banner. Book-cover banners become NovelCard, banners whose
     * bannerConfigType equals CUSTOM ignoring case become EventCard, and all others become
     * ComicCard. Titles come from seriesProperty rather than the banner's own title, and a missing
     * mature flag counts as false. viewMode follows the index alone: with eight banners, indexes 6
     * and 7 are TABLET and the rest BOTH.
     */
    private fun createCardOrBookCoverViewType(
        index: Int,
        data: BannerApiData,
        layoutId: Long,
        sectionTitle: String?,
        layoutSource: LayoutType?,
        additionalInfoType: String?,
        order: Int?,
        layoutOrd: Int?,
        isTopSection: Boolean
    ): CommonContent = if (data.isBookCoverType) {
        // Novel cards use the book-cover background image URL, and thumbnail is always null on
        // this path.
        CommonContent.NovelCard(
            data.id,
            layoutId,
            contentLink = data.convertToLink(),
            title = data.seriesProperty?.title,
            thumbnail = null,
            backgroundImage = data.assetProperty?.bookCoverBackgroundImageUrl,
            backgroundColor = stringColorToInt(data.assetProperty?.backgroundColor?.code),
            badgeList = BadgeHelper.convertTopBadge(
                data.badgeList,
                data.seriesProperty?.mature ?: false),
            statList = BadgeHelper.convertBottomBadge(
                data.serviceProperty,
                data.seriesProperty?.mainGenre,
                data.seriesProperty?.category,
                isViewCount = "VIEW_COUNT" == additionalInfoType),
            viewMode = if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
            category = data.seriesProperty?.category?.key,
            order = order,
            layoutOrd = layoutOrd,
            layoutSource = layoutSource,
            layoutSectionTitle = sectionTitle,
            isTopSection = isTopSection
        )
    } else {
        // Event cards take their bottom badges from the banner subtitle instead of view or genre
        // stats, carry no category, and use the background character image path. Comic cards use
        // the character image URL field and the same stat badges as novel cards.
        if (data.bannerConfigType.equals("CUSTOM", true)) CommonContent.EventCard(
            data.id,
            layoutId,
            contentLink = data.convertToLink(),
            title = data.seriesProperty?.title,
            logoImage = data.assetProperty?.centerAlignedTitleImage?.path,
            backgroundImage = data.assetProperty?.backgroundCharacterImage?.path,
            backgroundColor = stringColorToInt(data.assetProperty?.backgroundColor?.code),
            badgeList = BadgeHelper.convertTopBadge(
                data.badgeList,
                data.seriesProperty?.mature ?: false),
            hereCardBadgeList = BadgeHelper.getEventBottomBadge(data.subTitle),
            viewMode = if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
            order = order,
            layoutOrd = layoutOrd,
            layoutSource = layoutSource,
            layoutSectionTitle = sectionTitle,
            isTopSection = isTopSection
        ) else CommonContent.ComicCard(
            data.id,
            layoutId,
            contentLink = data.convertToLink(),
            title = data.seriesProperty?.title,
            logoImage = data.assetProperty?.centerAlignedTitleImage?.path,
            backgroundImage = data.assetProperty?.backgroundCharacterImageUrl,
            backgroundColor = stringColorToInt(data.assetProperty?.backgroundColor?.code),
            badgeList = BadgeHelper.convertTopBadge(
                data.badgeList,
                data.seriesProperty?.mature ?: false),
            statList = BadgeHelper.convertBottomBadge(
                data.serviceProperty,
                data.seriesProperty?.mainGenre,
                data.seriesProperty?.category,
                isViewCount = "VIEW_COUNT" == additionalInfoType),
            viewMode = if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
            category = data.seriesProperty?.category?.key,
            order = order,
            layoutOrd = layoutOrd,
            layoutSource = layoutSource,
            layoutSectionTitle = sectionTitle,
            isTopSection = isTopSection
        )
    }

    /**
     * Series-item counterpart of the banner overload: NovelCard for book covers, otherwise
     * ComicCard, with no event case. Ids and links come from seriesId and convertToSeriesLink, and
     * series fields such as title, mature and category are read from the item itself rather than
     * from a nested seriesProperty.
     */
    private fun createCardOrBookCoverViewType(
        index: Int,
        layoutId: Long,
        sectionTitle: String?,
        layoutSource: LayoutType?,
        additionalInfoType: String?,
        data: SeriesItemApiData,
        viewMode: CommonContent.ViewMode? = null,
        order: Int?,
        layoutOrd: Int?,
        isTopSection: Boolean
    ): CommonContent = if (data.isBookCoverType) {
        // The background prefers the book-cover image path and falls back to the thumbnail path. A
        // viewMode passed in replaces the index rule.
        CommonContent.NovelCard(
            data.seriesId,
            layoutId,
            contentLink = data.convertToSeriesLink(),
            title = data.title,
            thumbnail = null,
            backgroundImage = data.assetProperty?.bookCoverImage?.path ?: data.assetProperty?.thumbnailImage?.path,
            backgroundColor = stringColorToInt(data.assetProperty?.backgroundColor?.code),
            badgeList = BadgeHelper.convertTopBadge(data.badgeList, data.mature),
            statList = BadgeHelper.convertBottomBadge(data.serviceProperty, data.mainGenre, data.category,
                isViewCount = "VIEW_COUNT" == additionalInfoType),
            viewMode = viewMode ?: if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
            category = data.category?.key,
            order = order,
            layoutOrd = layoutOrd,
            layoutSource = layoutSource,
            layoutSectionTitle = sectionTitle,
            isTopSection = isTopSection
        )
    } else {
        // Uses centerAlignedTitleImage and backgroundCharacterImageUrl, the same asset fields the
        // banner overload reads for comic cards.
        CommonContent.ComicCard(
            data.seriesId,
            layoutId,
            contentLink = data.convertToSeriesLink(),
            title = data.title,
            logoImage = data.assetProperty?.centerAlignedTitleImage?.path,
            backgroundImage = data.assetProperty?.backgroundCharacterImageUrl,
            backgroundColor = stringColorToInt(data.assetProperty?.backgroundColor?.code),
            badgeList = BadgeHelper.convertTopBadge(data.badgeList, data.mature),
            statList = BadgeHelper.convertBottomBadge(data.serviceProperty, data.mainGenre, data.category,
                isViewCount = "VIEW_COUNT" == additionalInfoType),
            viewMode = viewMode ?: if (index >= 6) CommonContent.ViewMode.TABLET else CommonContent.ViewMode.BOTH,
            category = data.category?.key,
            order = order,
            layoutOrd = layoutOrd,
            layoutSource = layoutSource,
            layoutSectionTitle = sectionTitle,
            isTopSection = isTopSection
        )
    }

    /**
     * Returns the #333333 default when the color is null or when parsing throws. Otherwise it
     * returns whatever the imported extension yields, with the default passed to it as its
     * argument.
     */
    private fun stringColorToInt(color: String?): Int {
        var parsedColor = Color.parseColor("#333333")
        if (color != null) {
            try {
                // Because color is the receiver here, the call resolves to the imported String
                // extension, not this helper. Any exception it throws is caught below and leaves
                // parsedColor at the default.
                parsedColor = color.stringColorToInt(parsedColor)
            } catch (e: Exception) {
                // keeps the default color
            }
        }
        return parsedColor
    }

    // Sample home layout payload; not read by this class
    private val dummy = """
        {
              "layout":[
                 {
                    "id":1,
                    "type":"BIG_BANNER",
                    "title":"bigbanner_title",
                    "bannerData":{
                       "type":"local",
                       "viewType":"BANNER_SQUARE_VIEW",
                       "referenceKey":"reference/1/1/1/F/WEB",
                       "additional":[
                          "BIG_BANNER"
                       ]
                    }
                 },
                 {
                    "id":2,
                    "type":"CARD_BANNER",
                    "bannerData":{
                       "type":"local",
                       "viewType":"BANNER_CARD_VIEW",
                       "referenceKey":"reference/1/2/1/F/WEB",
                       "additional":[
                          "CARD_BANNER"
                       ]
                    }
                 },
                 {
                    "id":4,
                    "type":"PROMOTION_BANNER",
                    "bannerData":{
                       "type":"local",
                       "viewType":"BANNER_PROMOTION_VIEW",
                       "referenceKey":"reference/1/4/1/F/WEB",
                       "additional":[
                          "PROMOTION_BANNER"
                       ]
                    }
                 },
                 {
                    "id":3,
                    "type":"LINE_BANNER",
                    "bannerData":{
                       "type":"local",
                       "viewType":"BANNER_LINE_VIEW",
                       "referenceKey":"reference/1/3/1/F/WEB",
                       "additional":[
                          "LINE_BANNER"
                       ]
                    }
                 },
                 {
                    "id":7,
                    "type":"RECENT_VIEWED",
                    "title":"recentviewed_title",
                    "viewData":{
                       "type":"local",
                       "viewType":"SERIES_POSTER_VIEW",
                       "referenceKey":"reference/1/7/0/F/WEB",
                       "additional":[
                          "RECENT_VIEWED"
                       ]
                    },
                    "scheme":"scheme",
                    "isDependOnLoggedIn":true
                 },
                 {
                    "id":5,
                    "type":"SERIES_THEME",
                    "title":"테마섹션아이템1",
                    "viewData":{
                       "type":"ref",
                       "viewType":"SERIES_CARD_VIEW",
                       "referenceKey":"landing/1",
                       "additional":[
                          "SERIES_THEME"
                       ]
                    },
                    "scheme":"",
                    "additionalInfoType":"NONE"
                 },
                 {
                    "id":6,
                    "type":"RANKING",
                    "title":"ranking_title",
                    "viewData":{
                       "type":"ref",
                       "viewType":"SERIES_CARD_VIEW",
                       "referenceKey":"ranking/1/6",
                       "additional":[
                          "RANKING"
                       ]
                    },
                    "scheme":""
                 }
              ],
              "reference":{
                 "seriesCardView":{
                    
                 },
                 "seriesPosterView":{
                    "reference/1/7/0/F/WEB":[
                       {
                          "seriesId":119717,
                          "category":"COMMUNITY_COMIC",
                          "mainGenre":"BL",
                          "genreList":[
                             "BL"
                          ],
                          "title":"Reach the Moon",
                          "badgeList":[
                             {
                                "type":"FREE"
                             }
                          ],
                          "seriesStatus":"ACTIVATED",
                          "issueStatus":"COMPLETED",
                          "authorList":[
                             "author_one"
                          ],
                          "publisher":"author_one",
                          "bmType":"FREE",
                          "publishPeriodList":[
                             
                          ],
                          "lastEpisodeAddedDt":"2021-01-10T00:37:04.000000Z",
                          "serviceProperty":{
                             "viewCount":1641185,
                             "subscriberCount":30334,
                             "likeCount":132176
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/e7/c246ad26-76ba-497b-b816-070d4fd5910c.png",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       },
                       {
                          "seriesId":119718,
                          "category":"COMMUNITY_COMIC",
                          "mainGenre":"COMEDY",
                          "genreList":[
                             "COMEDY"
                          ],
                          "title":"Kaylas Mischief",
                          "badgeList":[
                             {
                                "type":"FREE"
                             }
                          ],
                          "seriesStatus":"ACTIVATED",
                          "issueStatus":"ON_GOING",
                          "authorList":[
                             "author_two"
                          ],
                          "publisher":"author_two",
                          "bmType":"FREE",
                          "publishPeriodList":[
                             
                          ],
                          "serviceProperty":{
                             "viewCount":0,
                             "subscriberCount":0,
                             "likeCount":0
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/e8/533e0f08-0156-4cd1-8d9b-89b5efd4119b.png",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       },
                       {
                          "seriesId":119720,
                          "category":"COMMUNITY_COMIC",
                          "mainGenre":"ACTION",
                          "genreList":[
                             "ACTION"
                          ],
                          "title":"HAGESHI YUHI",
                          "badgeList":[
                             {
                                "type":"FREE"
                             }
                          ],
                          "seriesStatus":"ACTIVATED",
                          "issueStatus":"ON_GOING",
                          "authorList":[
                             "author_three"
                          ],
                          "publisher":"author_three",
                          "bmType":"FREE",
                          "publishPeriodList":[
                             
                          ],
                          "serviceProperty":{
                             "viewCount":0,
                             "subscriberCount":0,
                             "likeCount":0
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/e1/8fb5a588-37a1-49f8-86d9-60faa2bd0338.jpg",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       },
                       {
                          "seriesId":119725,
                          "category":"COMMUNITY_NOVEL",
                          "mainGenre":"SCIENCE_FICTION",
                          "genreList":[
                             "SCIENCE_FICTION"
                          ],
                          "title":"The Return of the Eternals",
                          "badgeList":[
                             {
                                "type":"FREE"
                             }
                          ],
                          "seriesStatus":"ACTIVATED",
                          "issueStatus":"ON_GOING",
                          "authorList":[
                             "author_four"
                          ],
                          "publisher":"author_four",
                          "bmType":"FREE",
                          "publishPeriodList":[
                             
                          ],
                          "serviceProperty":{
                             "viewCount":0,
                             "subscriberCount":0,
                             "likeCount":0
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/3a/eeea7298-d134-4bc5-aa8d-f5774390499d.png",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       },
                       {
                          "seriesId":119726,
                          "category":"COMMUNITY_COMIC",
                          "mainGenre":"GAMING",
                          "genreList":[
                             "GAMING"
                          ],
                          "title":"Idle Miner Tycoon Hack and Cheats",
                          "badgeList":[
                             {
                                "type":"FREE"
                             }
                          ],
                          "seriesStatus":"ACTIVATED",
                          "issueStatus":"ON_GOING",
                          "authorList":[
                             "author_five"
                          ],
                          "publisher":"author_five",
                          "bmType":"FREE",
                          "publishPeriodList":[
                             
                          ],
                          "lastEpisodeAddedDt":"2018-10-03T06:02:19.000000Z",
                          "serviceProperty":{
                             "viewCount":2,
                             "subscriberCount":0,
                             "likeCount":0
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/98/14081761-7e4b-44b1-8ded-b0022668f1d2.png",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       },
                       {
                          "seriesId":119728,
                          "category":"COMMUNITY_COMIC",
                          "mainGenre":"COMEDY",
                          "genreList":[
                             "COMEDY"
                          ],
                          "title":"Sample Comics",
                          "badgeList":[
                             {
                                "type":"FREE"
                             }
                          ],
                          "seriesStatus":"ACTIVATED",
                          "issueStatus":"ON_GOING",
                          "authorList":[
                             "author_six"
                          ],
                          "publisher":"author_six",
                          "bmType":"FREE",
                          "publishPeriodList":[
                             
                          ],
                          "serviceProperty":{
                             "viewCount":0,
                             "subscriberCount":0,
                             "likeCount":0
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/bf/b167e922-5b88-4ca0-b3ac-6c054a605eca.jpg",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       }
                    ]
                 },
                 "bannerPromotionView":{
                    "reference/1/4/1/F/WEB":[
                       {
                          "id":9,
                          "title":"promotion_banner_1",
                          "scheme":"scheme",
                          "assetProperty":{
                             "promotionBannerLeftIcon":"/path/promotion/image/reft"
                          }
                       }
                    ]
                 },
                 "bannerLineView":{
                    "reference/1/3/1/F/WEB":[
                       {
                          "id":8,
                          "title":"line_banner_1",
                          "subTitle":"line_banner_sub_1",
                          "scheme":"scheme",
                          "assetProperty":{
                             "backgroundColor":"#FF12AA",
                             "lineBannerRightSideImage":"/path/line/image/right"
                          }
                       }
                    ]
                 },
                 "bannerCardView":{
                    "reference/1/2/1/F/WEB":[
                       {
                          "id":6,
                          "title":"card_banner_custom_1",
                          "subTitle":"card_banner_custom_sub_1",
                          "scheme":"scheme",
                          "bannerConfigType":"CUSTOM",
                          "assetProperty":{
                             "cardBannerBackgroundImage":"/path/card/image/background",
                             "cardBannerTitleImage":"/path/card/image/title"
                          }
                       },
                       {
                          "id":7,
                          "title":"Cupido",
                          "subTitle":"card_banner_series_sub_1",
                          "scheme":"scheme",
                          "bannerConfigType":"SERIES",
                          "additionalInfoType":"NONE",
                          "seriesProperty":{
                             "seriesId":46899,
                             "title":"Cupido",
                             "authorList":[
                                "author_seven"
                             ],
                             "issueStatus":"ON_GOING",
                             "category":"COMIC",
                             "mainGenre":"ROMANCE",
                             "badgeList":[
                                
                             ],
                             "bmType":"EARLY_ACCESS"
                          },
                          "serviceProperty":{
                             "viewCount":8535984,
                             "subscriberCount":58339,
                             "likeCount":947388
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/52/c170b5a2-c329-47fd-af03-6ab87af33e29.jpg",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       }
                    ]
                 },
                 "bannerSquareView":{
                    "reference/1/1/1/F/WEB":[
                       {
                          "id":2,
                          "title":"Cupido",
                          "subTitle":"string",
                          "scheme":"string",
                          "bannerConfigType":"SERIES",
                          "additionalInfoType":"NONE",
                          "seriesProperty":{
                             "seriesId":46899,
                             "title":"Cupido",
                             "authorList":[
                                "author_seven"
                             ],
                             "issueStatus":"ON_GOING",
                             "category":"COMIC",
                             "mainGenre":"ROMANCE",
                             "badgeList":[
                                
                             ],
                             "bmType":"EARLY_ACCESS"
                          },
                          "serviceProperty":{
                             "viewCount":8535984,
                             "subscriberCount":58339,
                             "likeCount":947388
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/52/c170b5a2-c329-47fd-af03-6ab87af33e29.jpg",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       },
                       {
                          "id":1,
                          "title":"Cupido",
                          "subTitle":"string",
                          "scheme":"string",
                          "bannerConfigType":"SERIES",
                          "additionalInfoType":"NONE",
                          "seriesProperty":{
                             "seriesId":46899,
                             "title":"Cupido",
                             "authorList":[
                                "author_seven"
                             ],
                             "issueStatus":"ON_GOING",
                             "category":"COMIC",
                             "mainGenre":"ROMANCE",
                             "badgeList":[
                                
                             ],
                             "bmType":"EARLY_ACCESS"
                          },
                          "serviceProperty":{
                             "viewCount":8535984,
                             "subscriberCount":58339,
                             "likeCount":947388
                          },
                          "assetProperty":{
                             "thumbnail":"https://cdn.example/sa/52/c170b5a2-c329-47fd-af03-6ab87af33e29.jpg",
                             "backgroundColor":"#051724",
                             "bigBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/bg_The+Swordmaster_s+Son_%23051724.jpg",
                             "bigBannerCharacterImage":"https://assets.example/tmp/20230608/n/4f/c1_The+Swordmaster_s+Son.png",
                             "bigBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t1_The+Swordmaster_s+Son.png",
                             "cardBannerBackgroundImage":"https://assets.example/tmp/20230608/n/4f/c2_The+Swordmaster_s+Son.png",
                             "cardBannerTitleImage":"https://assets.example/tmp/20230608/n/4f/t2_The+Swordmaster_s+Son.png"
                          }
                       }
                    ]
                 }
              }
           },     
        """.trimIndent()

    /**
     * View-type strings used in getCommonContentListFromReference and
     * convertLayoutReferenceApiDataToModel. Those when and != checks compare exactly, so case
     * matters for them, unlike the check against REF_TYPE.
     */
    companion object {
        private const val BANNER_SQUARE_VIEW_TYPE = "BANNER_SQUARE_VIEW"
        private const val BANNER_LINE_VIEW_TYPE = "BANNER_LINE_VIEW"
        private const val PROMOTION_BANNER_TYPE = "BANNER_PROMOTION_VIEW"
        private const val BANNER_CARD_VIEW_TYPE = "BANNER_CARD_VIEW"
        private const val SERIES_CARD_VIEW_TYPE = "SERIES_CARD_VIEW"
        private const val SERIES_POSTER_VIEW_TYPE = "SERIES_POSTER_VIEW"
        // Matched against viewData.type with ignoreCase, so ref, Ref or REF all defer a section.
        private const val REF_TYPE = "REF"
    }
}
