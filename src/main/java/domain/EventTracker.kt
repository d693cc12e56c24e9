package domain

import javax.inject.Inject

/** A view model's event tracker; the view models that take it (NewUserHomeViewModel) call no member of it. */
class EventTracker @Inject constructor()
