/*
 * Turns series badge data from the API into an ordered list of Badge values for display.
 * convertTopBadge maps the badge list and the adult flag, and convertBottomBadge builds either a
 * ranking badge or one text-list badge from service properties, genre and category.
 * convertAllBadge joins both results and sorts them by each badge's order. The helper holds no
 * state, so its methods can be called in any order.
 */
package com.lantania.data.mapper

import com.lantania.data.R
import com.lantania.data.api.model.layout.BadgeApiData
import com.lantania.data.api.model.layout.KeyValueApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.model.property.ServicePropertyApiData
import com.lantania.extensions.toAbbrString
import com.lantania.model.badge.Badge

object BadgeHelper {
  private const val BADGE_TYPE_FREE = "FREE"
  private const val BADGE_TYPE_SALE = "SALE"
  private const val BADGE_TYPE_WUF = "WUF"
  private const val BADGE_TYPE_EVENT = "EVENT"
  private const val BADGE_TYPE_UP = "UP"
  private const val BADGE_TYPE_NEW = "NEW"
  
  /**
   * Builds the badge for the WUF type: a time of 3 or less gives a text badge, e.g. time 2 with no
   * label gives "2hr", and a larger time gives an icon badge with fixed colours.
   */
  private fun getGidamooBadge(
    time: Int,
    label: String? = null,
    newHour: Boolean = true
  ): Badge {
    // When a label is given, it is used as the format string and must take one integer argument.
    val textFormat = label ?: "%dhr"
    // newHour chooses a black border with a yellow badge colour, or a white border with a gray
    // one; both choices only affect the text form.
    val borderColor = if (newHour) R.color.black else R.color.white
    val contentColor = if (newHour) R.color.yellow else R.color.gray20
    val text = textFormat.format(time)
  
    return if (time <= 3) {
      Badge.TextWithGidamoo(
        text = text,
        bgColor = R.color.black,
        contentColor = R.color.white,
        borderColor = borderColor,
        badgeColor = contentColor
      )
    } else {
      Badge.IconWithGidamoo(
        R.color.yellow,
        R.color.black
      )
    }
  }
  
  /**
   * Reads genre, category and the mature flag from the series; a null series gives a null genre
   * and category and is treated as not adult.
   */
  fun convertAllBadge(
    badgeList: List<BadgeApiData>?,
    series: SeriesItemApiData?,
    servicePropertyApiData: ServicePropertyApiData?,
    showPopularity: Boolean = false,
    showAuthorName: Boolean = false,
    ignoreEventBadge: Boolean
  ): List<Badge> {
    return convertAllBadge(
      badgeList = badgeList,
      mainGenre = series?.mainGenre,
      category = series?.category,
      servicePropertyApiData = servicePropertyApiData,
      isAdult = series?.mature ?: false,
      showPopularity = showPopularity,
      showAuthorName = showAuthorName,
      ignoreEventBadge = ignoreEventBadge
    )
  }
  
  fun convertAllBadge(
    badgeList: List<BadgeApiData>?,
    mainGenre: KeyValueApiData?,
    category: KeyValueApiData?,
    servicePropertyApiData: ServicePropertyApiData?,
    isAdult: Boolean = false,
    showPopularity: Boolean = false,
    showAuthorName: Boolean = false,
    ignoreEventBadge: Boolean
  ): List<Badge> {
    
    val topBadges = convertTopBadge(badgeList, isAdult)
    val bottomBadge = convertBottomBadge(
      servicePropertyApiData, mainGenre, category, showPopularity, showAuthorName, ignoreEventBadge
    )
    
    // Top badges come first and the list is then sorted by order; sortedBy is stable, so badges
    // with equal order keep that relative position.
    return (topBadges + bottomBadge).sortedBy { it.order }
  }
  
  fun convertBottomBadge(
    servicePropertyApiData: ServicePropertyApiData? = null,
    mainGenre: KeyValueApiData? = null,
    category: KeyValueApiData? = null,
    showPopularity: Boolean = false,
    showAuthorName: Boolean = false,
    ignoreEventBadge: Boolean
  ): List<Badge> {
    val badges = mutableListOf<Badge>()
    val views: String
    
    if(servicePropertyApiData != null) {
      // A rank ends the method early: the result holds only the ranking badge, and no text list is
      // built. Rank 1 gets a red background with white text, and every other rank gets gray.
      servicePropertyApiData.rank?.let { ranking ->
        val bgColor = if(ranking == 1) R.color.red else R.color.gray40
        val textColor = if(ranking == 1) R.color.white else R.color.gray20
        badges.add(Badge.Ranking(ranking, "", bgColor = bgColor, textColor = textColor))
        return badges
      }
      views = servicePropertyApiData.viewCount.toAbbrString()
    } else {
      // Without service properties, the view count shows as "0".
      views = "0"
    }
  
    val textBadge = mutableListOf<String>()
    
    if(showAuthorName) {
      // The first matching key wins, so a key containing both NOVEL and COMIC yields only "Novel".
      when {
        category?.key?.contains("NOVEL") == true -> textBadge.add("Novel")
        category?.key?.contains("COMIC") == true -> textBadge.add("Comic")
      }
    }
    
    if(showPopularity && mainGenre != null) {
      mainGenre.value?.let { textBadge.add(it) }
    }
    
    // The view count joins the text list only when ignoreEventBadge is true; the items appear in
    // the order category label, genre value, views.
    if(ignoreEventBadge) {
      textBadge.add(views)
    }
    
    // All collected texts go into a single TextList badge with order 100; if there are no texts,
    // nothing is added.
    if(textBadge.isNotEmpty()) {
      badges.add(Badge.TextList(
        textList = textBadge,
        separator = R.drawable.ic_badge_separator,
        bgColor = R.color.white_20,
        textColor = R.color.white,
        order = 100
      ))
    }

    return badges
  }
  
  fun convertTopBadge(
    badgeList: List<BadgeApiData>? = null,
    isAdult: Boolean = false
  ): List<Badge> {
    val badges = mutableListOf<Badge>()
    // The adult badge is added before the empty check, so it is kept even for a null or empty
    // badge list.
    if(isAdult) badges.add(Badge.Adult)
    if (badgeList.isNullOrEmpty()) return badges
    
    val hasEventBadge = badgeList.any { it.type == BADGE_TYPE_EVENT}
    val hasSaleBadge = badgeList.any { it.type == BADGE_TYPE_SALE}
    val ignoredTypes = listOf(BADGE_TYPE_UP, BADGE_TYPE_NEW, BADGE_TYPE_WUF, BADGE_TYPE_FREE)
  
    // A sale badge hides the ordinary badges, an event badge hides the sale badge
    val converted = badgeList.filter {
      // Example: the types NEW and SALE keep only SALE, while NEW, SALE and EVENT keep NEW and
      // EVENT, because an event badge lifts the hiding of ordinary badges and drops the sale
      // badge.
      !(it.type in ignoredTypes && hasSaleBadge && !hasEventBadge) && !(it.type == BADGE_TYPE_SALE && hasEventBadge)
    }.map { badgeData ->
      val bgColor: Int
      val contentColor: Int
      // Any type not listed here maps to Badge.UnknownBadge instead of being dropped.
      when (val type = badgeData.type) {
        // event
        BADGE_TYPE_EVENT -> {
          bgColor = R.color.purple
          contentColor = R.color.white
          Badge.Text(type, bgColor, contentColor)
        }
        
        // up
        BADGE_TYPE_UP -> {
          bgColor = R.color.red
          contentColor = R.color.white
          Badge.Text(type, bgColor, contentColor)
        }
        
        BADGE_TYPE_NEW -> {
          bgColor = R.color.red
          contentColor = R.color.white
          Badge.Text(type, bgColor, contentColor)
        }

        BADGE_TYPE_WUF -> {
          // When there is no value or no hours, the WUF badge falls back to 3 hours, which gives
          // the text form "3hr".
          val time = badgeData.value?.hours ?: 3
          getGidamooBadge(time)
        }

        BADGE_TYPE_FREE -> {
          bgColor = R.color.yellow
          contentColor = R.color.black
          Badge.Text(type, bgColor, contentColor)
        }

        BADGE_TYPE_SALE -> {
          bgColor = R.color.red
          contentColor = R.color.white
          // A sale badge shows its value's label when there is one, otherwise the type string.
          Badge.Text(badgeData.value?.label ?: badgeData.type, bgColor, contentColor)
        }
        
        else -> Badge.UnknownBadge
      }
    }
    
    badges.addAll(converted)

    return badges.sortedBy { it.order }
  }

  /**
   * Returns null rather than an empty list when there is no label; otherwise it returns one text
   * badge with order 100.
   */
  fun getEventBottomBadge(label: String?): List<Badge>? {
    if(label == null) return null
    return listOf(Badge.Text(
      text = label,
      bgColor = R.color.white_20,
      textColor = R.color.white,
      order = 100
    ))
  }
}
