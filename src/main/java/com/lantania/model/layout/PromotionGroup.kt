/*
 * Layout content wrapping promotions. Marketing-plan banners with no promotions are filtered out.
 */
package com.lantania.model.layout

import com.lantania.model.marketing.Promotion

data class PromotionGroup(
    val promotions: List<Promotion>
) : LayoutContent
