package shared

/** Names a screen for tracking by its number in the app's screen list (the auth home's is 12). */
class ScreenNameProvider(val screenId: Int)
