/*
 * Supplies one serializer chosen by an index fixed at construction. invoke() switches on that
 * index and calls the matching static factory on CommonContent's nested types,
 * CommonContentTiaraProperties, ContentLink, EventListMeta, Menu or Subtab. One class thus serves
 * many call sites, each known only by its number, so callers must keep their indexes in step with
 * this switch.
 */
package app.provider;

import com.lantania.model.layout.CommonContent;
import com.lantania.model.layout.CommonContentTiaraProperties;
import com.lantania.model.layout.ContentLink;
import com.lantania.model.layout.EventListMeta;
import com.lantania.model.layout.Menu;
import com.lantania.model.layout.Subtab;

public final class CommonContentSupplier implements sy.a_2 {
    /**
     * Selects the switch branch. Because it is final, a given supplier uses the same factory on
     * every call.
     */
    public final int index;

    public CommonContentSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Each call runs the factory again; nothing is cached here.
        switch (i) {
            // Types with several child serializers take consecutive indexes; for example,
            // NovelCard uses 7 to 10 for its first to fourth.
            case 0:
                return CommonContent.FilterOptionContainer.firstChildSerializer();
            case 1:
                return CommonContent.FilterOptionContainer.secondChildSerializer();
            case 2:
                return CommonContent.ImageBanner.childSerializer();
            case 3:
                return CommonContent.LayoutRefContainer.firstChildSerializer();
            case 4:
                return CommonContent.LayoutRefContainer.secondChildSerializer();
            case 5:
                return CommonContent.LineBanner.childSerializer();
            case 6:
                return CommonContent.MoreLoad.childSerializer();
            case 7:
                return CommonContent.NovelCard.firstChildSerializer();
            case 8:
                return CommonContent.NovelCard.secondChildSerializer();
            case 9:
                return CommonContent.NovelCard.thirdChildSerializer();
            case 10:
                return CommonContent.NovelCard.fourthChildSerializer();
            case 11:
                return CommonContent.PromotionBanner.childSerializer();
            case 12:
                return CommonContent.ReferenceBody.childSerializer();
            case 13:
                return CommonContent.SectionTitle.childSerializer();
            case 14:
                return CommonContent.SectionTitleEmpty.childSerializer();
            case 15:
                return CommonContent.SectionTitleLink.firstChildSerializer();
            case 16:
                return CommonContent.SectionTitleLink.secondChildSerializer();
            case 17:
                return CommonContent.SectionTitleRankingForLanding.childSerializer();
            case 18:
                return CommonContent.SectionTitleRankingMiddle.firstChildSerializer();
            case 19:
                return CommonContent.SectionTitleRankingMiddle.secondChildSerializer();
            case 20:
                return CommonContent.SectionTitleRankingTop.firstChildSerializer();
            case 21:
                return CommonContent.SectionTitleRankingTop.secondChildSerializer();
            case 22:
                return CommonContent.SectionTitleShortInfo.childSerializer();
            case 23:
                // Indexes 23 to 28 move from CommonContent's nested types to other model classes.
                return CommonContentTiaraProperties.layoutTypeSerializer();
            case 24:
                return ContentLink.buildSerializer();
            case 25:
                return ContentLink.EmptyLink.emptyLinkSerializer();
            case 26:
                return EventListMeta.dataLoadTypeSerializer();
            case 27:
                return Menu.subtabListSerializer();
            case 28:
                return Subtab.subTabTypeSerializer();
            // Every index outside 0 to 28 lands here, so 29, 42 and -1 all return
            // Subtab.landingTypeSerializer(). A wrong index yields a serializer, not an error.
            default:
                return Subtab.landingTypeSerializer();
        }
    }
}
