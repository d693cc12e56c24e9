package app.events

/** The screen that a balance sync was started from (app/main MainHomeLoadCoroutine: the home screen). */
data class EntryPathParams(val entryPath: String)
