package com.lantania.ui.episode.unlock

/**
 * What a tap on the unlock sheet's ad button does: nothing while loading, earn ink, or watch an ad.
 */
enum class ActionButtonType {
    Loading,
    EarnInk,
    WatchAd
}
