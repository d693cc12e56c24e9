package ga

/** The logger AndroidUtils.readVersion reports a failed read to. */
interface b_2 {
    fun debug(message: String)
}
