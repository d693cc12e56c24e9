/*
 * LayoutContent holding two separate creator lists, one for today and one for this week.
 */
package com.lantania.model.user

import com.lantania.model.layout.LayoutContent

data class CreatorTrending(val today: List<Creator>, val thisWeek: List<Creator>): LayoutContent
