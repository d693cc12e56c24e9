/*
 * Wraps a list of selectable genres, which is empty when none are given.
 */
package com.lantania.data.model.genre

data class SelectableGenreListEntity(val genres: List<SelectableGenreEntity> = emptyList())
