/*
 * Ranking kinds: one general ranking and three trending kinds.
 */
package com.lantania.data;

public enum RankingType {
    RANKING,
    TRENDING_COMIC,
    TRENDING_NOVEL,
    TRENDING_CREATOR
}
