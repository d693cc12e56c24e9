package layouts

/** State object MySupportBottomBar creates with its views and keeps; it calls no members on it. */
class LayoutState
