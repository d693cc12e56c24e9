package app.resources8

import androidx.lifecycle.LifecycleObserver

/** Keeps the page-view observer that the redeem screen's host registers on its lifecycle. */
class LifecycleObserverHolder(val observer: LifecycleObserver)
