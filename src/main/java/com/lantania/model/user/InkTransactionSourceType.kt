/*
 * Lists the sources an ink transaction can come from. A lenient parser turns strings into these
 * values, and a fixed membership check marks which sources count as gifts, which InkTransaction
 * uses to decide bonus ink.
 */
package com.lantania.model.user

enum class InkTransactionSourceType {
    NONE,
    CAMPAIGN,
    IN_APP_PURCHASE,
    KEY_PACK,
    KEY_TIMER,
    PAYOUT,
    SERIES,
    WALLET_HISTORY,
    EARNED_HISTORY,
    REWARD_HISTORY,
    HERO_GIFT,
    OTHER_REVENUE_HISTORY,
    EVENT_REWARD,
    ADJUSTMENT,
    EVENT_CODE,
    MARKETING_PLAN_TRACKING,
    AD_EARNED_HISTORY,
    MASTER_KEY_HISTORY,
    GIFT_BOX,
    MONDAY_INK_TRACKING,
    REFUND,
    FORTUNE_COOKIE_TRACKING,
    CHECK_IN_TRACKING_DAILY_HISTORY,
    BRAZE_REWARD,
    WEBVIEW_EVENT,
    DELETE_ACCOUNT,
    WALLET_HISTORY_APPLE,
    WALLET_HISTORY_GOOGLE,
    WALLET_HISTORY_WEB,
    WALLET_HISTORY_TAPAS,
    NEW_USER_GIFT,
    MISSION,
    FREE_RENTAL_TICKET,
    FREE_POSSESSION_TICKET,
    REDEEM_REWARD,
    REDEEM_CLAIM_HISTORY,
    MESSAGE_PROMOTION;

    companion object {
        /**
         * Matches only an exact, case-sensitive constant name. Any other string makes valueOf
         * throw, and the result falls back to NONE: "CAMPAIGN" gives CAMPAIGN, while "campaign" or
         * an empty string gives NONE.
         */
        fun convert(type: String) = try {
            InkTransactionSourceType.valueOf(type)
        } catch (e: Exception) {
            NONE
        }
    }

    /**
     * A source is a gift only if it is in this hard-coded list, so purchases, refunds, payouts,
     * tickets and wallet entries are not gifts. A new constant stays a non-gift until it is added
     * here.
     */
    @Suppress("ReplaceCallWithBinaryOperator")
    fun isGift() = listOf(
        CAMPAIGN,
        EARNED_HISTORY,
        AD_EARNED_HISTORY,
        HERO_GIFT,
        EVENT_REWARD,
        ADJUSTMENT,
        REWARD_HISTORY,
        MONDAY_INK_TRACKING,
        FORTUNE_COOKIE_TRACKING,
        CHECK_IN_TRACKING_DAILY_HISTORY,
        BRAZE_REWARD,
        WEBVIEW_EVENT,
        MISSION,
        REDEEM_REWARD,
        REDEEM_CLAIM_HISTORY,
        MESSAGE_PROMOTION
    ).contains(this)
}
