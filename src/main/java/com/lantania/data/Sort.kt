/*
 * Sort options as enum constants; ordinals follow declaration order, so inserting a constant
 * shifts every later ordinal.
 */
package com.lantania.data

enum class Sort {
    POPULAR,
    RECENT,
    OLDEST,
    NAME,
    TITLE,
    CREATED,
    UPDATED,
    POPULARITY,
    AMOUNT,
    FREE,
    LAST_DATE,
    TOP_COMMENT,
    NEWEST,
    ALL_SUPPORT_MSG,
    MY_SUPPORT_MSG,
    START_SELLING_DATE
}
