/*
 * Lets views track their view mode: updateViewMode stores a differing mode and returns true, or
 * returns false when it matches.
 */
package app.novel.view

import com.lantania.model.series.NovelSettings

interface ViewModeHolder {
    var viewMode: NovelSettings.ViewMode?

    fun updateViewMode(viewMode: NovelSettings.ViewMode): Boolean {
        if (this.viewMode != viewMode) {
            this.viewMode = viewMode
            return true
        }
        return false
    }
}
