/*
 * Describes one library menu entry by id, with a mutable status and mutable activation and
 * new-content flags; the secondary constructors build an active entry with no new items,
 * optionally in reorder status.
 */
package com.lantania.model.library

data class LibraryMenu(
    val menuId: Int,
    var menuStatus: Status,
    var activated: Boolean,
    var hasNew: Boolean,
    val newCount: Int = 0,
) {
    constructor(id: Int) : this(
        menuId = id,
        menuStatus = Status.NORMAL,
        activated = true,
        hasNew = false,
        newCount = 0
    )

    /**
     * editMode true gives REORDER and false gives NORMAL; all other fields match the
     * single-argument constructor.
     */
    constructor(id: Int, editMode: Boolean) : this(
        menuId = id,
        menuStatus = if (editMode) Status.REORDER else Status.NORMAL,
        activated = true,
        hasNew = false,
        newCount = 0
    )

    companion object {
        // Default Menu Ids
        const val MENU_RECENT = -100
        const val MENU_SUBSCRIBED = -101
        const val MENU_FREE_EP = -102
        const val MENU_WFF = -103
        const val MENU_COMMENT = -104
        const val MENU_LIKED = -105
        const val MENU_DOWNLOADED = -106
        const val MENU_UPDATED = -107
    }

    enum class Status {
        NORMAL,
        REORDER
    }
}
