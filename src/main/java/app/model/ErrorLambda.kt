package app.model

/**
 * Called by the model repository when a fetch answers something other than the expected model
 * type; it may throw to report the mismatch.
 */
typealias ErrorLambda = () -> Unit
