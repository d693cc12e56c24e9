package viewer

/** Whether the viewer's info panels (toolbar, bottom bar) are shown. */
enum class InfoVisibility { SHOW, HIDE }
