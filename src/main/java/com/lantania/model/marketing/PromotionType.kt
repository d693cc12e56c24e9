/*
 * Four promotion kinds, given as names only with no attached data.
 */
package com.lantania.model.marketing

enum class PromotionType {
    FREE_EPISODE, TODAY_SERIES, PROMOTION, NEW_RELEASE
}
