/*
 * Wraps a list of selectable genres, which is empty unless a list is passed in.
 */
package com.lantania.model.genre

data class SelectableGenreList(val genres: List<SelectableGenre> = listOf())
