package panel

/** The episode viewer's callbacks from its pages, drawer and info panels. */
interface EpisodePanelListener {
    fun onPageSelected(position: Int)
    fun onRefresh()
    fun onDrawerDismissed()
    fun toggleVisibility()
    fun onPanelOpened()
    fun onPanelClosed()
    fun onScrollVelocity(velocity: Float)
}
