/*
 * Names five kinds of collection, with ordinals following declaration order.
 */
package com.lantania.model.collection

enum class CollectionType {
    Default,
    Personalized,
    WaitUntilFree,
    FansAlsoRead,
    RecommendationForYou
}
