/*
 * A marker interface with no members, implemented by items of an episode list.
 */
package com.lantania.model.series

interface EpisodeListItem
