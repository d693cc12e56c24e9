package feature

/** The personalized collection's message and navigation events go where the promotion list's go. */
typealias MessageHandler = promotionscreen.ToastHandler
typealias NavigationHandler = promotionscreen.NavigationHandler
