package home

import app.resources13.EventMarkerBase

/**
 * Emitted by the home screen's MainViewModel (app.resources13) when a menu load starts;
 * HomeFragment has nothing to take down for it.
 */
object DismissEvent : EventMarkerBase()
