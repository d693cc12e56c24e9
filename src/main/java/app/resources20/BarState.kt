package app.resources20

/** Whether the episode screen's app bar and bottom bar are shown (NovelBaseFragment show/hideBottomBar). */
enum class BarState {
    SHOW,
    HIDE
}
