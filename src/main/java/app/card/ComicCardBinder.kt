package app.card

import app.badge.createBadgeUiModels
import com.lantania.model.layout.CommonContent
import com.lantania.ui.viewholder.CommonContentComicCardView

/**
 * Fills the comic card view from a layout comic card; the badge models are built with the view's
 * own context. (app.resources13.UiComponents holds the same binder among pieces that don't compile.)
 */
fun CommonContentComicCardView.bindComicCard(data: CommonContent.ComicCard) {
    setBgColor(data.bgColor)
    setBgImageUrl(data.bgImageUrl)
    setTitleImageUrl(data.titleImageUrl)
    setTitle(data.title)
    setTopBadgeList(createBadgeUiModels(context, data.topBadgeList))
    setBottomBadgeList(createBadgeUiModels(context, data.bottomBadgeList))
}
