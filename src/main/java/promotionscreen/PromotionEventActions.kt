package promotionscreen

import com.lantania.model.marketing.Promotion

/** A tap on a promotion of the list, with its adapter position. */
interface PromotionEventActions {
    fun onPromotionClick(position: Int, item: Promotion)
}
