/*
 * Nine subcategories, with NONE as an explicit constant; declaration order fixes the ordinals.
 */
package com.lantania.model.app

enum class NotificationSubType { NONE, SERIES, EPISODE, COLLECTION, MESSAGE, INK, COMMENT, SUBSCRIPTION, SUPPORT }
