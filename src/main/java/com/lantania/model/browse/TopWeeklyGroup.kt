/*
 * Wraps a list of weekly items so they can serve as layout content.
 */
package com.lantania.model.browse

import com.lantania.model.layout.LayoutContent

data class TopWeeklyGroup(val items: List<TopWeeklyItem>) : LayoutContent
