package error

/**
 * Marks the app's own exceptions, whose message may be shown to the user.
 */
interface AppException
