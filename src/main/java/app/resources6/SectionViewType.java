/*
 * Lists 18 kinds of section and content rows as enum constants. entries holds them in declaration
 * order through Kotlin's enumEntries helper, and because ordinals follow that order, reordering
 * the constants changes each ordinal.
 */
package app.resources6;

import kotlin.enums.EnumEntries;

public enum SectionViewType {
  SECTION_TITLE_EMPTY_TYPE,
  SECTION_TITLE_TYPE,
  SECTION_TITLE_LINK_TYPE,
  SECTION_TITLE_DESC_TYPE,
  SECTION_TITLE_RANKING_TOP_TYPE,
  SECTION_TITLE_RANKING_MIDDLE_TYPE,
  SECTION_TITLE_RANKING_FOR_LANDING,
  CARD_VIEW_TYPE,
  CARD_VIEW_CONTAINER_TYPE,
  BIG_BANNER_TYPE,
  BIG_BANNER_CONTAINER_TYPE,
  EVENT_VIEW_TYPE,
  BOOK_COVER_VIEW_TYPE,
  LINE_BANNER_TYPE,
  PROMOTION_BANNER_TYPE,
  LAYOUT_REF_TYPE,
  MORE_LOAD_VIEW_TYPE,
  IMAGE_BANNER_TYPE,
  ;

  private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
