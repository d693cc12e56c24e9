package com.lantania.ui.widget

/**
 * The adult-content badge: an icon with no data of its own.
 */
object AdultBadgeItem : BaseIcon()
