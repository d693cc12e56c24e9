package app.ui.zoom

/**
 * The screen that hosts a scalable comic or novel view (the episode fragments): the zoom listeners
 * hand their scrolls and taps to it, to show or hide its bars.
 */
interface ScalableViewListener
