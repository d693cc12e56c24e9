/*
 * Wraps a series or a user as a search item. isSame is true only when both results are the same
 * kind with equal ids, so a SeriesResult compared with a UserResult is always false.
 */
package com.lantania.model.search

import com.lantania.model.series.Series
import com.lantania.model.user.User

sealed interface SearchResult: SearchItem {
  data class SeriesResult(val series: Series): SearchResult
  data class UserResult(val user: User): SearchResult

  fun isSame(value: SearchResult): Boolean {
    return when (value) {
      is SeriesResult -> (this as? SeriesResult)?.series?.id == value.series.id
      is UserResult   -> (this as? UserResult)?.user?.id == value.user.id
    }
  }
}
