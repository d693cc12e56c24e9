package app.res4

import app.resources7.FilterState
import app.scope.CoroutineConfig
import com.lantania.analytics.Screen
import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre
import kotlinx.coroutines.withContext

suspend fun GenreBrowseViewModel.initGenreHome() {
    // The preference loader (kind 4) answers the browse filters kept with the app settings.
    @Suppress("UNCHECKED_CAST")
    filterList.value = withContext(CoroutineConfig.ioDispatcher) { browseFilterTask.T(Unit).getOrNull() as? List<BrowseFilter> }
    // An unknown or missing screen name leaves screen null.
    screen = args.screenName?.let { name -> Screen.entries.find { it.screenName == name } }
    // Falls back to all genres when no id is given or the lookup fails
    val genre = args.genreId.takeIf { it != 0L }
        ?.let { genreFlowAction(it).getOrNull() as? Genre }
        ?: Genre.ALL
    // With no current selection, a default FilterState is used and the args are ignored; refresh
    // runs once, explicitly below.
    updateFilter(
        filter = filterSelection.value?.copy(
            contentType = args.contentType,
            browseType = args.browseType,
            genre = genre
        ) ?: FilterState(),
        false
    )
    onRefresh()
}
