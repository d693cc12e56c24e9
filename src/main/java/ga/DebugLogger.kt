package ga

/** The logger AndroidUtils.readVersion reports a failed read to. */
interface DebugLogger {
    fun debug(message: String)
}
